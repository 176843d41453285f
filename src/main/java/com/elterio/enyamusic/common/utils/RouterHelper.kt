/*
 * Each method makes one ARouterUtil navigation call for a score screen.
 */
package com.elterio.enyamusic.common.utils

import app.router.ARouterUtil
import com.elterio.enyamusic.common.model.MusicDetailData

/** The pages a score screen opens. */
object RouterHelper {

    fun toVipCenter(isUkulele: Boolean, pageSource: String) {
        ARouterUtil.goToVip(pageSource)
    }

    /**
     * The file type and the score detail both go to the feedback page.
     */
    fun toMusicReport(fileType: Int, data: MusicDetailData) {
        ARouterUtil.goToMusicFeedback(fileType, data)
    }
}
