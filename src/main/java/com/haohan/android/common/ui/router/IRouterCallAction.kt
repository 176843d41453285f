package com.haohan.android.common.ui.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * An action reached by route (ARouterUtil.callAction): call runs it and returns its result.
 */
interface IRouterCallAction : IProvider {
    fun call(context: Context?, intent: Intent?): Any?
}
