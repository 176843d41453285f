package app.device.api

import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import com.elterio.enyamusic.common.model.OrderCreateResult
import com.elterio.enyamusic.common.model.User
import com.elterio.enyamusic.device.model.DeviceOnlyActiveData
import com.elterio.enyamusic.device.model.ES0ListData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.common.model.UploadResult
import com.elterio.enyamusic.device.model.MuteGuitarSaveData
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.haohan.android.common.api.model.ApiPageResult
import com.elterio.enyamusic.device.model.TimbreData
import com.elterio.enyamusic.device.model.TimbreDetailData
import com.haohan.android.common.api.model.ApiResponse
import retrofit2.Call
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceApi {

    /** 踏板等设备仅激活 */
    @POST(DeviceApiUrlPath.NEXG2_ACTIVE)
    fun onlyActive(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<DeviceOnlyActiveData>>

    /** 设备激活状态 */
    @GET(DeviceApiUrlPath.MUTE_GUITAR_STATE)
    fun muteGuitarState(@Query("deviceId") deviceId: String): Call<ApiResponse<MuteGuitarStateData>>

    /** 激活店铺列表 */
    @GET(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_SHOP)
    fun shopList(@Query("type") type: String): Call<ApiResponse<MuteGuitarActiveShopData>>

    @GET(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_SHOP)
    fun getShopList(@Query("type") type: String): Call<ApiResponse<MuteGuitarActiveShopData>>

    /** 提交激活用户信息 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_USER)
    fun commitUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<DeviceMacData>>

    @POST(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_USER)
    fun commitActiveInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<DeviceMacData>>

    @GET(DeviceApiUrlPath.USER_DETAIL)
    fun getUserInfo(): Call<ApiResponse<User>>

    /** 下单 */
    @POST(DeviceApiUrlPath.ORDER_CREATE)
    fun createOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<OrderCreateResult>>

    /** 静音吉他音色列表 */
    @GET(DeviceApiUrlPath.MUTE_GUITAR_LIST)
    fun getMuteGuitarList(@Query("deviceId") deviceId: String): Call<ApiResponse<ApiPageResult<NEXGToneData>>>

    /** 静音吉他音色详情 */
    @GET(DeviceApiUrlPath.MUTE_GUITAR_DETAIL)
    fun getDetail(@Query("id") id: String): Call<ApiResponse<NEXGDetailData>>

    /** 静音吉他音色保存 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_SAVE)
    fun saveData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ApiResponse<MuteGuitarSaveData>>

    /** 静音吉他音色更新 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_TIMBRE_UPDATE)
    fun updateData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ApiResponse<Any>>

    /** 上传图片 */
    @Multipart
    @POST(DeviceApiUrlPath.FEEDBACK_PIC_UPLOAD)
    fun uploadPic(@Query("module") module: String, @Part file: MultipartBody.Part): Call<ApiResponse<UploadResult>>

    /** 静音吉他设为当前音色 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_TIMBRE_SET_SAVE)
    fun setUsingTone(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** NOVA GO 音色列表 */
    @GET(DeviceApiUrlPath.NOAV_GO_TIMERBRE_TONE_LIST_URL)
    fun getTimbreList(): Call<ApiResponse<TimbreData>>

    /** NOVA GO 音色改名 */
    @POST(DeviceApiUrlPath.NOVA_GO_TONE_UPDATE_URL)
    fun updateTimbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** NOVA GO 音色详情 */
    @GET(DeviceApiUrlPath.NOVA_GO_TONE_DETAIL_BY_ID_URL)
    fun getTimbreDetail(@Query("id") id: String): Call<ApiResponse<TimbreDetailData?>>

    /** ES0 音色列表: toneSource 1 官方, 2 自定义 */
    @GET(DeviceApiUrlPath.ES0_LIST)
    fun getEs0List(@Query("toneSource") toneSource: String): Call<ApiResponse<ES0ListData>>

    /** ES0 音色改名 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_EDIT)
    fun updateEs0Timbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 音色删除 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_DELETE)
    fun deleteEs0Timbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 音色复位 */
    @POST(DeviceApiUrlPath.ES0_RECOVER)
    fun recoverEs0(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>
}
