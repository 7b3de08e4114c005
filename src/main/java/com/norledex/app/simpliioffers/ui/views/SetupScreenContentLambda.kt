/*
 * Supplies the body of the offers screen: the whole OffersTabScreen sits inside LoadingScreen,
 * which is driven by state.loading. The view model's dismiss, click and legal-link actions are
 * wired in through OfferCardActionLambda with action codes 0, 1 and 2. The back, logging, policy
 * and loader callbacks are passed through from the constructor unchanged.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

class SetupScreenContentLambda(
    private val state: SimpliiOffersViewModel.SimpliiOffersState,
    private val viewModel: SimpliiOffersViewModel,
    private val cardLogger: BrazeContentCardLogger,
    private val windowSize: WindowSize,
    private val title: String?,
    private val onBack: () -> Unit,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onCardAction: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The logCardToBraze callback captures cardLogger, so every card is logged with the logger
        // given to this class. The nullable title goes to the screen as offerId.
        LoadingScreen(isLoading = state.loading) {
            // The view model's handlers are passed as the compiled content lambda built them; the
            // list is drawn narrower on any window size but Compact.
            OffersTabScreen(
                uiState = state,
                navToAccounts = onBack,
                logCardToBraze = { id -> viewModel.logCardToBraze(id, cardLogger) },
                dismissCard = OfferCardActionLambda(viewModel, 0),
                contentCardClicked = OfferCardActionLambda(viewModel, 1),
                contentCardLegalLinkClicked = OfferCardActionLambda(viewModel, 2),
                simpliiLogger = onAction1,
                partnerLogger = onAction2,
                onPolicyClick = onAction3,
                offerId = title,
                isLoading = windowSize != WindowSize.Compact,
                manipulateLoader = onCardAction,
            )
        }
    }
}
