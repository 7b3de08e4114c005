/*
 * Converts PrivacyStatement to and from JSON, reading only the en key. When en is present, it
 * calls the primary constructor directly. When en is absent, it goes through the synthetic
 * defaults constructor with a bitmask, so the declared default applies.
 */
package com.norledex.app.simpliioffers.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PrivacyStatementJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyStatement>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("en")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "en")

    // Cached synthetic constructor used when "en" is absent so the default value applies
    @Volatile
    private var constructorRef: Constructor<PrivacyStatement>? = null

    override fun fromJson(reader: JsonReader): PrivacyStatement {
        reader.beginObject()
        var en: String? = null
        // A set bit in mask means that parameter takes its default. -1 starts with en defaulted,
        // and -2 clears bit 0 once en is read, even if its JSON value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    en = stringAdapter.fromJson(reader)
                    mask = -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return PrivacyStatement(en = en)
        }
        // Looked up reflectively by its String, int and marker signature only when first needed;
        // the marker argument is passed as null.
        val constructor = constructorRef ?: PrivacyStatement::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(en, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PrivacyStatement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(PrivacyStatement)") }
}
