/*
 * Shows a full-screen dialog with a transparent window, whose ViewPager2 pages through info
 * fragments that InfoAdapter supplies for the quiz type. A fragment result listener on the child
 * manager turns each got_it result into a move from the first page to the next, or into a
 * dismissal on any later page. A page change callback keeps the position label and the two page
 * indicator views in step with the pager. The adapter is set in onViewCreated and cleared in
 * onDestroyView.
 */
package com.vallaria.thearabic.ui.quiz.info

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.quiz.info.adapter.InfoAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizInfoDialogFragment : Hilt_QuizInfoDialogFragment(R.layout.dialog_quiz_info) {

    private val quizType: String get() = requireArguments().getString("type") ?: throw IllegalArgumentException("type cannot be null")

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pager's adapter, which holds this fragment's child manager and lifecycle, once
        // the view is gone.
        view?.findViewById<ViewPager2?>(R.id.view_pager)?.adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, so the window shows no background of its
        // own and fills the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ViewPager2?>(R.id.view_pager)?.adapter = InfoAdapter(childFragmentManager, lifecycle, quizType)
        childFragmentManager.setFragmentResultListener("info_about_game", viewLifecycleOwner) { _, result ->
            if (true == result["got_it"]) {
                view.findViewById<ViewPager2>(R.id.view_pager).apply {
                    // With two pages, the first got it tap shows page two and the second tap
                    // closes the dialog.
                    if (currentItem == 0) setCurrentItem(currentItem + 1)
                    else dismissAllowingStateLoss()
                }
            }
        }
        view.findViewById<ViewPager2?>(R.id.view_pager)?.registerOnPageChangeCallback(
            object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, position 0 with two items shows 1/2; a missing adapter gives a
                    // count of 0.
                    val count = view.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount ?: 0
                    view.findViewById<AppCompatTextView?>(R.id.text_view_label)?.text = "${position+1}/$count"
                    if (position == 0) {
                        view.findViewById<View?>(R.id.page_one)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        view.findViewById<View?>(R.id.page_two)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.footer))
                    }
                    else {
                        view.findViewById<View?>(R.id.page_one)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.footer))
                        view.findViewById<View?>(R.id.page_two)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                    }
                }
            }
        )
        view.findViewById<MaterialButton?>(R.id.button_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
    }
}
