/*
 * Wraps one of three view-model card handlers as a function of card id: action 0 dismisses, 1
 * records a click, and any other value opens the legal link.
 */
package com.norledex.app.simpliioffers.ui.views

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel

internal class OfferCardActionLambda(
    private val model: SimpliiOffersViewModel,
    private val action: Int
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        when (action) {
            0 -> model.dismissCard(id)
            1 -> model.contentCardClicked(id)
            else -> model.contentCardLegalLinkClicked(id)
        }
    }
}
