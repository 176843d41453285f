/*
 * Declares the Retrofit calls behind the score screens. Each method returns a Call that has not
 * been sent yet, and its body is wrapped in ApiResponse; the caller chooses whether to enqueue or
 * execute it. Every path is an ApiPaths constant. The GET calls send the score's id as the query
 * parameter id. The POST calls send a string map as the body, encoded by whichever converter
 * Retrofit is built with.
 */
package com.elterio.enyamusic.biz_calnevel.api

import biz.calnevel.api.ApiPaths
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.NewMusicDetailData
import com.haohan.android.common.api.model.ApiResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface IMusicApi {

    /** A score as the user uploaded it (check mode). */
    @GET(ApiPaths.TABLATURE_USER_DETAIL_URL)
    fun getMusicDetail(@Query("id") id: String): Call<ApiResponse<MusicDetailData>>

    /**
     * Uses the same id query as getMusicDetail but reads the reply as NewMusicDetailData.
     */
    @GET(ApiPaths.NEW_TABLATURE_DETAIL_URL)
    fun getNewMusicDetail(@Query("id") id: String): Call<ApiResponse<NewMusicDetailData>>

    @POST(ApiPaths.CLICK_HEART_INFO_URL)
    fun clickHeart(@Body params: HashMap<String, String>): Call<ApiResponse<Any>>

    @GET(ApiPaths.MUSIC_PAY_DIALOG_INFO_URL)
    fun getPayDialogInfo(@Query("id") id: String): Call<ApiResponse<MusicDetailPayDialogInfoModel>>

    @GET(ApiPaths.MUSIC_PRINT_PAY_DIALOG_INFO_URL)
    fun getPrintPayDialogInfo(@Query("id") id: String): Call<ApiResponse<MusicDetailPrintPayDialogInfoModel>>

    @GET(ApiPaths.CONTENT_TABLATURE_SHAREINFO_URL)
    fun getShareInfo(
        @Query("id") id: String,
        @Query("fileType") fileType: String
    ): Call<ApiResponse<MusicDetailShareInfoModel>>

    /**
     * Unlike the other body maps, this map's values may be null.
     */
    @POST(ApiPaths.PAY_MUSIC_BY_SELECTED_TYPE_URL)
    fun payMusic(@Body params: HashMap<String, String?>): Call<ApiResponse<Any>>

    @POST(ApiPaths.MUSIC_FEED_BACK)
    fun commitFeedback(@Body params: HashMap<String, String>): Call<ApiResponse<Any>>

    /**
     * Sends the files as multipart parts and module as a query parameter, and reads the reply as a
     * list of strings.
     */
    @Multipart
    @POST(ApiPaths.FEEDBACK_PIC_UPLOAD_MORE)
    fun uploadFile(
        @Query("module") module: String,
        @Part files: List<MultipartBody.Part>
    ): Call<ApiResponse<List<String>>>
}
