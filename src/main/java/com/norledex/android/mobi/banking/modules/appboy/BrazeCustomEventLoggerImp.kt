/*
 * Adapts AppBoyLogger to BrazeCustomEventLogger by forwarding each event name to it unchanged.
 */
package com.norledex.android.mobi.banking.modules.appboy

class BrazeCustomEventLoggerImp(
    private val appBoyLogger: AppBoyLogger,
) : BrazeCustomEventLogger  {
    override fun logCustomAppBoyEvent(eventName: String) {
        appBoyLogger.logCustomAppBoyEvent(eventName)
    }
}
