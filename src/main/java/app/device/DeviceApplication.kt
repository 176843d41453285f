/*
 * Plugs the device module into the app: onCreate does no work, and getKoinModules hands Koin one
 * module whose single DeviceApi is built from the ApiService already in the graph.
 */
package app.device

import android.content.Context
import app.device.api.DeviceApi
import lib.common.network.ApiService
import lib.common.ui.application.BizApplication
import org.koin.core.module.Module
import org.koin.dsl.module

class DeviceApplication : BizApplication() {
    override fun onCreate(context: Context) {}

    private val appModule: Module = module {
        single {
            get<ApiService>().create(DeviceApi::class.java)
        }
    }

    override fun getKoinModules(): ArrayList<Module> =
        arrayListOf(appModule)


}
