package com.elterio.zentelin.model.type

/**
 * The tabs of the home bottom bar; tabStr is the tab's page title.
 */
enum class BottomType(val tabStr: String) {
    NewFaxian("发现"),
    Me("我的")
}
