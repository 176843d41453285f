package com.elterio.enyamusic.core.state

/** The outcome of a request as a page shows it: the data, or a message and how to try again. */
sealed class RequestResult<out T> {
    class Success<T>(val data: T) : RequestResult<T>()

    class Error(val msg: String, val retry: () -> Unit) : RequestResult<Nothing>()
}
