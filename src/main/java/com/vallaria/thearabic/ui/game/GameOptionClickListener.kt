/*
 * Forwards a tapped option's position to the fragment's GameViewModel by launching onOptionClick
 * in the fragment's lifecycleScope; the option object itself is not passed on.
 */
package com.vallaria.thearabic.ui.game

import androidx.lifecycle.lifecycleScope
import com.vallaria.thearabic.entity.GameOption
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import kotlinx.coroutines.launch

class GameOptionClickListener(private val fragment: GameFragment) :
    OnItemClickListener<GameOption> {

    override fun onItemClick(option: GameOption, position: Int) {
        fragment.lifecycleScope.launch { fragment.viewModel.onOptionClick(position) }
    }
}
