/*
 * Lists the DexFile objects behind the app's class loader by reading non-public platform fields
 * through reflection. The chain runs from BaseDexClassLoader.pathList to DexPathList.dexElements,
 * then to each Element's dexFile.
 */
package com.elterio.zentelin.h5

import android.content.Context
import dalvik.system.BaseDexClassLoader
import dalvik.system.DexFile
import java.lang.reflect.Field

object H5ActionMapUtil{
    private fun field(className: String, fieldName: String): Field {
        // Marks the field accessible so get can read it; forName and getDeclaredField throw if the
        // class or field does not exist.
        return Class.forName(className).getDeclaredField(fieldName).apply { isAccessible = true }
    }

    // 通过反射读取类加载器中的全部 DexFile
    internal fun getDexFiles(context: Context): Sequence<DexFile>{
        // Throws ClassCastException if the context's loader is not a BaseDexClassLoader.
        val loader = context.classLoader as BaseDexClassLoader
        val pathList = field("dalvik.system.BaseDexClassLoader", "pathList").get(loader)
        val dexElements = field("dalvik.system.DexPathList", "dexElements").get(pathList) as Array<*>
        val dexFile = field("dalvik.system.DexPathList\$Element", "dexFile")
        // Mapping runs eagerly over every element, and the sequence only wraps the finished list.
        return dexElements.map {
            dexFile.get(it) as DexFile
        }.asSequence()
    }
}
