/*
 * Sends state and action hits straight to MobileCore and keeps the identifiers synced in this
 * process in a map keyed by id type. Each change to that map sends the whole map again as one
 * identity request event. getTrackingId fetches the Experience Cloud ID, stores it on the session
 * info and only then answers the caller.
 */
package com.norledex.analytics.integrations

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.identity.Identity
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import java.util.concurrent.ConcurrentHashMap

/** Sends the app's analytics through the Adobe Mobile SDK (MobileCore, Identity). */
class AdobeLaunch : AdobeLaunchIntegration {

    /** The identifiers synced so far in this process, by type. */
    private val identifiers = ConcurrentHashMap<String, String>()

    override fun trackState(state: String, contextData: Map<String, String>) {
        MobileCore.trackState(state, contextData)
    }

    override fun trackAction(action: String, contextData: Map<String, String>) {
        MobileCore.trackAction(action, contextData)
    }

    override fun syncIdentifiers(idType: String, identifier: String?) {
        // A null or blank identifier returns here, so the map stays the same and no event is sent.
        if (identifier.isNullOrBlank()) return
        identifiers[idType] = identifier
        dispatchIdentifiers()
    }

    override fun removeCachedIdentities(idType: String) {
        // Only a type that was present leads to a new event; removing an unknown type sends
        // nothing.
        if (identifiers.remove(idType) != null) {
            dispatchIdentifiers()
        }
    }

    override fun getTrackingId(callback: AdobeCallback<String>) {
        Identity.getExperienceCloudId { ecid ->
            ANALYTICS.getSessionInfo().adobeExperienceCloudId = ecid
            callback.call(ecid)
        }
    }

    private fun dispatchIdentifiers() {
        val data = HashMap<String, Any>()
        // A copy goes into the event, so later syncs do not change an event already built.
        data["visitoridentifiers"] = HashMap(identifiers)
        // Example: with one identifier synced, the state is 1. Once it is removed, an empty map
        // goes out with state 0.
        data["authenticationstate"] = if (identifiers.isEmpty()) 0 else 1
        MobileCore.dispatchEvent(
            Event.Builder("IdentityRequestIdentity", "com.adobe.eventType.identity", "com.adobe.eventSource.requestIdentity")
                .setEventData(data)
                .build()
        )
    }
}
