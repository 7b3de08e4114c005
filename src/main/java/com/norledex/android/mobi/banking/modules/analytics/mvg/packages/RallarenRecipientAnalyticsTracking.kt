/*
 * Sends e-Transfer contact hits under "etransfer:contacts:". Most methods send a fixed page state
 * with no data. The add-details page adds whether a feature highlight was shown. The
 * discard-contact action and its hub state both send the launch mode under the same key, so these
 * hits can be matched. No state is kept between calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** e-Transfer contacts: the contact list, adding, editing and deleting a contact. */
class RallarenRecipientAnalyticsTracking : AnalyticsTracking() {

    fun trackRallarenMyAccontHubState() {
        trackState("etransfer:contacts:rallaren-my-accont-hub")
    }

    fun trackRallarenRecipientAddConfirmationState() {
        trackState("etransfer:contacts:rallaren-recipient-add-confirmation")
    }

    /** The add contact details page, noting whether a feature highlight is shown on it. */
    fun trackRallarenRecipientAddDetailsState(featureHighlightShown: Boolean) {
        // The Boolean is sent as the text "true" or "false" under "rallaren.featurehighlight".
        trackState(
            "etransfer:contacts:rallaren-recipient-add-details",
            mapOf("rallaren.featurehighlight" to featureHighlightShown.toString())
        )
    }

    fun trackRallarenRecipientContactListHubState() {
        trackState("etransfer:contacts:rallaren-recipient-contact-list-hub")
    }

    fun trackRallarenRecipientContactListState() {
        trackState("etransfer:contacts:rallaren-recipient-contact-list")
    }

    fun trackRallarenRecipientDeleteConfirmationState() {
        trackState("etransfer:contacts:rallaren-recipient-delete-confirmation")
    }

    fun trackRallarenRecipientDeleteHubState() {
        trackState("etransfer:contacts:rallaren-recipient-delete-hub")
    }

    fun trackRallarenRecipientDiscardContactAction(launchMode: String?) {
        // A null launchMode is sent as ""; any other value is sent unchanged, because toString on
        // a String returns the same text.
        trackAction("etransfer:contacts:rallaren-recipient-discard-contact", mapOf("digitaldata.etransfer.launchMode" to (launchMode?.toString() ?: "")))
    }

    /**
     * Uses the same key and the same null rule as the discard action above, so both hits carry
     * matching launch modes.
     */
    fun trackRallarenRecipientDiscardContactHubState(launchMode: String?) {
        trackState("etransfer:contacts:rallaren-recipient-discard-contact-hub", mapOf("digitaldata.etransfer.launchMode" to (launchMode?.toString() ?: "")))
    }

    fun trackRallarenRecipientEditConfirmationState() {
        trackState("etransfer:contacts:rallaren-recipient-edit-confirmation")
    }

    fun trackRallarenRecipientEditDetailsState() {
        trackState("etransfer:contacts:rallaren-recipient-edit-details")
    }

    fun trackRallarenRecipientHubState() {
        trackState("etransfer:contacts:rallaren-recipient-hub")
    }
}
