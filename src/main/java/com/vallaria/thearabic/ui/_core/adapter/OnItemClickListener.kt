/*
 * Callback that receives an item together with its position.
 */
package com.vallaria.thearabic.ui._core.adapter

interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
