/*
 * Relative endpoint paths kept as compile-time constants. None includes a host, so callers must
 * join them to a base URL before making a request.
 */
package biz.calnevel.api

object ApiPaths {

    const val MUSIC_FEED_BACK = "/api/user/TablatureFeedback/save"

    const val FEEDBACK_PIC_UPLOAD_MORE = "/api/third/uploadList"

    const val PAY_MUSIC_BY_SELECTED_TYPE_URL = "/api/order/save"

    const val MUSIC_PRINT_PAY_DIALOG_INFO_URL =
        "/api/user/userVipCombo/searchPrintableChargeInfo"

    const val MUSIC_PAY_DIALOG_INFO_URL = "/api/user/userVipCombo/searchChargeInfo"

    const val CLICK_HEART_INFO_URL = "/api/tablature/contentFavorite/save"

    const val CONTENT_TABLATURE_SHAREINFO_URL = "/api/content/tablature/shareInfo"

    const val TABLATURE_USER_DETAIL_URL = "/api/content/tablatureUser/detail"

    const val NEW_TABLATURE_DETAIL_URL = "/api/tablature/tablature/detail"

}
