package com.norledex.services.routing.router

/**
 * Opens addresses outside the app.
 */
interface BrowserLauncher {
    fun openInExternalBrowser(url: String)
}
