package com.norledex.models

/**
 * The web addresses, or address paths, that the app handles itself when a web page inside it
 * opens them, instead of loading them in the web view.
 */
data class SessionAppManagedUrls(
    val urls: List<String>,
)
