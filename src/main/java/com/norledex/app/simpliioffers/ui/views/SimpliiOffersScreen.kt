/*
 * Renders one tab of offer cards from a shared state object, picking the Simplii or the partner
 * card list by offer type. When that list is empty it shows a no-offers view that navigates to
 * accounts. Otherwise a width-capped lazy list draws each captioned card, followed by a privacy
 * policy item. Page-view logging runs through a launched effect keyed on the offer type. Card
 * impressions, clicks, dismissals and legal link taps go both to the caller's callbacks and to the
 * analytics and Braze loggers read from composition locals.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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
    // The chosen width is only a maximum for the list below, and the column's centre alignment
    // keeps a narrower list centred.
    val shrunkLayoutWidth: Dp = if (isShrunkLayout) {
        MaterialTheme.spacing.layout.shrunkLayoutWidth
    } else {
        MaterialTheme.spacing.layout.normalLayoutWidth
    }
    // Keyed on offerType, so both page loggers run on first composition and again only when the
    // offer type changes, not on every state-driven recomposition.
    LaunchedEffect(offerType) {
        offerPageLogger()
        tracking.offersPageState(pageType = offerType)
    }
    val logger = LocalBrazeContentCardLogger.current
    // Any offer type other than SIMPLII, not only a partner one, reads the partner card list.
    val simpliiContentCards = if(offerType == CaptionedOfferType.SIMPLII) {
        uiState.simpliiContentCards
    } else {
        uiState.partnerContentCards
    }
    val listState = rememberLazyListState()
    // The empty check is made before the list is built, so the privacy policy item is not shown
    // when there are no cards.
    if (simpliiContentCards.isEmpty()) {
        SimpliiNoOffersScreen { navToAccounts() }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val standardSpacing = MaterialTheme.spacing.standard.contentPadding
            // widthIn comes before fillMaxWidth, so the list fills the available width only up to
            // the cap.
            LazyColumn(modifier = Modifier
                .widthIn(max = shrunkLayoutWidth)
                .fillMaxWidth()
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
                        // Items whose card is not a CaptionedCard still take a list slot but
                        // compose nothing and are not logged.
                        if (card is ContentCard.CaptionedCard) {
                            // Every captioned card that is composed gets reported to Braze
                            logCardToBraze(card.id)
                            // Bottom padding on each card spaces it from the next one.
                            val topPadding = Modifier.padding(bottom = MaterialTheme.spacing.standard.contentPadding)
                            val captionOfferType =
                                SimpliiOfferUtils.getCorrectCaptionOfferType(card.linkText)
                            // On click, a null action is sent as an empty string, then the loader
                            // is shown and the click is logged. The dismiss control appears only
                            // when logDismiss is non-null, and the card is highlighted only for a
                            // non-empty deeplink.
                            CaptionedOfferCard(
                                modifier = topPadding,
                                imageUrl = card.imageUrl,
                                title = card.title,
                                subtitle = card.endDate,
                                description = card.description,
                                state = captionOfferType,
                                onClick = {
                                    contentCardClicked(action ?: "")
                                    manipulateLoader(true)
                                    logger.onLogBrazeContentCard(card.id, true)
                                },
                                onDismiss = {
                                    logger.logBrazeCustomDismissEvent(card.id)
                                    dismissCard(card.id)
                                },
                                showDismiss = card.logDismiss != null,
                                highlighted = !item.deeplink.isNullOrEmpty(),
                                disabled = item.isDisabled,
                                legalText = card.legal,
                                legalUrl = card.legalLink,
                                onLegalLinkClick = { link ->
                                    tracking.trackLegalLinkInteraction()
                                    legalLinkClicked(link)
                                }
                            )

                        }
                    }
                    item {
                        // This is always the last list item, after every card, and a null policy
                        // is passed as an empty string.
                        PrivacyPolicyContent(uiState.privacyPolicy ?: "", onPolicyClick)
                    }
                }
            )

        }
    }
}
