/*
 * Builds a multi-line message by appending lines to a StringBuilder and padding short keys so
 * their values line up. It then logs the whole message through b.g with a tag and empties the
 * buffer for reuse.
 */
package g.k.a.a.f

/**
 * 打印日志跟随
 */
class a(private var keyLength: Int) {
    private val stringBuilder = StringBuilder()
    /**
     * Holds the padding spaces, so keyLength minus the key length must not exceed its length.
     */
    private val defaultKey =
        "                                                                                                    "

    companion object {
        fun a(int: Int = 50): a {
            return a(keyLength = int)
        }
    }

    /**
     * 追加日志打印内容
     */
    fun a(key: String = "", value: String): a {
        if (key.isEmpty()) {
            stringBuilder.append(value + " \n")
        } else if (key.length < keyLength) {
            stringBuilder.append(
                key +
                        defaultKey.subSequence(0, keyLength - key.length) +
                        " = " + value + " \n"
            )
        } else {
            stringBuilder.append("$key = $value \n")
        }
        return this
    }

    fun c(tag: String) {
        val message = stringBuilder.toString()
        b.g(tag, message)
        // Empties the buffer so the next call to c logs only what was appended after this one.
        stringBuilder.clear()
    }
}
