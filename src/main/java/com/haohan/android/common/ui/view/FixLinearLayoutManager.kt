package com.haohan.android.common.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.LogUtils

/**
 * A LinearLayoutManager that logs, instead of crashing on, the index error RecyclerView throws when
 * its list changed without a notify before the next layout.
 */
class FixLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.logException(e)
        }
    }
}
