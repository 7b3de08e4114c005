package com.norledex.services.utilities

/**
 * The language and region requests are made in: [lang] is "fr" when the device is set to French
 * and "en" otherwise, read when the locale is made; [region] is the app's region ("CA", ...).
 */
class Locale(val region: String) {
    val lang: String =
        if (java.util.Locale.getDefault().language.equals("fr", ignoreCase = true)) "fr" else "en"
}
