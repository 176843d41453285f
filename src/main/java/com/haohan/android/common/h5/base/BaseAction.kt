package com.haohan.android.common.h5.base

import android.content.Context

/** An action that an H5 page asks for by name; subclasses do it in onUrlAction. */
abstract class BaseAction {
    open fun onUrlAction(context: Context) {}
}
