/*
 * Declares the device screens' server calls for Retrofit. Each method maps to a path constant in
 * DeviceApiUrlPath and returns an unexecuted Call, so nothing is sent until the caller runs
 * execute or enqueue. Results come wrapped in ApiResponse, and paged lists, such as user tones and
 * mute guitar tones, come in ApiPageResult. Reads are GETs with query parameters, and writes are
 * POSTs with a map body. The two image uploads are multipart: uploadImages sends several parts and
 * answers a list of strings, while uploadPic sends one part and answers an UploadResult. Both
 * uploads carry a module query.
 */
package app.device.api

import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import com.elterio.enyamusic.common.model.OrderCreateResult
import com.elterio.enyamusic.common.model.User
import com.elterio.enyamusic.device.model.DeviceOnlyActiveData
import com.elterio.enyamusic.device.model.ES0DetailData
import com.elterio.enyamusic.device.model.ES0ListData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.model.MuteGuitarOtaData
import com.elterio.enyamusic.device.model.NEXG2DetailData
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreListData
import com.elterio.enyamusic.device.model.NEXGCateData
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import com.elterio.enyamusic.device.model.NEXG2UserToneData
import com.haohan.android.common.api.model.ApiPageResult
import com.elterio.enyamusic.common.model.UploadResult
import com.elterio.enyamusic.device.model.MuteGuitarSaveData
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGRecoverData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.elterio.enyamusic.device.model.TimbreData
import com.elterio.enyamusic.device.model.TimbreDetailData
import com.haohan.android.common.api.model.ApiResponse
import retrofit2.Call
import com.elterio.enyamusic.device.model.DeviceStatusData
import retrofit2.http.Body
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

    /**
     * Has the same endpoint, query and result type as shopList, so the two names issue identical
     * requests. A change to the shared path constant moves both.
     */
    @GET(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_SHOP)
    fun getShopList(@Query("type") type: String): Call<ApiResponse<MuteGuitarActiveShopData>>

    /** 提交激活用户信息 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_USER)
    fun commitUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<DeviceMacData>>

    /**
     * Works like commitUserInfo: the same POST to MUTE_GUITAR_ACTIVE_USER with the same body type,
     * answering DeviceMacData.
     */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_USER)
    fun commitActiveInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<DeviceMacData>>

    /**
     * A GET with no query and no body that answers the User record at USER_DETAIL.
     */
    @GET(DeviceApiUrlPath.USER_DETAIL)
    fun getUserInfo(): Call<ApiResponse<User>>

    /** 下单 */
    @POST(DeviceApiUrlPath.ORDER_CREATE)
    fun createOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<OrderCreateResult>>

    /** NEXG2 预设音色列表 */
    @GET(DeviceApiUrlPath.NEXG2_ADD_PRESET_LIST)
    fun getPresetList(@Query("deviceId") deviceId: String, @Query("deviceType") deviceType: String): Call<ApiResponse<ArrayList<NEXG2PresetTimbreListData>>>

    /** NEXG2 用户上传的音色 */
    @GET(DeviceApiUrlPath.NEXG2_TONE_USER_PRESET_LIST)
    fun getUserList(@Query("toneType") toneType: String, @Query("keyWord") keyWord: String, @Query("page") page: Int): Call<ApiResponse<ApiPageResult<NEXG2UserToneData>>>

    /** NEXG2 更换音色 */
    @POST(DeviceApiUrlPath.NEXG2_TONE_REPLACE)
    fun updateTone(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** NEXG2 音色列表(按 bank 分组) */
    @GET(DeviceApiUrlPath.NEXG2_LIST)
    fun getNexg2ToneList(@Query("deviceId") deviceId: String): Call<ApiResponse<ArrayList<NEXGCateData>>>

    /** NEXG2 同步设备上的音色名称 */
    @POST(DeviceApiUrlPath.NEXG2_SYNCTONE)
    fun syncToneName(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<ArrayList<NEXGCateData>>>

    /** NEXG2 音色详情 */
    @GET(DeviceApiUrlPath.NEXG2_DETAIL)
    fun getNexg2ToneDetail(@Query("id") id: String): Call<ApiResponse<NEXG2DetailData>>

    /** NEXG2 保存音色 */
    @POST(DeviceApiUrlPath.NEXG2_TONE_SAVE)
    fun saveNexg2Tone(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** NEXG2 发布音色 */
    @POST(DeviceApiUrlPath.NEXG2_TONE_USER_UPLOAD)
    fun publishNexg2Tone(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** NEXG2 固件版本 */
    @GET(DeviceApiUrlPath.NEXG2_UPGRADE)
    fun getNexg2Version(@Query("deviceId") deviceId: String, @Query("version") version: String): Call<ApiResponse<MuteGuitarOtaData>>

    /** 上传图片 */
    @Multipart
    @POST(DeviceApiUrlPath.FEEDBACK_PIC_UPLOAD_MORE)
    fun uploadImages(@Query("module") module: String, @Part files: List<MultipartBody.Part>): Call<ApiResponse<List<String>>>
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

    /** 静音吉他一键恢复: 吉他的出厂音色 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_ONE_KEY)
    fun recoverMuteGuitar(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<NEXGRecoverData>>

    /** 静音吉他音色删除 */
    @POST(DeviceApiUrlPath.MUTE_GUITAR_DELETE)
    fun deleteMuteGuitarTone(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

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

    /** ES0 音色详情 */
    @GET(DeviceApiUrlPath.ES0_DETAIL)
    fun getEs0Detail(@Query("id") id: String): Call<ApiResponse<ES0DetailData>>

    /** ES0 音色改名 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_EDIT)
    fun updateEs0Timbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 音色保存 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_SAVE)
    fun saveEs0Timbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 音色删除 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_DELETE)
    fun deleteEs0Timbre(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 音色复位 */
    @POST(DeviceApiUrlPath.ES0_RECOVER)
    fun recoverEs0(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /** ES0 在用音色 */
    @POST(DeviceApiUrlPath.ES0_TIMBRE_USING_SET)
    fun setEs0TimbreUsing(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<Any>>

    /**
     * Looks up the device's status as DeviceStatusData, by the deviceId query alone.
     */
    @GET(DeviceApiUrlPath.DEVICE_USER_DETAIL_URL)
    fun getDeviceDetail(@Query("deviceId") deviceId: String): Call<ApiResponse<DeviceStatusData>>

    /**
     * Despite its get prefix, this is a POST. Its answer's data is a plain string-to-string
     * HashMap, not a model class.
     */
    @POST(DeviceApiUrlPath.NEXG2_CLONE)
    fun getCloneData(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponse<HashMap<String, String>>>
}
