// Stands in for WlMedia's WlBufferType.
package com.ywl5320.wlmedia.enums;

public enum WlBufferType {
    BUFFER_QUEUE_SIZE
}
