package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The course to pick a coupon for and the coupon picked so far.
 */
class TransCouponSelectData(val courseId: String, val couponId: String) : Serializable
