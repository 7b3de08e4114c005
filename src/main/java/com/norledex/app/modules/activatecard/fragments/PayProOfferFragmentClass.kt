package com.norledex.app.modules.activatecard.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PayProAnalyticsTracking

/**
 * The PayPro offer (PayProView in PayProOfferFragment.kt), shown after a card is activated: get
 * started goes on to the offer itself, skip or close go back to the accounts. The host answers
 * through [PayProOfferClickAction] when it implements it.
 */
class PayProOfferFragment : Fragment() {

    /** The host's answers to the offer. */
    interface PayProOfferClickAction {
        fun onPayProGetStartedButtonClick()
        fun onPayProNoThanksButtonClick()
    }

    val analyticsTracker = PayProAnalyticsTracking()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = PayProOfferContent(this@PayProOfferFragment, this)
            setContent { content() }
        }

    /**
     * Goes on with the offer: through [actionId] when the fragment sits in a navigation graph,
     * otherwise through the host's get-started answer.
     */
    fun navigateToNextScreen(actionId: Int) {
        analyticsTracker.trackPayProGetStartedAction()
        if (parentFragment is NavHostFragment) {
            findNavController().navigate(actionId)
        } else {
            (activity as? PayProOfferClickAction)?.onPayProGetStartedButtonClick()
        }
    }

    /**
     * Declines the offer: the host answers "no thanks", or, for any other host, the accounts open
     * and the host finishes with RESULT_OK (the card was activated).
     */
    fun navigateBackToDashboardWithRequestResult() {
        analyticsTracker.trackPayProNoThanksAction()
        val host = requireActivity()
        if (host is PayProOfferClickAction) {
            host.onPayProNoThanksButtonClick()
        } else {
            host.setResult(Activity.RESULT_OK)
            host.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            host.finish()
        }
    }
}
