// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): the SDK's EventHub, which delivers each dispatched event, in order, to the
// listeners registered for its type and source (or for the wildcard "com.adobe.eventType.wildcard").
package com.adobe.marketing.mobile.internal.eventhub

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.services.Log
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class EventHub {

    private class Registration(val type: String, val source: String, val listener: (Event) -> Unit)

    private val registrations = CopyOnWriteArrayList<Registration>()

    /** One thread keeps events in dispatch order. */
    private val eventQueue = Executors.newSingleThreadExecutor { r -> Thread(r, "EventHub").apply { isDaemon = true } }

    fun registerListener(type: String, source: String, listener: (Event) -> Unit) {
        registrations.add(Registration(type, source, listener))
    }

    fun dispatch(event: Event) {
        eventQueue.execute {
            for (r in registrations) {
                if (matches(r.type, event.type) && matches(r.source, event.source)) {
                    try {
                        r.listener(event)
                    } catch (e: Exception) {
                        Log.warning(LOG_TAG, LOG_TAG, "A listener failed on event %s: %s", event.name, e.toString())
                    }
                }
            }
        }
    }

    private fun matches(wanted: String, actual: String?): Boolean =
        wanted.equals(WILDCARD_TYPE, ignoreCase = true) || wanted.equals(WILDCARD_SOURCE, ignoreCase = true) ||
            wanted.equals(actual, ignoreCase = true)

    companion object {
        private const val LOG_TAG = "EventHub"
        private const val WILDCARD_TYPE = "com.adobe.eventType.wildcard"
        private const val WILDCARD_SOURCE = "com.adobe.eventSource.wildcard"

        @JvmStatic
        val shared: EventHub = EventHub()
    }
}
