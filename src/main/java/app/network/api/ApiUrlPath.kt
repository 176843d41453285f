/*
 * Relative request paths used by the Retrofit annotations in IEnyaApi; each starts with a slash,
 * so Retrofit resolves it from the root of the base URL's host and drops any path the base URL
 * carries.
 */
package app.network.api

object ApiUrlPath {
    const val BANNER_LIST = "/api/content/banner/list/v3"
    const val HOME_RECOMMEND_COURSE_URL = "/api/content/course/list"
    const val OSS_TEST_URL = "/api/user/aliyun/sts/sts"
    const val HOME_MUSIC_LIST_URL = "/api/tablature/column/appMusicColumnPageList"
    const val NEW_ES_SEARCH_MUSIC_URL = "/api/tablature/tablatureEs/search"
    const val DEMAND_TABLATURE_SEARCH_ALL_LIST_URL = "/api/content/tablatureEs/searchAllV2"
    const val SEARCH_WORD_HINT_URL = "/api/content/tablatureEs/quickTipsV2"
    const val NEW_SEARCH_RECOMMEND_INFO_URL = "/api/content/hotKeyword/apiHotKeywordList/v2"
    const val USER_VERSION_GETAPPVERSION_URL = "/api/user/version/getAppVersion"
    const val USER_VERSION_GETAPPAUDIT = "/api/user/version/getAppAudit"
    const val CONTENT_COURSE_DETAIL_URL = "/api/content/course/detail"
    const val HOME_VIP_GET = "/api/user/vipType/getEquity"
    const val HOME_ADVERT_SHOW = "/api/content/advertise/popupList/v2"
    const val HOME_AD = "/api/content/advertise/listPage"
}
