package com.elterio.enyamusic.common.model

/** A created order; callers only test that one came back. */
class OrderCreateResult
