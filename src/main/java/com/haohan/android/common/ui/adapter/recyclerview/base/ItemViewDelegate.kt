package com.haohan.android.common.ui.adapter.recyclerview.base

/** One kind of row of a MultiItemTypeAdapter: its layout, which items it shows, and how. */
interface ItemViewDelegate<T> {
    fun getItemViewLayoutId(): Int

    fun isForViewType(item: T?, position: Int): Boolean

    fun convert(holder: ViewHolder, t: T, position: Int)
}
