package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The WeChat account to bind a phone number to.
 */
class TransLoginBindPhoneData(
    val openId: String,
    val unionId: String,
    val nickname: String,
    val headImgUrl: String,
    val sex: String
) : Serializable
