package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The sender and operation of a message.
 */
class TransMessageDetailData(val realName: String, val avaUrl: String, val operationId: String) : Serializable
