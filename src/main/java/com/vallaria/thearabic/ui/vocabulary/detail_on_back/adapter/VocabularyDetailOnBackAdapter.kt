/*
 * Shows Vocabulary rows in a RecyclerView from a SortedList kept in ascending id order. The list's
 * callback passes every insert, change, remove and move straight to the matching RecyclerView
 * notify call, so add and replaceAll animate the rows without any manual notify. Each view holder
 * receives the shared click listener and the heart callback, and onBindViewHolder reads the item
 * at the requested position from the sorted list.
 */
package com.vallaria.thearabic.ui.vocabulary.detail_on_back.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VocabularyDetailOnBackAdapter(
    private var clickListener: OnItemClickListener<Vocabulary>,
    var onHeartClick: (item: Vocabulary) -> Unit
) : RecyclerView.Adapter<VocabularyDetailOnBackViewHolder>() {

    /**
     * SortedList finds positions by binary search with compare, so it keeps items ordered and
     * tells same-id entries apart through areItemsTheSame.
     */
    private val items = androidx.recyclerview.widget.SortedList<Vocabulary>(
        Vocabulary::class.java, object :
            SortedList.Callback<Vocabulary>() {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onChanged(position: Int, count: Int) {
                notifyItemRangeChanged(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            // A negative result puts o1 first, so ids 3 and 7 give -4 and id 3 comes before id 7.
            override fun compare(o1: Vocabulary?, o2: Vocabulary?): Int {
                return (o1!!.id - o2!!.id).toInt()
            }

            // When an incoming item has the same id but is not equal, SortedList reports onChanged
            // and the row is rebound.
            override fun areContentsTheSame(oldItem: Vocabulary?, newItem: Vocabulary?): Boolean {
                return oldItem == newItem
            }

            // The id alone decides whether two objects are the same row.
            override fun areItemsTheSame(item1: Vocabulary?, item2: Vocabulary?): Boolean {
                return item1!!.id == item2!!.id
            }
        }
    )

    fun add(model: Vocabulary) {
        items.add(model)
    }

    fun add(models: List<Vocabulary>) {
        items.addAll(models)
    }

    /**
     * Batching gathers the removals and the merge into one set of callbacks, which is sent at
     * endBatchedUpdates.
     */
    fun replaceAll(models: List<Vocabulary>) {
        items.beginBatchedUpdates()
        // Drop items that are no longer present before merging in the new list
        for (i in items.size() - 1 downTo 0) {
            val model = items.get(i)
            // contains uses equals, so an item whose content changed but whose id stayed the same
            // is removed here and then inserted again by replaceAll.
            if (!models.contains(model)) {
                items.remove(model)
            }
        }
        items.replaceAll(models)
        items.endBatchedUpdates()
    }

    fun updateItem(item: Vocabulary, position: Int) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyDetailOnBackViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(getItemResId(viewType), parent, false)
        return createViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: VocabularyDetailOnBackViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    fun createViewHolder(
        view: View,
        viewType: Int
    ): VocabularyDetailOnBackViewHolder {
        return VocabularyDetailOnBackViewHolder(view, clickListener, onHeartClick)
    }

    override fun getItemCount(): Int {
        return items.size()
    }

    /**
     * Returns the entity id, so a row's id follows its Vocabulary and not its position.
     */
    override fun getItemId(position: Int): Long {
        return items.get(position)!!.id
    }

    /**
     * The layout is the same for every viewType.
     */
    fun getItemResId(viewType: Int): Int {
        return R.layout.item_vocabulary_on_back
    }
}
