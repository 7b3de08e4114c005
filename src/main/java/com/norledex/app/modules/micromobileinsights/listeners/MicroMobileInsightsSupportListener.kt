package com.norledex.app.modules.micromobileinsights.listeners

/**
 * Every callback here is abstract, so each implementer must handle all of them.
 */
interface MicroMobileInsightsSupportListener {
    fun onInsightsNotNowClick()

    fun onInsightsMyAccountsClick()

    fun onInsightsCloseClick()

    /**
     * Sets up the toolbar after the Micro Mobile Insights widget URL has been fetched.
     */
    fun setupToolbarAfterFetchMicroMobileInsightsWidgetUrl()
}
