/*
 * Converts XdmMeta to and from a JSON object with a single "schemaRef" field, and hands that
 * field's reading and writing to a SchemaRef adapter taken from Moshi. While reading, a bitmask
 * records which fields were seen. If schemaRef was present, the plain constructor is used.
 * Otherwise a cached reflective constructor takes the mask, so Kotlin's default arguments supply
 * the missing value.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XdmMetaJsonAdapter(moshi: Moshi) : JsonAdapter<XdmMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("schemaRef")
    private val schemaRefAdapter: JsonAdapter<SchemaRef> = moshi.adapter(SchemaRef::class.java,
        emptySet(), "schemaRef")

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<XdmMeta>? = null

    override fun fromJson(reader: JsonReader): XdmMeta {
        var schemaRef: SchemaRef? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schemaRef = schemaRefAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("schemaRef", "schemaRef", reader)
                    // Clearing bit 0 marks schemaRef as supplied, so a mask equal to 0xfffffffe
                    // means every field was read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            XdmMeta(schemaRef!!)
        } else {
            val localConstructor = constructorRef ?: XdmMeta::class.java.getDeclaredConstructor(
                    SchemaRef::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // schemaRef may be null here, and the set bit in the mask makes the constructor use
            // its default instead.
            localConstructor.newInstance(schemaRef, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XdmMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schemaRef")
        schemaRefAdapter.toJson(writer, value_.schemaRef)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("XdmMeta")
                .append(')')
        }
    }
}
