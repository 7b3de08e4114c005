package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.app.simpliioffers.LocalSimpliiOffersAnalytics
import com.norledex.app.simpliioffers.utils.SimpliiOfferUtils
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.composeui.components.brazeCards.LocalBrazeContentCardLogger
import com.norledex.models.CaptionedOfferType
import com.norledex.models.ContentCard
import com.norledex.theme.spacing

@Composable
fun SimpliiOffersScreen(
    uiState: SimpliiOffersViewModel.SimpliiOffersState,
    offerType: CaptionedOfferType,
    navToAccounts: () -> Unit,
    logCardToBraze: (id: String) -> Unit,
    dismissCard: (id: String) -> Unit,
    contentCardClicked: (id: String) -> Unit,
    legalLinkClicked: (id: String) -> Unit,
    offerPageLogger: () -> Unit,
    onPolicyClick: () -> Unit,
    manipulateLoader: (display: Boolean) -> Unit,
    isShrunkLayout: Boolean
) {
    val tracking = LocalSimpliiOffersAnalytics.current
    val shrunkLayoutWidth: Float = if (isShrunkLayout) {
        MaterialTheme.spacing.layout.shrunkLayoutWidth
    } else {
        MaterialTheme.spacing.layout.normalLayoutWidth
    }
    // Keyed on offerType, so page logging and the analytics event run once per type shown, again
    // when the type changes, and not on each recomposition.
    LaunchedEffect(offerType) {
        offerPageLogger()
        tracking.offersPageState(offerType = offerType)
    }
    val logger = LocalBrazeContentCardLogger.current
    // Only SIMPLII reads simpliiContentCards; every other offer type shows the partner cards.
    val simpliiContentCards = if(offerType == CaptionedOfferType.SIMPLII) {
        uiState.simpliiContentCards
    } else {
        uiState.partnerContentCards
    }
    // Not keyed on offerType, so the scroll position carries over when the type changes while this
    // screen stays composed.
    val listState = rememberLazyListState()
    // With no cards the fallback screen replaces the whole list, footer included.
    if (simpliiContentCards.isEmpty()) {
        SimpliiNoOffersScreen { navToAccounts() }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val standardSpacing = MaterialTheme.spacing.standard.contentPadding
            LazyColumn(modifier = Modifier
                .fillMaxWidth(shrunkLayoutWidth)
                .fillMaxHeight()
                .padding(
                    start = standardSpacing,
                    top = MaterialTheme.spacing.standard.topPadding,
                    end = standardSpacing
                ),
                state = listState,
                content = {
                    items(simpliiContentCards) { item ->
                        val (card, action) = item
                        // Cards of any other kind take a list slot but draw nothing and are never
                        // logged.
                        if (card is ContentCard.CaptionedCard) {
                            // Every captioned card that is composed gets reported to Braze
                            logCardToBraze(card.id)
                            // Padding sits below each card, so cards are spaced contentPadding
                            // apart.
                            val topPadding = Modifier.padding(bottom = MaterialTheme.spacing.standard.contentPadding)
                            val captionOfferType =
                                SimpliiOfferUtils.getCorrectCaptionOfferType(card.linkText)
                            // On click the action is sent before the loader is shown and the click
                            // is logged; on dismiss the card is logged before it is removed.
                            // Dismiss is offered only when logDismiss is set, and a deeplink
                            // counts only when it is non-null and non-empty.
                            CaptionedOfferCard(
                                modifier = topPadding,
                                imageUrl = card.imageUrl,
                                title = card.title,
                                description = card.description,
                                date = card.endDate,
                                actionLinkText = captionOfferType,
                                contentCardAction = {
                                    contentCardClicked(action)
                                    manipulateLoader(true)
                                    logger.logContentCardClicked(card)
                                },
                                contentCardAnalyticsAction = {
                                    logger.logContentCardDismissed(card)
                                    dismissCard(card.id)
                                },
                                isDismissAvailable = card.logDismiss != null,
                                deeplinkAvailable = !item.deeplink.isNullOrEmpty(),
                                isPending = item.isDisabled,
                                legalText = card.legal,
                                linkTitle =  card.legalLink,
                                legalClicked = { link ->
                                    tracking.trackLegalLinkClick(link)
                                    legalLinkClicked(link)
                                }
                            )

                        }
                    }
                    item {
                        // The footer is the last list item, so it scrolls with the cards.
                        SimpliiOffersFooter(
                            state = uiState,
                            onPolicyClick = onPolicyClick
                        )
                    }
                }
            )

        }
    }
}
