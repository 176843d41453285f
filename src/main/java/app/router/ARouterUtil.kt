/*
 * Gives the app one place to open pages by ARouter route path. Each public function builds a
 * postcard for one fixed path, attaches extras and calls navigation, so callers never name
 * activity classes. Most routes carry one Serializable payload under TRANS_DATA, added through the
 * private goWithId, goWithData, goWithDataForResult or goWithDataWithRequestCode helpers, plus a
 * PAGE_SOURCE string in some cases. The router, the login handler and AppSettingModel are fetched
 * from Koin with get() on every call, so those definitions must be registered before any function
 * here runs. A few entries first branch on a stored drum mode, FeatureGate.canEnter(), a music
 * type or a social type code.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.elterio.enyamusic.common.event.NewDrumSelectedEvent
import com.elterio.enyamusic.common.interf.IInternationLogin
import com.elterio.enyamusic.common.interf.IThirdLoginCallback
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.Chord
import com.elterio.enyamusic.common.model.InstrumentType
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.NewDrumSetData
import com.elterio.enyamusic.common.model.SocialDetailFromSource
import com.elterio.enyamusic.common.model.SocialListData
import com.elterio.enyamusic.common.model.cp.CpSource
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import com.elterio.enyamusic.common.model.trans.TransChordMusicPracticeListTypeData
import com.elterio.enyamusic.common.model.trans.TransChordPracticeDetailTypeData
import com.elterio.enyamusic.common.model.trans.TransCollectMusicDirDetailData
import com.elterio.enyamusic.common.model.trans.TransCouponSelectData
import com.elterio.enyamusic.common.model.trans.TransDrumData
import com.elterio.enyamusic.common.model.trans.TransH5Data
import com.elterio.enyamusic.common.model.trans.TransIdData
import com.elterio.enyamusic.common.model.trans.TransLoginBindPhoneData
import com.elterio.enyamusic.common.model.trans.TransMessageDetailData
import com.elterio.enyamusic.common.model.trans.TransMusicCategoryDetailData
import com.elterio.enyamusic.common.model.trans.TransMusicCompetitionData
import com.elterio.enyamusic.common.model.trans.TransMusicFeedbackData
import com.elterio.enyamusic.common.model.trans.TransMuteGuitarIntroVideoData
import com.elterio.enyamusic.common.model.trans.TransMyFansTypeData
import com.elterio.enyamusic.common.model.trans.TransMyNewMusicsTypeData
import com.elterio.enyamusic.common.model.trans.TransNEXG2ActiveData
import com.elterio.enyamusic.common.model.trans.TransNEXG2AddData
import com.elterio.enyamusic.common.model.trans.TransNEXG2DetailData
import com.elterio.enyamusic.common.model.trans.TransNEXG2EqData
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.common.model.trans.TransNewDrumSetSelectData
import com.elterio.enyamusic.common.model.trans.TransNewDrumStyleSelectData
import com.elterio.enyamusic.common.model.trans.TransPedalDetailData
import com.elterio.enyamusic.common.model.trans.TransPublicGoodDetailData
import com.elterio.enyamusic.common.model.trans.TransRecordScoreData
import com.elterio.enyamusic.common.model.trans.TransWalletTypeData
import com.elterio.enyamusic.common.model.trans.TransYouzanShopData
import com.haohan.android.common.ui.router.IRouterCallAction
import com.haohan.android.common.utils.DataStoreUtils

import com.haohan.android.common.share.ShareHelper
import app.common.util.LogUtils

import java.io.Serializable
import java.util.ArrayList

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 页面路由类
 */
object ARouterUtil : KoinComponent {
    /**
     * Extra key for the Serializable payload. Every helper in this object writes its data under
     * this one key, so a receiving page reads the same key whatever the route, and renaming it
     * changes what all of those pages find.
     */
    const val TRANS_DATA = "intentData"

    /**
     * [ARouter.build] 通过path=[path]跳转到某个页面，并携带Id=[id]
     * @param [path]  页面路径
     * @param [id] 传递到页面中的Id
     */
    private fun goWithId(path: String, id: String, pageSource: String = "") {
        // A new postcard is built from the Koin-provided router on each call; nothing is cached
        // between navigations.
        val router = get<ARouter>().build(path)
        // PAGE_SOURCE is added only for a non-empty value, so the default "" leaves the extra
        // absent rather than present but empty.
        if (pageSource.isNotEmpty()) {
            router.withString("PAGE_SOURCE", pageSource)
        }
        // The id is wrapped in TransIdData instead of being put as a plain string, so the target
        // reads a Serializable under TRANS_DATA; for example, goToOrderDetail("42") sends
        // TransIdData("42").
        router.withSerializable(
            TRANS_DATA, TransIdData(id)
        ).navigation()
    }

    /**
     * [ARouter.build] 通过path=[path]跳转到某个页面，并携带序列化数据[intentData]
     * @param [path]  页面路径
     * @param [intentData] 传递到页面中的序列化数据
     */
    private fun goWithData(path: String, intentData: Serializable, pageSource: String = "") {
        // Same contract as goWithId, but the caller supplies the whole Serializable payload; pages
        // reached this way must cast TRANS_DATA to the matching Trans* type.
        val router = get<ARouter>().build(path)
        router.withSerializable(TRANS_DATA, intentData)
        if (pageSource.isNotEmpty()) {
            router.withString("PAGE_SOURCE", pageSource)
        }
        router.navigation()
    }


    /**
     * [ARouter.build] 通过path=[path]跳转到某个页面，并携带序列化数据[intentData]
     * @param [path]  页面路径
     * @param [intentData] 传递到页面中的序列化数据
     * @param [activity]  用于启动[ARouter.navigation]的activity
     * @param [requestCode] requestCode
     */
    private fun goWithDataForResult(
        path: String, intentData: Serializable, activity: Activity, requestCode: Int
    ) {
        // Starts from the given activity with the request code, so the result returns to that
        // activity's onActivityResult. Unlike the other helpers it takes the router from
        // ARouter.getInstance() rather than Koin and has no PAGE_SOURCE option.
        ARouter.getInstance().build(path).withSerializable(TRANS_DATA, intentData)
            .navigation(activity, requestCode)
    }

    /**
     * [ARouter.build] 通过path=[path]、withSerializable data=[intentData]和requestCode
     * @param [path]  页面路径
     * @param [intentData] 传递到页面中的序列化数据
     * @param [activity]  用于启动[ARouter.navigation]的activity
     * @param [requestCode] requestCode
     */
    private fun goWithDataWithRequestCode(
        activity: Activity, requestCode: Int, path: String, intentData: Serializable,
        pageSource: String = ""
    ) {
        // Combines goWithDataForResult's request-code launch with goWithData's optional
        // PAGE_SOURCE extra; the activity comes first in the parameter list.
        val router = get<ARouter>().build(path)
        router.withSerializable(TRANS_DATA, intentData)
        if (pageSource.isNotEmpty()) {
            router.withString("PAGE_SOURCE", pageSource)
        }
        // Launching through the activity with a request code ties the result to that activity.
        router.navigation(activity, requestCode)
    }

    /**
     * Opens the scan page with no extras.
     */
    fun goToDeviceScan() = ARouter.getInstance().build("/device/scan").navigation()
    fun goToNEXG2LampLand(deviceColorData: TransNEXGColorData) =
        goWithData("/device/nexg2_lamp_land", deviceColorData)
    /**
     * The list page is opened for a result, so the caller's activity receives requestCode when
     * that page finishes.
     */
    fun goToNEXG2ListLand(deviceColorData: TransNEXGColorData, activity: Activity, requestCode: Int) =
        goWithDataForResult("/device/nexg2_list_land", deviceColorData, activity, requestCode)
    /**
     * Two gates apply in order: if FeatureGate.canEnter() is false, nothing opens; otherwise the
     * stored drum mode picks the page.
     */
    fun goToDrum(pageSource:String = CpSource.OTHER.source,selectEvent:NewDrumSelectedEvent? = null) {
        if (FeatureGate.canEnter()) {
            // Reads "KEY_DRUM_MODE", defaulting to 0 when nothing is stored, so a first-time user
            // lands on the selection page.
            val mode: Int = DataStoreUtils.getData("KEY_DRUM_MODE", 0)
            if(mode == 0){
                // Both branches send the same TransDrumData, which may wrap a null selectEvent,
                // and always put PAGE_SOURCE, even when the caller passed an empty string.
                get<ARouter>().build("/tool/drum_select").withSerializable(TRANS_DATA, TransDrumData(selectEvent))
                    .withString("PAGE_SOURCE",pageSource).navigation()
            }else{
                // Any non-zero stored mode, for example 1, skips selection and opens the drum page
                // directly.
                get<ARouter>().build("/tool/drum").withSerializable(TRANS_DATA, TransDrumData(selectEvent))
                    .withString("PAGE_SOURCE",pageSource).navigation()
            }
        }
    }
    /**
     * Opened for a result like goToNEXG2ListLand, so the caller's activity receives requestCode
     * back.
     */
    fun goToNEXGDetail(deviceColorData: TransNEXGColorData, activity: Activity, requestCode: Int) =
        goWithDataForResult("/device/nexg_detail", deviceColorData, activity, requestCode)
    fun goToNEXGLamp(deviceColorData: TransNEXGColorData) =
        goWithData("/device/nexg_lamp", deviceColorData)


    // 选择优惠券
    fun gotoCouponSelect(courseId:String, couponId:String, activity: Activity, requestCode: Int) =
        goWithDataForResult("/app/coupon_select", TransCouponSelectData(courseId, couponId), activity, requestCode)
    fun goToEgg() = get<ARouter>().build("/me/egg").navigation()

    /**
     * 个人定制鼓点
     */
    fun goToNewDrumPersonalSelect() = get<ARouter>().build("/tool/new_drum_personal_select_activity").navigation()



    fun goToFeedback() = get<ARouter>().build("/me/feedback").navigation()

    // 选择鼓组
    fun goToNewDrumSetSelect(data:ArrayList<NewDrumSetData>, isPaid:Boolean)
    = goWithData("/tool/new_drum_set_select_activity", TransNewDrumSetSelectData(data, isPaid))

    /**
     * 踏板详情
     */
    fun goToFootStepDetailPage(fromScanList:Boolean = false) = goWithData("/device/pedal_detail_activity",TransPedalDetailData(fromScanList))

    /**
     * The boolean travels inside TransNewDrumStyleSelectData under TRANS_DATA, not as its own
     * extra.
     */
    fun goToNewDrumStyleSelect(isInDrum:Boolean) = goWithData("/tool/new_drum_style_select_activity",TransNewDrumStyleSelectData(isInDrum))

    fun gotoNexg2ActiveLand(data:TransNEXG2ActiveData) = goWithData("/device/nexg2_active_land",data)

    /**
     * The EQ type string is wrapped in TransNEXG2EqData and is passed on unchecked.
     */
    fun gotoNexg2Eq(eqType: String) = goWithData("/device/nexg2_eq",TransNEXG2EqData(eqType))

    fun goToHelp() = get<ARouter>().build("/me/help").navigation()

    /**
     * Only types 2 and 3 go to the PDF page; every other value, including unknown ones, goes to
     * the XML page. The MusicDetailData model is always attached.
     */
    fun goToOfflineMusic(musicId: String, musicType: Int,showType:Int = 0, model: MusicDetailData) {
        when (musicType) {
            2, 3 -> {
                goWithData("/music/music_detail_pdf",
                    AMusicTransIdData(musicId,musicType ,showType, model = model)
                )
            }
            else -> {
                goWithData("/music/music_detail_xml",
                    AMusicTransIdData(musicId,musicType ,showType, model = model)
                )
            }
        }
    }


    /**
     * comeFrom and publishType are plain extras rather than a TRANS_DATA payload. The default
     * selectType of 1 is sent as publishType.
     */
    fun gotoSocialPublish(comeFrom:String = "",selectType:Int = 1)
        = get<ARouter>().build("/social/publish").withString("comeFrom",comeFrom).withInt("publishType",selectType).navigation()



    /**
     * 默认跳转：首页，clearTop时关闭其上的页面
     */
    fun navigate(path: String = "/app/home", clearTop: Boolean = false) {
        // Defaults to the home route when no path is given.
        val router = get<ARouter>().build(path)
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target in the task is reused
        // through onNewIntent, and the activities above it are finished instead of a second copy
        // being stacked.
        if (clearTop) {
            router.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        router.navigation()
    }

    fun goToHome(){
        // NEW_TASK plus CLEAR_TASK wipes the current task, so home becomes its only activity and
        // Back leaves the app.
        get<ARouter>().build("/app/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }


    /**
     * 跳转到首页，并支付回调
     * */
    fun goToHomeForPay(context: Context, payCode:Int = 0){
        // Home is brought forward with CLEAR_TOP plus SINGLE_TOP and receives the pay result code
        // under WX_PAY_RESULT; a HomeWxPayCallback built with the same context is handed to
        // navigation as its callback.
        get<ARouter>().build("/app/home").apply {
            withInt("WX_PAY_RESULT", payCode)
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.navigation(context, HomeWxPayCallback(context))
    }

    /**
     * Sends the order id wrapped in TransIdData with no page source.
     */
    fun goToOrderDetail(id:String) = goWithId("/me/order_detail",id)


    /**
     * Resolves IInternationLogin from Koin on each call and passes the type, context and callback
     * through unchanged.
     */
    fun initInternationLogin(type: Int, context: Context, iThirdLoginCallback: IThirdLoginCallback){
        get<IInternationLogin>().initLogin(type,context,iThirdLoginCallback)
    }

    fun goToPedalMusicList() = get<ARouter>().build("/app/pedal_music_list").navigation()


    /**
     * Delegates to the same Koin-provided IInternationLogin; only the type is forwarded.
     */
    fun internationLogin(type: Int){
        get<IInternationLogin>().login(type)
    }


    /**
     * Values of -1 for position and childrenTab are sent as they are, and a null courseClassifyId
     * is put as a null string extra; home reads all three from its intent.
     */
    fun goToHomeWithPosition(context: Activity, position:Int = -1, childrenTab:Int = -1, courseClassifyId:String?=null){
        // Launches from the given activity with CLEAR_TOP plus SINGLE_TOP, so an existing home
        // instance gets these extras through onNewIntent.
        get<ARouter>().build("/app/home").withInt("HOME_CUR_POSITION", position)
            .withInt("HOME_CUR_CHILD_TAB", childrenTab)
            .withString("HOME_CUR_COURSE_CLASSIFY_ID",courseClassifyId)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(context)
    }


    /**
     * The user id travels as TransIdData under TRANS_DATA.
     */
    fun goToPersonalPage(userId:String)
        = goWithId("/personal/home",userId)



    /**
     * Forwards activity results to the IInternationLogin, with the type the caller passes.
     */
    fun onActivityInternationLogin( type: Int, requestCode: Int, resultCode: Int, data: Intent?){
        get<IInternationLogin>().onActivityResult(type, requestCode, resultCode, data)
    }

    // 有赞公益
    fun goToPublicGoodDetail(detailId:String, shareLink:String, shareContent:String)
    = goWithData("/app/public_good_detail", TransPublicGoodDetailData(detailId, shareLink, shareContent))


    /**
     * 跳转到国际登录
     * */
    fun goToInternationalLogin(isClear:Boolean = false){
        // isClear decides whether the login page replaces the whole task.
        val router = get<ARouter>().build("/app/international_login")
        if(isClear){
            // NEW_TASK plus CLEAR_TASK drops every activity in the task, so Back cannot return to
            // a page that needed the old session.
            router.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        router.navigation()
    }



    /*
    * 录制成绩
    */
    fun goToRecordScore(name: String, score:Int,jisu:Int=0)
    = goWithData("/app/record_score", TransRecordScoreData(name,score,jisu))

    //失效优惠券
    fun goToInvalidCoupon() = get<ARouter>().build("/me/my_invalid_coupon").navigation()


    //成绩记录列表
    fun goToRecordScoreList() = get<ARouter>().build("/app/record_score_list").navigation()
    fun goToLogin(isClear:Boolean = false){
        // Mirrors goToInternationalLogin, but uses the "/me/login" route.
        val router = get<ARouter>().build("/me/login")
        if(isClear){
            router.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        router.navigation()
    }


    /**
     * 扫描web登录页
     * */
    fun goToScanWebLoginSuccess(id:String)
    = goWithId("/app/scan_web_login_success", id)


    /**
     * 搜索页
     * */
    fun goToSearchActivity() = get<ARouter>().build("/app/search_activity").navigation()

    /**
     * Opens the loop guide only when FeatureGate.canEnter() returns true; otherwise the call does
     * nothing.
     */
    fun goToLoop() {
        if (FeatureGate.canEnter()) {
            get<ARouter>().build("/tool/loop_guide").navigation()
        }
    }

    fun goToSearchMusicBillboard() = get<ARouter>().build("/app/new_music_billboard").navigation()


    /**
     * The tab index is a plain int extra, MSG_TAB, with 0 as the default.
     */
    fun goToMessageCenter(tab:Int = 0) = get<ARouter>().build("/app/message_center").withInt("MSG_TAB",tab).navigation()


    fun goToSearchSingerBillboard() = get<ARouter>().build("/app/new_singer_billboard").navigation()

    /**
     * isChangeMusical is always sent, so the page can tell a first pick from a change.
     */
    fun goToSelectMusical(isChangeMusical: Boolean = false) {
        get<ARouter>().build("/app/select_musical").withBoolean(
            "isChangeMusical", isChangeMusical
        ).apply {
            // On a first pick (isChangeMusical false) the task is cleared, leaving this page alone
            // with nothing behind it; a change opens it on top of the current stack.
            if (!isChangeMusical) {
                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }.navigation()
    }

    /**
     * The three strings go inside one TransMessageDetailData payload.
     */
    fun goToMessageDetail(realName: String, avaUrl: String, operationId: String) {
        goWithData("/me/message_detail", TransMessageDetailData(realName, avaUrl, operationId))
    }


    /**
     * Gated by FeatureGate.canEnter() like goToDrum and goToLoop, but PAGE_SOURCE is added here
     * only when non-empty.
     */
    fun goToMetronome(pageSource:String){
        if (FeatureGate.canEnter()) {
            val router = get<ARouter>().build("/tool/metronome")
            if(pageSource.isNotEmpty()){
                router.withString("PAGE_SOURCE", pageSource)
            }
            router.navigation()
        }
    }
    /**
     * id and auditStatus are plain string extras, not a TRANS_DATA payload.
     */
    fun goToSocialBlockDetail(id:String,auditStatus:String){
        get<ARouter>().build("/app/social_block_detail")
            .withString("id",id).withString("auditStatus",auditStatus).navigation()
    }

    /**
     * @param checkMusicMode 跳转详情页指引到曲谱或简谱页
     * */
    fun goToMusic(musicId: String, musicType: Int, showType:Int = 0, checkMusicMode:Int = 0) {
        // Type picks the detail page: 2 or 3 go to PDF, 4 to text, 1 or 5 to XML. Any other value,
        // for example 0 or 6, matches no branch and nothing opens.
        when (musicType) {
            2, 3 -> {
                goWithData(
                    "/music/music_detail_pdf",
                    AMusicTransIdData(musicId, musicType, showType, checkMusicMode)
                )
            }

            4 -> {
                goWithData(
                    "/music/music_detail_text",
                    AMusicTransIdData(musicId, musicType, showType, checkMusicMode)
                )
            }
            // All three branches send the same AMusicTransIdData, so only the route differs by
            // type.
            1, 5 -> {
                goWithData(
                    "/music/music_detail_xml",
                    AMusicTransIdData(musicId, musicType, showType, checkMusicMode)
                )
            }
        }
    }

    /**
     * 社区详情
     * @param currentId
     * @param socialData 列表实体（详情随列表上滑下滑，record2每个item）
     * @param socialDetailFromSource 来源
     * @param socialType 如果值为“1”跳转动态模板，如果值为“2”跳转照片模板
     */
    fun goToSocialDetail(
        currentId:String,
        socialDetailFromSource:SocialDetailFromSource = SocialDetailFromSource.GUANGCHANG,
        socialData: SocialListData? = null,
        showSocialComment: Boolean = false,
        showFloatAd: Boolean = false,
        socialType:String?,
        isMyWorks: Boolean = false,
        isUserMainAndSelf: Boolean = false,
        curSocialSearchContent: String? = null
    ){
        // Only "1" and "2" map to a route; null or any other string yields an empty path.
        val path = if (socialType == "1") "/social/social_detail" else if (socialType == "2") "/social/social_detail_img" else ""
        // An empty path means no navigation at all.
        if (path.isEmpty()) return
        // showSocialComment and showFloatAd are put as Serializable extras, while isMyWorks and
        // isUserMainAndSelf are put as booleans; the detail page must read each with the matching
        // type.
        get<ARouter>().build(path)
            .withString("currentId",currentId)
            .withString("curSocialSearchContent",curSocialSearchContent)
            .withSerializable("socialDetailFromSource",socialDetailFromSource)
            .withSerializable("socialData",socialData)
            .withSerializable("showSocialComment",showSocialComment)
            .withSerializable("showFloatAd",showFloatAd)
            .withBoolean("isMyWorks",isMyWorks)
            .withBoolean("isUserMainAndSelf",isUserMainAndSelf)
            .navigation()
    }


    /**
     * With a null activity nothing happens, including the source update.
     */
    fun bannerClick(activity: Activity?, jumpLink:String?, pageSource:String = CpSource.OTHER.source){
        activity?.let {
            // The page source is written to the shared AppSettingModel just before the link is
            // handled and reset to "" right after. Code running inside handleJumpLink can read it,
            // but later calls cannot.
            get<AppSettingModel>().cpSourceStr = pageSource
            // A null jumpLink is passed on as "".
            ShareHelper.handleJumpLink(it, jumpLink ?: "")
            get<AppSettingModel>().cpSourceStr = ""
        }
    }


    fun goToMusicCategory() = get<ARouter>().build("/app/music_category").navigation()
    fun goToSuperMusicList() = get<ARouter>().build("/app/super_music_list").navigation()

    /**
     * 跳转曲谱分类列表
     * @param categoryId 分类id
     * @param categoryItemName 不需要就不传
     */
    fun goToMusicCategoryDetailList(categoryId: String = "", categoryItemName: String = "",) {
        goWithData("/app/music_category_detail",TransMusicCategoryDetailData(categoryId,categoryItemName))
    }


    /**
     * IS_UKULELE and PAGE_SOURCE are always put, even when pageSource is empty.
     */
    fun goToTuner(isUk: Boolean = false, pageSource:String = CpSource.OTHER.source) {
        get<ARouter>().build("/tool/tuner").withBoolean("IS_UKULELE", isUk).withString("PAGE_SOURCE",pageSource).navigation()
    }


    /**
     * Navigating a provider-style route returns an object instead of opening a page; it is cast to
     * IRouterCallAction, and its call result is returned.
     */
    fun callAction(url:String?, context: Context?, intent: Intent? = null):Any?{
        try {
            // If the url cannot be built, navigation yields nothing, or the result is not an
            // IRouterCallAction, the exception is caught below.
            return (get<ARouter>().build(url).navigation() as IRouterCallAction).call(context,intent)
        } catch (e: Exception) {
            // Any exception from building, navigating, casting or the call itself is only logged,
            // and the function then returns null.
            LogUtils.logException(e)
        }
        return null
    }

    /**
     * The competition id, jump fields and source travel together in TransMusicCompetitionData;
     * source is not put as PAGE_SOURCE.
     */
    fun goToMusicCompetition(id:String, jumpType:String = "", jumpId:String = "",source:String = CpSource.OTHER.source){
        goWithData("/app/music_competition",TransMusicCompetitionData(id,jumpType,jumpId,source))
    }


    /**
     * 编辑个性签名
     * */
    fun goToUserEditDesc(desc:String) = goWithData("/me/user_edit_desc",TransIdData(desc))


    /**
     * 所有点评
     * @param detailId "课程详情id"
     * */
    fun goCourseAllComment(detailId:String) = goWithData("/app/course_comment",TransIdData(detailId))


    /**
     * 编辑昵称
     * */
    fun goToUserEditName(name:String) = goWithData("/me/user_edit_name",TransIdData(name))


    /**
     * 关于
     * */
    fun goToAbout() = get<ARouter>().build("/app/about").navigation()


    /**
     * 乐谱反馈
     * */
    fun goToMusicFeedback(type:Int, model: MusicDetailData){
        // The feedback type and the full MusicDetailData model go together in
        // TransMusicFeedbackData.
        goWithData("/music/music_feedback", TransMusicFeedbackData(type, model))
    }


    /**
     * 用户VIP曲谱列表
     * */
    fun goToUserVipMusicList() = get<ARouter>().build("/app/user_vip_music_list").navigation()


    /**
     * 活动详情
     * */
    fun goToActivityDetail(id:String, pageSource: String = "") =
        goWithId("/app/activity_detail", id, pageSource)


    /**
     * 乐坊资讯详情
     * */
    fun goToMusicInformationDetail(id:String) =
        goWithId("/app/music_information_detail", id)


    /// 专辑详情
    fun goToAlbumDetail(id:String,pageSource:String = "") =
        goWithId("/app/album_detail", id,pageSource)


    /**
     * 音乐人详情
     * */
    fun goToMusicianDetail(id:String,pageSource:String = "") =
        goWithId("/app/musician_detail", id,pageSource)


    /**
     * 去开通vip
     * */
    fun goToVip(pageSource: String = CpSource.OTHER.source, isXuFei:Boolean = false, isPrivilege:Boolean = false, vipRechargeId:String? = ""){
        // A null vipRechargeId is sent as "", so the page always finds a string. PAGE_SOURCE is
        // always put, with the other-source default when omitted.
        get<ARouter>().build("/me/vip")
            .withBoolean("isXuFei",isXuFei)
            .withBoolean("isPrivilege",isPrivilege)
            .withString("vipRechargeId",vipRechargeId ?: "")
            .withString("PAGE_SOURCE",pageSource)
            .navigation()
    }


    /**
     * Reuses TransMusicFeedbackData as the payload for the teach page.
     */
    fun goToMusicTeach(type:Int,model: MusicDetailData) =
        goWithData("/app/music_teach", TransMusicFeedbackData(type, model))


    /**
     * 去开通vip，并支付回调
     *
     * @param payCode 支付结果
     * */
    fun goToVipForPay(context: Context, payCode: Int = 0){
        // Same pattern as goToHomeForPay: the VIP page is reused through CLEAR_TOP plus
        // SINGLE_TOP, gets the code under WX_PAY_RESULT, and VipWxPayCallback is the navigation
        // callback.
        get<ARouter>().build("/me/vip").apply {
            withInt("WX_PAY_RESULT", payCode)
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.navigation(context, VipWxPayCallback(context))
    }


    /**
     * 绑定手机号
     * @param openId 微信登录通过access_token调用接口获取授权后的用户资
     * @param unionId 微信的唯一身份标识
     * */
    fun goToBindPhone(openId: String, unionId: String, nickname:String, headImgUrl:String, sex:String) = goWithData("/me/bind_phone",
        TransLoginBindPhoneData(openId, unionId, nickname, headImgUrl, sex))


    /**
     * 二维码扫描
     * */
    fun goToCapture(activity: Activity) =
        get<ARouter>().build("/app/capture").navigation(activity, 1)


    /**
     * 静音吉他介绍视频
     * */
    fun goToMuteGuitarIntroVideo(videoUrl:String, videoCover:String, videoTitle:String, videoSize:String) =
        goWithData("/device/mute_guitar_intro_video", TransMuteGuitarIntroVideoData(videoUrl, videoCover, videoTitle, videoSize))


    /**
     * 我的钱包
     * */
    fun goToWallet(pageSource: String = ""){
        // The wallet opens with no payload; only a non-empty pageSource adds PAGE_SOURCE.
        val router = get<ARouter>().build("/me/wallet")
        if(pageSource.isNotEmpty()){
            router.withString("PAGE_SOURCE", pageSource)
        }
        router.navigation()

    }


    /**
     * 兑换中心
     * */
    fun goToChangeCenter(tab:Int = 0){
        // The tab is always put under PAGE_TAB, with 0 when omitted.
        get<ARouter>().build("/me/change_center").apply {
            withInt("PAGE_TAB", tab)
        }.navigation()
    }

    /**
     * The coupon id travels as TransIdData.
     */
    fun goToMyCouponDetail(id:String) = goWithId("/me/my_coupon_detail",id)


    fun goToMyCouponEnter() = get<ARouter>().build("/me/my_coupon_enter").navigation()


    /**
     * Same pay-return pattern as goToVipForPay, but for the wallet, with WalletWxPayCallback.
     */
    fun goToWalletForPay(context: Context, payCode: Int = 0){
        get<ARouter>().build("/me/wallet").apply {
            withInt("WX_PAY_RESULT", payCode)
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.navigation(context, WalletWxPayCallback(context))
    }


    /**
     * 和弦字典
     * */
    fun goToChordDict() =  get<ARouter>().build("/tool/chord_dict").navigation()

    /**
     * 进入我的优惠券列表
     */
    fun goToMyCouponList() = get<ARouter>().build("/me/my_coupon_list").navigation()

    /**
     * 和弦查询
     * */
    fun goToChordLookup() {
        // Opens with no extras.
        get<ARouter>().build("/tool/chord_lookup").navigation()
    }


    /**
     * 我的购买的课程
     * */
    fun goToMyCourse(tabIndex:Int = 0) =
        get<ARouter>().build("/me/my_course").withInt("tabIndex",tabIndex).navigation()



    /**
     * 钱包列表
     * @param type 钱包类型 WalletType.
     * */
    fun goToWalletList(type:String) = goWithData("/me/wallet_list", TransWalletTypeData(type))


    /**
     * 和弦练习详情
     * */
    fun goToChordPracticeDetail(selectChordList: ArrayList<Chord>,pageSource: String) = goWithData("/tool/chord_practice_detail", TransChordPracticeDetailTypeData(selectChordList,pageSource))

    /**
     *  内置浏览器
     */
    fun goToWeb(title:String, url:String, isShowTitle:Boolean = true, source:String = "", isNotAbleCapture: Boolean = false){
        // The url is first passed through WebUrlHelper.buildUrl with source, and only that result
        // goes into TransH5Data; the raw url is not sent.
        val realUrl = WebUrlHelper.buildUrl(url,source)
        goWithData("/common/web", TransH5Data(title, realUrl, isShowTitle, isNotAbleCapture))
    }


    /**
     * 和弦练习模式
     * */
    fun goToChordPracticeList(){
        // Opens with no extras.
        get<ARouter>().build("/tool/chord_practice_list").navigation()
    }


    /**
     * 我的设备
     * @param pageSource 新增页面来源,Cp上报
     * */
    fun goToMyDevice(pageSource:String = "") {
        // Same optional PAGE_SOURCE rule as the private helpers, applied inline.
        val router = get<ARouter>().build("/me/my_device")
        if(pageSource.isNotEmpty()){
            router.withString("PAGE_SOURCE", pageSource)
        }
        router.navigation()
    }


    /**
     * 和弦谱练习
     * */
    fun goToChordScorePracticeList(normalChordList:ArrayList<Chord>,simpleChordList:ArrayList<Chord>? = null) {
        // simpleChordList may be null and is packed as is next to normalChordList.
        goWithData("/tool/chord_score_practice_list",
            TransChordMusicPracticeListTypeData(normalChordList,simpleChordList)
        )
    }

    /**
     * 跳转含微信支付回调的浏览器
     * */
    fun goToWebForPay(context: Context, payCode: Int = 0){
        // Reuses an existing web page through CLEAR_TOP plus SINGLE_TOP and delivers
        // WX_PAY_RESULT, with WebWxPayCallback as the navigation callback.
        get<ARouter>().build("/common/web").apply {
            withInt("WX_PAY_RESULT", payCode)
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.navigation(context, WebWxPayCallback(context))
    }


    /**
     * The int type is wrapped in TransMyFansTypeData.
     */
    fun goToMyFans(type:Int) = goWithData("/app/my_fans", TransMyFansTypeData(type))

    /**
     * musicalType defaults to the guitar type's int value, and source becomes PAGE_SOURCE only
     * when non-empty, through goWithData.
     */
    fun goToCollectMusicDirDetail(dirName:String,dirId:String,musicalType:Int = InstrumentType.GUITAR.typeInt, source: String = ""){
        goWithData("/me/collect_music_dir_detail", TransCollectMusicDirDetailData(dirName, dirId, musicalType), source)
    }

    /**
     * 跳转到个人主页我的新作品
     * @param type 当前显示页
     * */
    fun goToMyNewMusic(type:String = "已弹") = goWithData("/app/my_new_music", TransMyNewMusicsTypeData(type))


    /**
     * 有赞商城
     * */
    fun goToYouzanShop(url:String? = "", pageSource:String = CpSource.OTHER.source) = goWithData("/app/youzan_shop", TransYouzanShopData(url), pageSource)

    /**
     * Opens with no extras.
     */
    fun goToMySettingPage() = get<ARouter>().build("/app/my_setting_page").navigation()


    /**
     * @param pageSource 新增页面来源,Cp上报
     * */
    fun goToCommonChord(pageSource:String) =get<ARouter>().build("/tool/common_chord").apply {
        // apply returns the same postcard, so navigation sees the optional PAGE_SOURCE.
        if(pageSource.isNotEmpty()){
            withString("PAGE_SOURCE", pageSource)
        }
    }.navigation()

    /**
     * 我的作品
     * */
    fun goToMyWorksPage() = get<ARouter>().build("/app/my_works_activity").navigation()


    /**
     * 课程详情
     * @param courseId 课程id
     * @param pageSource 新增页面来源
     * @param tabIndex 定位到tabIndex
     * */
    fun goToCourseDetail(
        courseId:String, pageSource:String ="",
        tabIndex:Int = 0,
        activityId: String = "",
        activity:Activity? = null,
        couponId: String = ""
    ) {
        // id, tabIndex, activityId and couponId are always put, even when empty. Only PAGE_SOURCE
        // is conditional.
        val router = get<ARouter>().build("/app/course_detail")
        router.withString("id",courseId)
        router.withInt("tabIndex",tabIndex)
        router.withString("activityId",activityId)
        router.withString("couponId",couponId)
        if(pageSource.isNotEmpty()){
            router.withString("PAGE_SOURCE", pageSource)
        }
        // With an activity, the page is launched from it with CLEAR_TOP, so an existing course
        // detail lower in that task is brought back and the pages above it are closed.
        if(activity != null){
            router.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            router.navigation(activity)
        }else{
            // Without an activity, the router's default context is used and no flag is set.
            router.navigation()
        }
    }


    /**
     * 连接设备界面
     * @param data
     * */
    fun goToNEXG2AddLand(data: TransNEXG2AddData) = goWithData("/device/nexg2_add_list_land",data)


    /**
     * 多设备界面
     * @param data
     * */
    fun goToNEXG2DetailLand(data: TransNEXG2DetailData) = goWithData("/device/nexg2_detail_land",data)


    /**
     * 固件升级
     * @param filePath 固件文件
     * @param isForceUpgrade 是否强制升级
     * */
    fun toNEXG2Upgrade(filePath: String?, isForceUpgrade: Boolean) =
        get<ARouter>().build("/device/nexg2_upgrade").withString("filePath", filePath)
            .withBoolean("isForceUpgrade", isForceUpgrade).navigation()
}
