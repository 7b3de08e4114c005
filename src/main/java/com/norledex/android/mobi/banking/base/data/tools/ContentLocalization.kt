package com.norledex.android.mobi.banking.base.data.tools

import java.util.Locale

/**
 * The names of one content document in English and in French.
 */
data class ContentLocalization(val en: String, val fr: String) {

    /** The name for the locale's language: French for French, English otherwise. */
    fun getContent(locale: Locale): String =
        if (locale.language.equals(Locale.FRENCH.language, ignoreCase = true)) fr else en
}
