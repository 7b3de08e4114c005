package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Locale

/**
 * A text of the remote content in English and French ({"en": "...", "fr": "..."}).
 */
data class DynamicContentV2(
    @Json(name = "en") val en: String? = null,
    @Json(name = "fr") val fr: String? = null
) : Serializable

/**
 * The text in the locale's language; the English one when there is no French text, "" when there
 * is no text at all.
 */
fun DynamicContentV2.toLocalized(locale: Locale): String {
    val french = locale.language.equals(Locale.FRENCH.language, ignoreCase = true)
    return (if (french) fr?.takeIf { it.isNotEmpty() } ?: en else en ?: fr).orEmpty()
}
