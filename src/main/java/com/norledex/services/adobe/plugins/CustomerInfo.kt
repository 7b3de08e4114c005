package com.norledex.services.adobe.plugins

/**
 * The signed-on client as analytics sees it, read from the app when the analytics start.
 */
data class CustomerInfo(
    val userId: String,
    val brazeId: String,
    val userSegmentType: String,
    val userRole: String,
    val consentId: String,
    val authState: String,
    val isQuebecUser: Boolean,
)
