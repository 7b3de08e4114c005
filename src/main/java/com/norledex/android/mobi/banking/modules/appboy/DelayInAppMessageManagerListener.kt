/*
 * In-app message listener that answers DISPLAY_LATER for every message instead of showing it on
 * arrival. It is open, so a subclass can override beforeInAppMessageDisplayed to decide per
 * message.
 */
package com.norledex.android.mobi.banking.modules.appboy

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener

open class DelayInAppMessageManagerListener : DefaultInAppMessageManagerListener() {
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        return InAppMessageOperation.DISPLAY_LATER
    }
}
