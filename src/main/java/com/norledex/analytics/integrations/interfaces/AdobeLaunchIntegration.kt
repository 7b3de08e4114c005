package com.norledex.analytics.integrations.interfaces

import com.adobe.marketing.mobile.AdobeCallback

/**
 * The analytics calls the app makes to Adobe Launch: hits with their context data (keys such as
 * "digitaldata.page.name") and the visitor identifiers.
 */
interface AdobeLaunchIntegration {

    fun trackState(state: String, contextData: Map<String, String>)

    fun trackAction(action: String, contextData: Map<String, String>)

    /** Ties the visitor to an identifier of the given type; a null or blank identifier is ignored. */
    fun syncIdentifiers(idType: String, identifier: String?)

    /** Forgets the identifier of the given type, as on sign-off. */
    fun removeCachedIdentities(idType: String)

    /** Answers with the visitor's tracking id. */
    fun getTrackingId(callback: AdobeCallback<String>)
}
