/*
 * Checks each ARouter navigation by path before it runs. The tuner path is opened again under
 * another route with the same extras, and the original route is interrupted. The music detail path
 * is always blocked with a toast. The drum, drum select and course detail paths continue only when
 * ZenteLinUtils.showVipTipsDialog returns false. Every other path continues unchanged.
 */
package com.elterio.zentelin.util

import android.content.Context
import app.util.ZenteLinUtils
import com.haohan.android.common.utils.ToastUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Interceptor(
    name = "曲谱星球页面拦截器",
    priority = 1
)
class ZenteLinARouterInterceptor : IInterceptor, KoinComponent {

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard returns without calling the callback, so neither onContinue nor
        // onInterrupt is signalled.
        postcard ?: return
        when (postcard.path) {
            "/tool/tuner" -> {
                // 调音器
                if (!ZenteLinUtils.showVipTipsDialog()) {
                    // 跳转到曲谱星球的调音器页面，并拦截原路由
                    val post = get<ARouter>().build("/app/music_planet/tool/tuner")
                    // Extras are copied so the replacement route receives the same arguments.
                    post.with(postcard.extras)
                    post.navigation()
                    // This interrupt comes after the new navigation, so only the replacement page
                    // opens.
                    callback?.onInterrupt(Throwable("走新的调音器"))
                } else {
                    callback?.onInterrupt(Throwable("需要会员才能启用"))
                }
            }
            "/music/music_detail_xml" -> {
                ToastUtils.show("请去示例音乐使用智能谱")
                callback?.onInterrupt(Throwable("请去示例音乐使用智能谱"))
            }
            "/tool/drum",
            "/tool/drum_select",
            "/app/course_detail",-> {
                if (!ZenteLinUtils.showVipTipsDialog()) {
                    callback?.onContinue(postcard!!)
                } else {
                    callback?.onInterrupt(Throwable("需要会员才能启用"))
                }
            }
            else -> {
                // 不用管
                callback?.onContinue(postcard!!)
            }
        }
    }

}
