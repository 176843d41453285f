package com.elterio.enyamusic.common.model

/** An uploaded file: where the server keeps it. */
class UploadResult {
    var url: String = ""
}
