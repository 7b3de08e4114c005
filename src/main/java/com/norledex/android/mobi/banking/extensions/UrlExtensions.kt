package com.norledex.android.mobi.banking.extensions

import android.content.Context
import android.net.Uri
import com.norledex.ebanking.api.ApiProfile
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

/**
 * The address of a web page: [url] when given, else the string resource [urlStringId]; an address
 * without a scheme is a path on the online banking site. The [parameters] are added to its query.
 */
fun createUrl(context: Context, urlStringId: Int?, url: String?, parameters: Map<String, String>): String {
    val address = url ?: urlStringId?.let { context.getString(it) } ?: ""
    val absolute = if (address.startsWith("http://") || address.startsWith("https://")) {
        address
    } else {
        ApiProfile.getInstance().onlineBankingBaseUrl + (if (address.startsWith("/") || address.isEmpty()) address else "/$address")
    }
    if (parameters.isEmpty()) return absolute
    val builder = Uri.parse(absolute).buildUpon()
    parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    return builder.build().toString()
}
