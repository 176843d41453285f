// Stands in for WlMedia's WlComplete: why playback ended.
package com.ywl5320.wlmedia.enums;

public enum WlComplete {
    WL_COMPLETE_EOF
}
