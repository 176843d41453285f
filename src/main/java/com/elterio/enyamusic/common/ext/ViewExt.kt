package com.elterio.enyamusic.common.ext

import android.view.View
import com.haohan.android.common.ui.utils.setOnSingleClickListener

/** A click, with quick repeats dropped. */
fun View.onClick(action: (View) -> Unit) = setOnSingleClickListener(action)
