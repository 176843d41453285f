package com.elterio.zentelin.util

import android.content.Context
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.InstrumentType
import com.haohan.android.common.utils.DataStoreUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The instrument the user plays, chosen on SelectMusicalActivity and kept across starts. */
object InstrumentUtils : KoinComponent {
    private const val KEY_INSTRUMENT = "KEY_CURRENT_INSTRUMENT"

    fun setSelected(context: Context, type: InstrumentType) {
        DataStoreUtils.put(KEY_INSTRUMENT, type.name)
        get<AppSettingModel>().currentInstrument = type
    }

    /** The stored choice; null until the user made one (the first run). */
    fun getSelected(): InstrumentType? =
        DataStoreUtils.getString(KEY_INSTRUMENT, "").let { name -> InstrumentType.values().firstOrNull { it.name == name } }
}
