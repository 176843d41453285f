package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Which wallet list to show (WalletType).
 */
class TransWalletTypeData(val type: String) : Serializable
