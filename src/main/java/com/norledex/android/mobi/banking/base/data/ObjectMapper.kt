package com.norledex.android.mobi.banking.base.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norledex.android.mobi.banking.service.moshi
import com.squareup.moshi.JsonClass

/**
 * Reads JSON content (remote or bundled) into model classes. Kotlin models and models with a
 * Moshi adapter go through the service layer's Moshi; the Java models with Gson field names
 * through Gson. Reading a String gives the text itself.
 */
class ObjectMapper {

    private val gson = Gson()

    /**
     * The JSON read as the class; null for empty text. Throws when the text is not that JSON.
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        if (clazz == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return json as T
        }
        if (json.isBlank()) return null
        return if (usesMoshi(clazz)) moshi.adapter(clazz).fromJson(json) else gson.fromJson(json, clazz)
    }

    fun <T> toJson(value: T, clazz: Class<T>): String =
        if (usesMoshi(clazz)) moshi.adapter(clazz).toJson(value) else gson.toJson(value, clazz)

    private fun usesMoshi(clazz: Class<*>): Boolean {
        if (clazz.isAnnotationPresent(JsonClass::class.java)) return true
        if (clazz.declaredFields.any { it.isAnnotationPresent(SerializedName::class.java) }) return false
        return clazz.isAnnotationPresent(Metadata::class.java)
    }
}
