/*
 * Converts PrivacyPolicy to and from JSON with Moshi. It reads only the privacy_statement key and
 * hands the nested object to a PrivacyStatement adapter taken from the supplied Moshi instance.
 */
package com.norledex.app.simpliioffers.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrivacyPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicy>() {
    /**
     * selectName returns this list's index, so 0 means privacy_statement and -1 means any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("privacy_statement")

    private val privacyStatementAdapter: JsonAdapter<PrivacyStatement?> =
        moshi.adapter(
            PrivacyStatement::class.java, emptySet(), "privacyStatement"
        )

    override fun fromJson(reader: JsonReader): PrivacyPolicy {
        reader.beginObject()
        var privacyStatement: PrivacyStatement? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so extra fields never make parsing
            // fail; if privacy_statement repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privacyStatement = privacyStatementAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PrivacyPolicy(privacyStatement = privacyStatement)
    }

    override fun toJson(writer: JsonWriter, value: PrivacyPolicy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacy_statement")
        privacyStatementAdapter.toJson(writer, value.privacyStatement)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PrivacyPolicy)") }
}
