package com.norledex.services.braze

/**
 * Page events for Braze: a screen names itself with [trackPage], which logs a custom event
 * called "page_view" carrying the page name. A new one is made for each screen (factory).
 */
class BrazePagePlugin(private val brazePlugin: BrazePlugin) {
    fun trackPage(pageName: String, properties: Map<String, Any?> = emptyMap()) {
        brazePlugin.logCustomEvent(PAGE_VIEW_EVENT, properties + (PAGE_NAME to pageName))
    }

    companion object {
        const val PAGE_VIEW_EVENT = "page_view"
        const val PAGE_NAME = "page_name"
    }
}
