/*
 * Draws a list whose rows can look different: each added delegate is one kind of row, and the view
 * type of a row is the index of the first delegate that takes its item. RecyclerView hands that
 * index back to onCreateViewHolder and, through the holder's itemViewType, to onBindViewHolder.
 */
package com.haohan.android.common.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.haohan.android.common.ui.adapter.recyclerview.base.ItemViewDelegate
import com.haohan.android.common.ui.adapter.recyclerview.base.ViewHolder

/** A list adapter whose rows are drawn by the first delegate that takes each item. */
open class MultiItemTypeAdapter<T>(val datas: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    private val delegates = ArrayList<ItemViewDelegate<T>>()

    fun addItemViewDelegate(delegate: ItemViewDelegate<T>) = apply { delegates += delegate }

    /**
     * Delegates are asked in the order they were added, so an item that two of them take goes to
     * the earlier one.
     */
    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(datas[position], position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(delegates[viewType].getItemViewLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegates[holder.itemViewType].convert(holder, datas[position], position)
    }

    override fun getItemCount(): Int = datas.size
}
