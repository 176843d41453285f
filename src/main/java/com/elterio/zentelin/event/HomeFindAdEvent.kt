package com.elterio.zentelin.event

/**
 * 广告事件
 */
class HomeFindAdEvent
