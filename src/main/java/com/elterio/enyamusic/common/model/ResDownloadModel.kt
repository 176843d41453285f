package com.elterio.enyamusic.common.model

/** A resource file to download: its url, where it goes, its MD5, size and encryption. */
class ResDownloadModel {
    @JvmField var url: String = ""
    @JvmField var mSavePath: String = ""
    @JvmField var file_md5: String = ""
    @JvmField var total_size: Int = 0
    @JvmField var cryptoType: String = ""
    @JvmField var cryptoParam: String = ""
}
