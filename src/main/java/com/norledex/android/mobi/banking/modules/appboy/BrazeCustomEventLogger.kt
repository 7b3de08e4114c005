/*
 * Contract for recording a named custom event.
 */
package com.norledex.android.mobi.banking.modules.appboy

interface BrazeCustomEventLogger {
    fun logCustomAppBoyEvent(eventName: String)
}
