/*
 * Describes the HTTP endpoints that a Retrofit instance turns into calls for banners, courses,
 * ads, tablature lists and search, app version and audit switch, user detail, membership equity,
 * pop-up adverts and STS credentials for OSS. Each method only builds an unexecuted Call; nothing
 * is sent until the caller runs execute or enqueue, and a single Call can be run only once. Every
 * body is wrapped in ApiResponse, and paged lists are further wrapped in ApiPageResult. Paths come
 * from ApiUrlPath, except the user detail path, which is written inline.
 */
package app.network.api

import com.elterio.enyamusic.common.model.HomeAdModel
import com.elterio.enyamusic.common.model.NewMusicModel
import com.elterio.enyamusic.common.model.OssInitModel
import com.elterio.enyamusic.common.model.User
import com.elterio.zentelin.model.CourseDetailData
import com.elterio.zentelin.model.HomeAdvertData
import com.elterio.zentelin.model.ZenteLinHomeCourseModel
import com.elterio.zentelin.model.NewSearchRecommendWordModel
import com.elterio.zentelin.model.NewSearchWordHintData
import com.elterio.zentelin.model.ResourceBannerRecordBean
import com.elterio.zentelin.model.SearchAllModel
import com.elterio.zentelin.model.SwitchInfoModel
import com.elterio.zentelin.model.UpdateData
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Nullable query parameters are left out of the URL when null, while Kotlin default values are
 * still sent. For example, esSearchMusicList("a", null, null, null, null, null, 1) requests
 * ?searchContent=a&page=1&pageSize=20, and getBanner("x") sends musicianId with an empty value.
 * Booleans such as isAddRecord go out as true or false. getHomeMusicList puts its map in the
 * request body, encoded by whatever converter the Retrofit instance registers. getTrialVip
 * declares its data as Any, so callers must check its runtime type themselves.
 */
interface IEnyaApi {

    // region --- Banner ---

    /**
     * 获取横幅列表（分页）
     */
    @GET(ApiUrlPath.BANNER_LIST)
    fun getBanner(
        @Query("identification") identification: String,
        @Query("musicianId") musicianId: String = "",
    ): Call<ApiResponse<ApiPageResult<ResourceBannerRecordBean>>>

    // endregion

    // region --- 课程 ---

    /**
     * 获取首页课程列表
     */
    @GET(ApiUrlPath.HOME_RECOMMEND_COURSE_URL)
    fun getHomeRecommendCourseInfo(@Query("type") type: String): Call<ApiResponse<ArrayList<ZenteLinHomeCourseModel>>>

    /**
     * 获取课程详情，id = 课程 ID
     */
    @GET(ApiUrlPath.CONTENT_COURSE_DETAIL_URL)
    fun getCourseDetailInfo(
        @Query("id") id: String,
        @Query("flag") flag: String = "1",
        @Query("activityId") activityId: String = "",
    ): Call<ApiResponse<CourseDetailData>>

    // endregion

    // region --- 广告 ---

    /**
     * 广告列表
     */
    @GET(ApiUrlPath.HOME_AD)
    fun getHomeAd(@Query("type") type: String): Call<ApiResponse<ArrayList<HomeAdModel>>>

    // endregion

    // region --- 曲库 ---

    @POST(ApiUrlPath.HOME_MUSIC_LIST_URL)
    fun getHomeMusicList(
        @Body params: HashMap<String, Any>
    ): Call<ApiResponse<ApiPageResult<NewMusicModel>>>

    /**
     * ES 曲库分页搜索（带筛选：instrument/musicType/chargeType/difficultyLevel/audioTrackFlag）
     */
    @GET(ApiUrlPath.NEW_ES_SEARCH_MUSIC_URL)
    fun esSearchMusicList(
        @Query("searchContent") content: String,
        @Query("instrument") instrument: String?,
        @Query("musicType") musicType: String?,
        @Query("chargeType") chargeType: String?,
        @Query("difficultyLevel") difficultyLevel: String?,
        @Query("audioTrackFlag") audioTrackFlag: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<ApiPageResult<NewMusicModel>>>

    // endregion

    // region --- 搜索：热词/快捷提示/全文检索 ---

    /**
     * 全文搜索，isAddRecord 控制是否记录搜索
     */
    @GET(ApiUrlPath.DEMAND_TABLATURE_SEARCH_ALL_LIST_URL)
    fun getSearchAllData(
        @Query("searchContent") content: String,
        @Query("type") type: Int,
        @Query("isAddRecord") isAddRecord: Boolean,
    ): Call<ApiResponse<SearchAllModel>>

    /**
     * 根据输入内容查询搜索提示
     */
    @GET(ApiUrlPath.SEARCH_WORD_HINT_URL)
    fun getSearchHintWord(
        @Query("content") content: String,
        @Query("type") type: Int,
    ): Call<ApiResponse<ArrayList<NewSearchWordHintData>>>

    /**
     * 获取热搜词
     */
    @GET(ApiUrlPath.NEW_SEARCH_RECOMMEND_INFO_URL)
    fun getSearchRecommendInfoData(@Query("type") type: Int): Call<ApiResponse<ArrayList<NewSearchRecommendWordModel>>>

    // endregion

    // region --- 版本/审核 + 用户详情 + 会员权益 ---

    /**
     * 检查应用更新
     */
    @GET(ApiUrlPath.USER_VERSION_GETAPPVERSION_URL)
    fun getUserVersionAppVersionInfo(): Call<ApiResponse<UpdateData>>

    /**
     * 审核开关
     */
    @GET(ApiUrlPath.USER_VERSION_GETAPPAUDIT)
    fun getSwitchInfo(): Call<ApiResponse<SwitchInfoModel>>

    /**
     * 获取当前用户详情
     */
    @GET("/api/user/detail")
    fun userDetail(): Call<ApiResponse<User>>

    /**
     * 获取会员权益信息
     */
    @GET(ApiUrlPath.HOME_VIP_GET)
    fun getTrialVip(
        @Query("isNexgUser") isNexgUser: String,
        @Query("isRechargeUser") rechargeUser: String,
    ): Call<ApiResponse<Any>>

    // endregion

    // region --- 弹窗 ---

    /**
     * 获取弹窗广告
     */
    @GET(ApiUrlPath.HOME_ADVERT_SHOW)
    fun getHomeAdvert(): Call<ApiResponse<HomeAdvertData>>

    // endregion

    // region --- OSS / STS ---

    @GET(ApiUrlPath.OSS_TEST_URL)
    fun getOssInitInfo(): Call<ApiResponse<OssInitModel>>

    // endregion
}
