/*
 * Maps a vocabulary category's id to the drawable shown as its icon. Ids 1 through 20 each have a
 * fixed drawable; any other id gives -1, which is not a valid resource, so callers must handle it
 * before loading.
 */
package com.vallaria.thearabic.ui._core.extensions

import androidx.annotation.DrawableRes
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VocabularyCategory

@DrawableRes
fun VocabularyCategory.getIcon(): Int {
    // Matching uses the toInt() value; id 7, for example, yields the fruits icon.
    return when (this.id.toInt()) {
        1 -> R.drawable.ic_parts_of_body
        2 -> R.drawable.ic_dresses
        3 -> R.drawable.ic_household_articles
        4 -> R.drawable.ic_musical_instruments
        5 -> R.drawable.ic_spices
        6 -> R.drawable.ic_trees
        7 -> R.drawable.ic_fruits
        8 -> R.drawable.ic_buildings
        9 -> R.drawable.ic_animals
        10 -> R.drawable.ic_birds
        11 -> R.drawable.ic_diseases
        12 -> R.drawable.ic_relations
        13 -> R.drawable.ic_ornaments_jewels
        14 -> R.drawable.ic_cereals
        15 -> R.drawable.ic_minerals
        16 -> R.drawable.ic_vegetables
        17 -> R.drawable.ic_flowers
        18 -> R.drawable.ic_proffesions
        19 -> R.drawable.ic_worms_insects
        20 -> R.drawable.ic_stationery
        else -> -1
    }
}
