/*
 * Drives list diffing. Rows match by id, and their contents match by Verb equality, so a changed
 * flag causes a redraw only if Verb's equals compares it.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back.adapter

import androidx.recyclerview.widget.DiffUtil

import com.vallaria.thearabic.entity.Verb

class VerbItemCallback : DiffUtil.ItemCallback<Verb>() {
    override fun areItemsTheSame(oldItem: Verb, newItem: Verb): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Verb, newItem: Verb): Boolean {
        return oldItem == newItem
    }
}
