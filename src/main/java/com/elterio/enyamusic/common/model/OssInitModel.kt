package com.elterio.enyamusic.common.model

/**
 * The STS answer for uploads to object storage; the app reads none of its keys yet.
 */
class OssInitModel
