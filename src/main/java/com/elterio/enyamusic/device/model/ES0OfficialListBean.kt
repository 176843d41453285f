/*
 * Declares an empty model class with no members or behaviour.
 */
package com.elterio.enyamusic.device.model

class ES0OfficialListBean
