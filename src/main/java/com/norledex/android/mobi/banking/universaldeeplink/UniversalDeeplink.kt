package com.norledex.android.mobi.banking.universaldeeplink

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * How one universal link (a web address of the bank) opens in the app: the app link it maps to,
 * whether it opens a screen or a web view (flowType), the links it may redirect to by key, and how
 * its query parameters translate to the app link's ones (names, and values per name).
 */
data class UniversalDeeplink(
    @Json(name = "androidAppLink") val androidAppLink: String? = null,
    @Json(name = "flowType") val flowType: String? = null,
    @Json(name = "redirect") val redirect: Map<String, String>? = null,
    @Json(name = "universalToSchemeKeyMapping") val universalToSchemeKeyMapping: Map<String, String>? = null,
    @Json(name = "universalToValueKeyMapping") val universalToValueKeyMapping: Map<String, Map<String, String>>? = null
) : Serializable
