package com.elterio.enyamusic.common.model

/**
 * One role of a user (User.roleVos). A user has VIP only while one of the roles is the VIP role.
 */
class RoleModel {
    var roleType: String = ""

    companion object {
        const val VIP = "VIP"

        fun checkUserHasVip(roles: List<RoleModel>?): Boolean = roles?.any { it.roleType == VIP } == true
    }
}
