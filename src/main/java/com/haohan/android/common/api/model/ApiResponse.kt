package com.haohan.android.common.api.model

/**
 * The envelope of every API answer: a code, a message and the data. Codes of the "2" family
 * ("200", "2000" ...) are successes; any other code is an error, "4001" an invalid token.
 */
class ApiResponse<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code?.startsWith("2") == true
}
