package com.elterio.enyamusic.common.model

/**
 * The STS answer for uploads to object storage.
 */
class OssInitModel {
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var securityToken: String = ""
    var expiration: String = ""
    var bucket: String = ""
    var endpoint: String = ""
}
