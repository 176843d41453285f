package com.elterio.enyamusic.device.model

import com.elterio.enyamusic.device.R

/**
 * The NEXG2 effect blocks in the order of the effect chain. type keys the effect's settings and
 * limits in AppSettingModel; resId, cnName and engName label its bottom button.
 */
enum class Nexg2EffectType(val type: Int, val resId: Int, val cnName: String, val engName: String) {
    COMP(0, R.drawable.nexg2_effect_compressor_knob_icon, "压缩", "COMP"),
    DIST(1, R.drawable.nexg2_effect_compressor_dist_icon, "失真", "DIST"),
    OCTA(2, R.drawable.nexg2_effect_octa_icon, "八度", "OCTA"),
    MOD_FLT(3, R.drawable.nexg2_effect_mod_flt_knob_icon, "调制/滤波", "MOD/FLT"),
    DRY(4, R.drawable.nexg2_effect_dry_knob_icon, "干声", "DRY"),
    DELAY(5, R.drawable.nexg2_effect_delay_knob_icon, "延时", "DELAY"),
    REVERB(6, R.drawable.nexg2_effect_reverb_knob_icon, "混响", "REVERB"),
    CLONE(7, R.drawable.nexg2_effect_mode_knob_icon, "音色克隆", "CLONE"),
}
