/*
 * Converts CDCCAnpResponse to and from JSON, using one string adapter for actionId and deadline
 * and one boolean adapter for the two flags. No field has a default, so fromJson always calls the
 * constructor directly with whatever was read and leaves null any key that is absent.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CDCCAnpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CDCCAnpResponse>() {

    /**
     * Indexes match the when branches in fromJson, so reordering these names without changing the
     * branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId",
        "promptRequired",
        "skipAllowed",
        "deadline",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionId")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "promptRequired")

    override fun fromJson(reader: JsonReader): CDCCAnpResponse {
        var actionId: String? = null
        var promptRequired: Boolean? = null
        var skipAllowed: Boolean? = null
        var deadline: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> actionId = stringAdapter.fromJson(reader)
                1 -> promptRequired = booleanAdapter.fromJson(reader)
                2 -> skipAllowed = booleanAdapter.fromJson(reader)
                3 -> deadline = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CDCCAnpResponse(
            actionId = actionId,
            promptRequired = promptRequired,
            skipAllowed = skipAllowed,
            deadline = deadline,
        )
    }

    override fun toJson(writer: JsonWriter, value: CDCCAnpResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // All four keys are written, including those whose value is null.
        writer.name("actionId")
        stringAdapter.toJson(writer, value.actionId)

        writer.name("promptRequired")
        booleanAdapter.toJson(writer, value.promptRequired)

        writer.name("skipAllowed")
        booleanAdapter.toJson(writer, value.skipAllowed)

        writer.name("deadline")
        stringAdapter.toJson(writer, value.deadline)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CDCCAnpResponse)"
}
