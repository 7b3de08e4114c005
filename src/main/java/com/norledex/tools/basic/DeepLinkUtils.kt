package com.norledex.tools.basic

import android.net.Uri

/**
 * The app links of the two brands: scheme://type?parameters.
 */
object DeepLinkUtils {

    const val MAIN_BRAND_SCHEME = "norledex"
    const val SECOND_BRAND_SCHEME = "pcfinancial"

    /**
     * True for an app link of either brand that names a screen (has a host).
     */
    fun isValidDeepLink(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        return (scheme.equals(MAIN_BRAND_SCHEME, ignoreCase = true) || scheme.equals(SECOND_BRAND_SCHEME, ignoreCase = true)) &&
            !uri.host.isNullOrEmpty()
    }

    /**
     * The app link of the brand for a link path such as "helpCentre?topic=x"; a full link is
     * returned as it is.
     */
    fun generateMobileLink(isMainBrand: Boolean, deepLink: String): String {
        if (deepLink.contains("://")) return deepLink
        val scheme = if (isMainBrand) MAIN_BRAND_SCHEME else SECOND_BRAND_SCHEME
        return scheme + "://" + deepLink.trimStart('/')
    }
}
