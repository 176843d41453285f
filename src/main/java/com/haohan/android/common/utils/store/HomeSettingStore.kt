package com.haohan.android.common.utils.store

import com.haohan.android.common.utils.DataStoreUtils

/** The home screen's settings, kept in the app's DataStore. */
class HomeSettingStore {
    fun put(key: String, value: String) = DataStoreUtils.put(key, value)
}
