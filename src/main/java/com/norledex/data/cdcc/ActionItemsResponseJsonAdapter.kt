/*
 * Converts ActionItemsResponse to and from a JSON object, mapping kycRequired to the key
 * investmentKycReviewDue. fromJson reads each known key through one shared boolean adapter, skips
 * unknown keys, and uses a bitmask to record whether the defaulted field appeared. If it appeared,
 * the data class constructor is called directly. Otherwise the Kotlin default-argument constructor
 * is found by reflection, cached in constructorRef, and called so that kycRequired gets its false
 * default. toJson writes all three keys in a fixed order.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActionItemsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cdccRequired", "ccFraudReviewRequired", "investmentKycReviewDue")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cdccRequired")

    @Volatile
    private var constructorRef: Constructor<ActionItemsResponse>? = null

    override fun fromJson(reader: JsonReader): ActionItemsResponse {
        var cdccRequired: Boolean? = null
        var ccFraudReviewRequired: Boolean? = null
        var kycRequired: Boolean? = null
        // A set bit i means constructor parameter i was not read and should take its default, so
        // starting from -1 marks every parameter as missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cdccRequired = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    ccFraudReviewRequired = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    kycRequired = booleanAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for kycRequired, the only defaulted parameter, so a
                    // present key yields -5 even when its value is null.
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"cdccRequired":true} the mask stays -1, so the else branch runs and kycRequired
        // becomes false.
        return if (mask == -5) {
            ActionItemsResponse(
                cdccRequired = cdccRequired,
                ccFraudReviewRequired = ccFraudReviewRequired,
                kycRequired = kycRequired,
            )
        } else {
            // Constructor will be lazily initialized once needed
            val localConstructor = constructorRef
                ?: ActionItemsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                cdccRequired,
                ccFraudReviewRequired,
                kycRequired,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionItemsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cdccRequired")
        booleanAdapter.toJson(writer, value.cdccRequired)
        writer.name("ccFraudReviewRequired")
        booleanAdapter.toJson(writer, value.ccFraudReviewRequired)
        writer.name("investmentKycReviewDue")
        booleanAdapter.toJson(writer, value.kycRequired)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder("GeneratedJsonAdapter(ActionItemsResponse)").toString()
}
