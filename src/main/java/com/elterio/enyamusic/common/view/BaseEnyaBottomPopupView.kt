package com.elterio.enyamusic.common.view

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/** Base of the app's bottom sheets; the subclass gives the layout. */
abstract class BaseEnyaBottomPopupView(context: Context) : BottomPopupView(context)
