package lib.common.ui.application

import android.content.Context
import org.koin.core.module.Module

/** A feature module's start hook: the Application calls onCreate and loads its Koin modules. */
abstract class BizApplication {
    open fun onCreate(context: Context) {}

    open fun getKoinModules(): ArrayList<Module> = arrayListOf()
}
