package app.common.util.event

/**
 * The app's event bus: every post, register and unregister goes to greenrobot's default bus, so
 * all @Subscribe methods see all events, whichever name the code reaches this object by
 * (getDefault(), get(), getInstance(), instance, or Koin).
 */
object EventBus {
    private val bus: org.greenrobot.eventbus.EventBus
        get() = org.greenrobot.eventbus.EventBus.getDefault()

    @JvmStatic
    fun getDefault(): EventBus = this

    @JvmStatic
    fun get(): EventBus = this

    @JvmStatic
    fun getInstance(): EventBus = this

    @get:JvmName("instance")
    val instance: EventBus
        get() = this

    /** Posts [event] to every subscriber of its type; null is dropped. */
    fun post(event: Any?) {
        if (event != null) bus.post(event)
    }

    /** Registers [subscriber] once; registering it again does nothing. */
    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }
}
