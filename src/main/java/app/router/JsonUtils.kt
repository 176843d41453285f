package app.router

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * JSON to and from objects with Gson.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** A JSON array read into a list of [clazz]. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): ArrayList<T> {
        val list = ArrayList<T>()
        if (json.isNullOrEmpty()) return list
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, clazz)) }
        return list
    }

    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): ArrayList<T> = fromJsonList(json, clazz)

    /** A JSON array read through an array class, e.g. `Array<Item>::class.java`. */
    @JvmStatic
    fun <T> toList(json: String?, clazz: Class<Array<T>>): MutableList<T> =
        gson.fromJson(json, clazz)?.toMutableList() ?: ArrayList()
}
