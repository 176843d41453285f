package com.haohan.android.common.api.model

/**
 * Callbacks of one request, all on the main thread: onStart, then onSuccess or onError, then
 * onCompletion. A callback overrides the ones it needs.
 */
abstract class IRequestObjApi<T> {
    open fun onStart() {}

    open fun onSuccess(code: String, data: T?) {}

    open fun onError(code: String, msg: String) {}

    open fun onCompletion() {}

    /** Where a callback sends a success that carried no data. */
    open fun onEmptyResult() {}

    open fun onDataEmpty() = onEmptyResult()
}
