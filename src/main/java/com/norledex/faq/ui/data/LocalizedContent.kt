package com.norledex.faq.ui.data

import java.util.Locale

/** A text of the FAQ content in English ([en]) and French ([fr]). */
data class LocalizedContent(
    val en: String? = null,
    val fr: String? = null,
) {
    /** The French text for a French locale, else the English one; the other when one is missing. */
    fun getContent(locale: Locale): String {
        val french = locale.language == Locale.FRENCH.language
        return (if (french) fr ?: en else en ?: fr).orEmpty()
    }
}
