/*
 * Records a legal-link analytics event on each tap, then passes the tapped link unchanged to the
 * supplied callback.
 */
package com.norledex.app.simpliioffers.ui.views

import com.norledex.app.simpliioffers.SimpliiOffersAnalyticsTracking

class LegalLinkClickHandler(
    private val analytics: SimpliiOffersAnalyticsTracking,
    private val onLinkClick: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(link: String) {
        analytics.trackLegalLinkInteraction()
        onLinkClick(link)
    }
}
