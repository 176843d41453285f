package app.router

/** Holds the id of the connected pedal, as it reported it. */
object DeviceRouter {
    var pedalDeviceId = ""

    fun setDeviceId(deviceId: String) {
        pedalDeviceId = deviceId
    }
}
