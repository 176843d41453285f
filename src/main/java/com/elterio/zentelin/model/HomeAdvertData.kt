package com.elterio.zentelin.model

/**
 * The home popup advert. The new-user VIP popup shows only when memberStatus is "1".
 */
class HomeAdvertData {
    var memberStatus: String = ""
    var mainPic: String = ""
    var isNexgUser: String = ""
    var isRechargeUser: String = ""
}
