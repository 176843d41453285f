package com.elterio.zentelin.model

/**
 * A course card of the home recommend page.
 */
class ZenteLinHomeCourseModel {
    var id: String = ""
    var cover: String = ""
}
