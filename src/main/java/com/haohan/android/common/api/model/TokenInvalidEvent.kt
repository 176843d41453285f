package com.haohan.android.common.api.model

/**
 * Posted when the server answers that the session's token is no longer valid.
 */
class TokenInvalidEvent
