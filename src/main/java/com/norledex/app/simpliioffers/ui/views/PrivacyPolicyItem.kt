/*
 * Holds the offers, state and click handler, and its invoke emits the privacy-policy block as one
 * lazy-list item.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel

internal class PrivacyPolicyItem(
    private val offers: List<SimpliiOfferDetails>,
    private val uiState: SimpliiOffersViewModel.SimpliiOffersState,
    private val onPolicyClick: () -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Nothing is emitted when offers is empty, and a null privacyPolicy becomes an empty body
        // text.
        if (offers.isNotEmpty()) {
            PrivacyPolicyContent(
                uiState.privacyPolicy ?: "",
                onPolicyClick
            )
        }
    }

}
