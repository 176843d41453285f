/*
 * Sets the process up in this order: ApiConfig, then the device part, then Koin once per process,
 * then the signed-in user, the routers and FileDownloader. The host must be set before Koin hands
 * out AppH5UrlModel, which builds its URLs from apiHttpsHost. Koin singles are created on first
 * request, which comes after onCreate has set the host.
 */
package com.elterio.zentelin

import android.app.Application
import api.config.ApiConfig
import app.common.util.event.EventBus
import app.config.AppBuildConfig
import app.koin.AppKoin
import app.network.api.IEnyaApi
import com.elterio.enyamusic.biz_calnevel.api.IMusicApi
import app.shared.core.base.util.track.EventTracker
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.elterio.enyamusic.common.model.AppH5UrlModel
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.core.router.ActivityRouter
import com.elterio.zentelin.router.RouterInit
import com.elterio.zentelin.viewmodel.HomeVM
import com.haohan.android.common.utils.store.HomeSettingStore
import app.device.DeviceApplication
import lib.common.network.ApiService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import java.util.Locale

/**
 * The app: points the API at its host (system property "api.host", else the api_host resource),
 * starts Koin with everything the code gets from it, restores the signed-in user, tracks the
 * activity in front and starts ARouter.
 */
class ZenteLinApplication : Application() {

    /**
     * single entries are built once on first request and then shared; the factory gives a new
     * fragment list on each request; viewModel ties HomeVM to the asking owner.
     */
    private val appModule = module {
        single { ARouter.getInstance() }
        single { AppSettingModel() }
        single { EventBus }
        single { EventTracker() }
        single { HomeSettingStore() }
        single { ApiService() }
        // Both API interfaces come from the one ApiService instance registered above.
        single<IEnyaApi> { get<ApiService>().create(IEnyaApi::class.java) }
        single<IMusicApi> { get<ApiService>().create(IMusicApi::class.java) }
        factory { ArrayList<Fragment>() }
        viewModel { HomeVM() }
        single {
            val host = ApiConfig.instance.apiHttpsHost
            // With a host H, the permit page is "H/h5/permit", and the privacy and pedal pages
            // follow the same pattern.
            AppH5UrlModel("$host/h5/permit", "$host/h5/private", "$host/h5/pedal_use")
        }
    }

    override fun onCreate() {
        super.onCreate()
        ApiConfig.instance.apply {
            // A set "api.host" system property overrides the packaged api_host string.
            apiHttpsHost = System.getProperty(API_HOST_PROPERTY) ?: getString(R.string.api_host)
            app = AppBuildConfig.APPLICATION_ID
            version = AppBuildConfig.VERSION_NAME
            systemLanguage = Locale.getDefault().language
        }
        // The device part runs its own onCreate first, and its Koin modules are loaded in the same
        // startKoin call as appModule.
        val device = DeviceApplication().apply { onCreate(this@ZenteLinApplication) }
        // startKoin throws if Koin is already running, so it is started only when no global
        // context exists.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@ZenteLinApplication)
                modules(appModule)
                modules(device.getKoinModules())
            }
        }
        AppKoin.initUser()
        // getInstance can return null, and then init is skipped.
        ActivityRouter.getInstance()?.init(this)
        RouterInit.init(this)
        // the score screens download their files with FileDownloader
        com.liulishuo.filedownloader.FileDownloader.setupOnApplicationOnCreate(this)
    }

    companion object {
        const val API_HOST_PROPERTY = "api.host"
    }
}
