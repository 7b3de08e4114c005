package com.norledex.android.mobi.banking.extensions

import android.content.Context
import java.util.Locale

/**
 * The web address [url] for the app's current language: the "{lang}" and "{locale}" placeholders of
 * the content's addresses are filled with the language ("en" or "fr") and the locale
 * ("en_CA" or "fr_CA").
 */
fun Context.getFormattedUrl(url: String): String {
    val configurationLocale = resources.configuration.locales.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()
    val language = if (configurationLocale.language.equals("fr", ignoreCase = true)) "fr" else "en"
    return url
        .replace("{lang}", language)
        .replace("{locale}", language + "_CA")
}
