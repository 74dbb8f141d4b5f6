/*
 * Tells DiffUtil when two vocabulary categories are the same row and when that row must be
 * redrawn.
 */
package com.vallaria.thearabic.ui.vocabulary.adapter

import androidx.recyclerview.widget.DiffUtil

import com.vallaria.thearabic.entity.VocabularyCategory

class VocabularyItemCallback : DiffUtil.ItemCallback<VocabularyCategory>() {

    override fun areItemsTheSame(
        oldItem: VocabularyCategory,
        newItem: VocabularyCategory
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: VocabularyCategory,
        newItem: VocabularyCategory
    ): Boolean {
        // Relies on VocabularyCategory's equals, so any change that should redraw a row must
        // affect that comparison.
        return oldItem == newItem
    }

}
