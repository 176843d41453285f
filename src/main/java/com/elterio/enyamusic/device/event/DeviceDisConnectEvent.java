package com.elterio.enyamusic.device.event;

/** Posted when the connected device is gone or a write finds no device to write to. */
public class DeviceDisConnectEvent {
}
