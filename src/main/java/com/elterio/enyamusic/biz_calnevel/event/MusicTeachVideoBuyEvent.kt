/*
 * Empty class that declares no fields, constructors beyond the default, or methods.
 */
package com.elterio.enyamusic.biz_calnevel.event

class MusicTeachVideoBuyEvent {
}
