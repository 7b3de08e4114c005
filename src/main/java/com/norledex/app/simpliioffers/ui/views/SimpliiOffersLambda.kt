/*
 * Packs many single-argument callbacks into one function object and picks the body from the index
 * fixed at construction. Most indices only cast the argument and return Unit, so an argument of
 * the wrong type throws ClassCastException. Index 2 turns an offers event into a callback that
 * updates the state. Indices 3 and 4 return the state they receive. Indices 10 and 11 mark a
 * semantics node as invisible to the user.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersStateUpdater
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.billpayment.data.model.Payment

/** Shared single-argument callback; [lambdaIndex] selects which callback body runs. */
class SimpliiOffersLambda(@JvmField val lambdaIndex: Int) : (Any?) -> Any? {
    /**
     * Any index outside 0 to 28 reaches the else branch and is treated like a semantics callback.
     */
    override fun invoke(p1: Any?): Any? = when (lambdaIndex) {
        // The cast still runs before Unit is returned, so a null or mismatched argument fails
        // instead of being ignored. Only index 9 accepts null.
        0, 1 -> {
            p1 as String
            Unit
        }
        2 -> {
            // Maps an event to the reducer that applies it to the current state.
            when (val event = p1 as SimpliiOffersViewModel.SimpliiOffersEvents) {
                is SimpliiOffersViewModel.SimpliiOffersEvents.SimpliiCardsLoaded -> SimpliiOffersStateUpdater(event, 0)
                is SimpliiOffersViewModel.SimpliiOffersEvents.PartnerCardsLoaded -> SimpliiOffersStateUpdater(event, 1)
                is SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardClick -> SimpliiOffersLambda(3)
                is SimpliiOffersViewModel.SimpliiOffersEvents.PrivacyPolicyFetched -> SimpliiOffersStateUpdater(event, 2)
                is SimpliiOffersViewModel.SimpliiOffersEvents.Loading -> SimpliiOffersStateUpdater(event, 3)
                is SimpliiOffersViewModel.SimpliiOffersEvents.ContentCardLegalLinkClick -> SimpliiOffersLambda(4)
            }
        }
        // The callbacks that index 2 builds for the two click events land here and give back the
        // state they receive unchanged.
        3, 4 -> p1 as SimpliiOffersViewModel.SimpliiOffersState
        5, 6, 7, 8 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        9 -> {
            p1 as String?
            Unit
        }
        // Only these two indices change the receiver. The other semantics indices cast it and
        // leave it untouched.
        10, 11 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }
        12, 13 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        14 -> {
            p1 as Payment
            Unit
        }
        15 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        16, 17 -> {
            p1 as String
            Unit
        }
        18, 19 -> {
            p1 as Boolean
            Unit
        }
        20 -> {
            p1 as String
            Unit
        }
        21 -> {
            p1 as Int
            Unit
        }
        22 -> {
            p1 as String
            Unit
        }
        23, 24, 25, 26, 27, 28 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        else -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
    }

}
