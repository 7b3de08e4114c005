package com.norledex.services.adobe.plugins

import com.adobe.marketing.mobile.optimize.Offer

/**
 * The personalized content chosen for one decision scope: its id, the scope, and the offers to
 * show.
 */
data class Proposition(
    val id: String,
    val scope: String,
    val offers: List<Offer>,
)
