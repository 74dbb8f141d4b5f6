/*
 * Supplies Verb rows to a filterable list. Each row uses one layout and gets a holder that carries
 * the shared click listener and heart callback. Text filtering is done here, and row diffing is
 * done by VerbItemCallback.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.ui._core.adapter.FilterableListAdapter
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VerbDetailOnBackAdapter(
    private var clickListener: OnItemClickListener<Verb>,
    var onHeartClick: ((Verb) -> Unit)
) :
    FilterableListAdapter<Verb>(
        VerbItemCallback()
    ) {

    /**
     * The row id is the verb's entity id, so two verbs with the same id would share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemResId(position: Int): Int {
        return R.layout.item_verb_on_back
    }

    /**
     * Case-insensitive substring match on any of four fields, so "WENT" matches a simplePast of
     * "went". An empty search matches every verb.
     */
    override fun filter(item: Verb, search: String): Boolean {
        item.apply {
            return infinitive.contains(search, true) ||
                    simplePast.contains(search, true) ||
                    pastParticiple.contains(search, true) ||
                    translation.contains(search, true)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        itemResId: Int
    ): VerbDetailOnBackViewHolder
    = VerbDetailOnBackViewHolder(inflater.inflate(itemResId, parent, false), clickListener, onHeartClick)

}
