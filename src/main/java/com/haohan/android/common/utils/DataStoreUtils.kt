/*
 * Reads and writes the app's settings in one SharedPreferences file, reached through the current
 * application on each call. A value is stored by its runtime type and read back by the type of the
 * default passed in. All the named get and put methods go through getData and putData.
 */
package com.haohan.android.common.utils

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the app on SharedPreferences. Values keep their type: Int, Long, Float,
 * Boolean and String; other values are stored as their text.
 */
class DataStoreUtils private constructor() {
    companion object {
        private const val FILE_NAME = "app_data_store"

        private val prefs: SharedPreferences
            get() = ActivityThread.currentApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        @Suppress("UNCHECKED_CAST")
        fun <T> getData(key: String, default: T): T = with(prefs) {
            // A missing key gives the default as it is, even a null one, without asking a typed
            // getter.
            if (!contains(key)) return default
            // The default's type picks the getter: a key written as Int and read with a Long
            // default makes SharedPreferences throw a ClassCastException.
            when (default) {
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                is Boolean -> getBoolean(key, default)
                else -> getString(key, default?.toString())
            } as T
        }

        fun putData(key: String, value: Any?) {
            val editor = prefs.edit()
            when (value) {
                // Putting null removes the key, so the next read gives the default.
                null -> editor.remove(key)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, value.toString())
            }
            // apply writes to disk in the background and returns at once; a read right after still
            // sees the new value.
            editor.apply()
        }

        fun <T> get(key: String, default: T): T = getData(key, default)

        fun put(key: String, value: Any?) = putData(key, value)

        fun putValue(key: String, value: Any?) = putData(key, value)

        fun setValueToLocalApp(key: String, value: Any?) = putData(key, value)

        fun getString(key: String, default: String): String = getData(key, default)

        fun putString(key: String, value: String?) = putData(key, value)

        fun getBoolean(key: String, default: Boolean): Boolean = getData(key, default)

        fun putBooleanValue(key: String, value: Boolean) = putData(key, value)

        fun getBooleanValueFromLocalApp(key: String, default: Boolean): Boolean? = getData(key, default)

        fun getInt(key: String, default: Int): Int? = getData(key, default)

        fun putInt(key: String, value: Int) = putData(key, value)
    }
}
