package com.haohan.android.common.ui.adapter.recyclerview.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row with its child views looked up by id once. */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = HashMap<Int, View?>()

    fun getView(id: Int): View? = views.getOrPut(id) { itemView.findViewById(id) }

    fun setText(id: Int, text: CharSequence?): ViewHolder = apply { (getView(id) as TextView).text = text }
}
