package com.norledex.android.mobi.banking.tools.viewmanager.models

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * A pop-up the view manager ([com.norledex.android.mobi.banking.tools.viewmanager.PopupManager])
 * shows, one at a time, in the order asked.
 */
sealed class ViewType {

    /** Shows the pop-up; it reports its closing to [dismissListener]. */
    abstract fun show(dismissListener: SimpleAlertFragment.DismissListener)

    /** The pop-ups of the signed-on landing (accounts) screen. */
    sealed class ConsolidatedAccountsViewType : ViewType() {

        /** The offer pushed to the client at sign-on (mobile targeted offer). */
        class MobileTargetedOfferPushedOfferViewType(
            val listener: PopupListener<PushedOffer>,
            val pushedOffer: PushedOffer? = null,
        ) : ConsolidatedAccountsViewType() {
            override fun show(dismissListener: SimpleAlertFragment.DismissListener) {
                listener.show(pushedOffer, dismissListener)
            }
        }

        /** The electronic consent the client is asked for. */
        class EConsentViewType(
            val listener: PopupListener<*>,
        ) : ConsolidatedAccountsViewType() {
            override fun show(dismissListener: SimpleAlertFragment.DismissListener) {
                listener.show(null, dismissListener)
            }
        }
    }
}
