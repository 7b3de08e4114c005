/*
 * Starts a coroutine in the activity's lifecycle scope that passes each emitted message-centre
 * view-model event to a MessageCentreDialogHelper created for this activity.
 */
package com.norledex.app.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LandingActivity.collectMessageCentreEvents() {
    lifecycleScope.launch {
        messageCentreViewModel.eventFlow.collect(MessageCentreDialogHelper(this@collectMessageCentreEvents))
    }
}
