package com.norledex.services.adobe

/**
 * What the app tells analytics about the signed-on client; supplied by the app.
 */
interface UserProfilePlugin {
    val userId: String
    val brazeId: String
    val userSegmentType: String
    val userRole: String
    val consentId: String
    val authState: String
    val isQuebecUser: Boolean
}
