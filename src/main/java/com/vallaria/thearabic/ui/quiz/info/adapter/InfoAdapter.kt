/*
 * Feeds a ViewPager2 with two InfoAboutGameFragment pages for one quiz type. Only the second page,
 * at position 1, gets true as its flag.
 */
package com.vallaria.thearabic.ui.quiz.info.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallaria.thearabic.ui.quiz.info.InfoAboutGameFragment

class InfoAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val quizType: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): InfoAboutGameFragment {
        // Position 0 passes false and position 1 passes true, with the same quizType for both.
        return InfoAboutGameFragment.newInstance(
            position == 1, quizType
        )
    }

    override fun getItemCount(): Int {
        return 2
    }

}
