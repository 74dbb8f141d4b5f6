/*
 * Supplies ViewPager pages, one per Vocabulary, each showing its English and Arabic text.
 * instantiateItem inflates a page, adds it to the container and returns the view itself as the
 * page key. isViewFromObject matches views against that key by equality, and destroyItem removes
 * the same view. updateItems swaps the backing list and asks the pager to refresh.
 */
package com.vallaria.thearabic.ui.vocabulary.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary

class VocabularyViewPagerAdapter(
    private var vocabularies: List<Vocabulary>
) : PagerAdapter() {
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return vocabularies.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }


    /**
     * Throws for a position outside the current list.
     */
    fun getItem(position: Int): Vocabulary {
        return vocabularies[position]
    }

    fun updateItems(vocabularies: List<Vocabulary>) {
        // Copies the given items, so later changes to the caller's list do not reach the pager.
        this.vocabularies = mutableListOf<Vocabulary>().apply {
            addAll(vocabularies)
        }

        notifyDataSetChanged()
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val vocabulary = vocabularies[position]

        val view = LayoutInflater.from(collection.context)
            .inflate(R.layout.item_vocabulary_detail, collection, false) as ViewGroup

        view.findViewById<TextView>(R.id.text_view_english).text = vocabulary.valueEn
        view.findViewById<TextView>(R.id.text_view_ar).text = vocabulary.valueAr

        collection.addView(view)
        return view
    }
}
