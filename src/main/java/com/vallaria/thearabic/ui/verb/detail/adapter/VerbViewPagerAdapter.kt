/*
 * Supplies one ViewPager page per verb, inflated fresh from item_verb_detail in instantiateItem.
 * The inflated layout is also returned as the page key, so isViewFromObject compares it with the
 * view directly and destroyItem casts it back to View to remove it.
 */
package com.vallaria.thearabic.ui.verb.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb

class VerbViewPagerAdapter : PagerAdapter() {
    private var verbs = mutableListOf<Verb>()
    override fun getCount(): Int {
        return verbs.size
    }

    fun getItem(position: Int): Verb {
        return verbs[position]
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        val verb = verbs[position]
        val layout = inflater.inflate(R.layout.item_verb_detail, collection, false) as ViewGroup
        // For example, go, went and gone display as "go | went | gone".
        val verbTime =
            verb.infinitive + " | " + verb.simplePast + " | " + verb.pastParticiple
        layout.findViewById<TextView>(R.id.text_view_english).text = verbTime
        layout.findViewById<TextView>(R.id.text_view_ar).text = verb.translation
        collection.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun updateItems(vocabularies: List<Verb>) {
        // Copies into a new list, so later changes to the caller's list do not alter the pages.
        this.verbs = ArrayList()
        this.verbs.addAll(vocabularies)
        notifyDataSetChanged()
    }
}
