package com.haohan.android.common.api.model

/**
 * One page of a paged list.
 */
class ApiPageResult<T> {
    var records: ArrayList<T> = ArrayList()
    var total: Int = 0
}
