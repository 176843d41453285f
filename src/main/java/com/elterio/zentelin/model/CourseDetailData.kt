package com.elterio.zentelin.model

/**
 * A video course: its intro video, share data, the assistant's QR code and its lessons.
 * introScreenType and screenType are "1" for vertical video.
 */
class CourseDetailData {
    var courseVideo: String = ""
    var coursePic: String = ""
    var introScreenType: String = ""
    var screenType: String = ""
    var shareContent: String = ""
    var musicName: String = ""
    var shareLink: String = ""
    var shareMainPic: String = ""
    var weChatQr: String = ""
    var courseLessonList: ArrayList<CourseLessonListBean> = ArrayList()

    /**
     * One lesson; viewingTime and duration are seconds. The play flags are the app's own state.
     */
    class CourseLessonListBean {
        var id: String = ""
        var videoUrl: String = ""
        var title: String = ""
        var size: String = ""
        var viewingTime: Int = 0
        var duration: Int = 0
        var mainPic: String = ""
        var infoId: String = ""
        var isPlayComplete: Boolean = false
        var isPlayed: Boolean = false
        var isPlaying: Boolean = false
    }
}
