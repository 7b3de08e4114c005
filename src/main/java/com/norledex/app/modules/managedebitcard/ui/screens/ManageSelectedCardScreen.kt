/*
 * Renders the options page for the card the view model holds selected, plus a padded status banner
 * for that page. ManageSelectedCardScreen derives the page's inputs from uiState.selectedCard and
 * turns the restricted notice, the countdown and the lock date off. It keeps three dialog flags in
 * remembered state that CardOptionsScreen reads and sets. Lock and unlock presses for a credit
 * card call the view model, and the changed card returns through uiState on the next composition.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.BannerStatusState
import com.norledex.theme.spacing

/** A status banner of the card options page (a warning or the lock information). */
@Composable
fun DebitNotificationBanner(
    modifier: Modifier = Modifier,
    state: BannerStatusState,
) {
    // The padding is added after the caller's modifier, so any size or padding the caller set
    // applies outside it.
    NotificationBannerComponent(
        modifier = modifier.padding(
            horizontal = MaterialTheme.spacing.padding.bigTextHorizontalPadding,
            vertical = MaterialTheme.spacing.padding.defaultSmallVertical
        ),
        state = state
    )
}

/**
 * The selected card's page of the card management hub ([ManageCardScreen.ManageSelectedCardScreen]):
 * its options (CardOptionsScreen) for the card the view model holds selected. A credit card is
 * locked and unlocked with the bank; a debit card's lock goes through its pre-lock dialog.
 */
@Composable
fun ManageSelectedCardScreen(
    width: Float,
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    tracking: ManageDebitAnalyticsTracking,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    onCreditLimitClick: () -> Unit,
    onCreditPaymentClick: () -> Unit,
    onBack: () -> Unit,
) {
    // With no card selected, each value below falls back to its default: empty last four digits
    // and product id, not credit, not locked.
    val item = uiState.selectedCard
    // The exact "CREDIT" match also decides canUnlock; the same type goes to CardOptionsScreen
    // lowercased, as "credit".
    val isCreditCard = item?.cardType == ManageCardViewModel.CARD_TYPE_CREDIT
    // The dialog flags start closed and last only while this page stays composed.
    val openPreUnlockDialog = remember { mutableStateOf(false) }
    val openPreLockContinueDialog = remember { mutableStateOf(false) }
    val openPreLockDialog = remember { mutableStateOf(false) }
    CardOptionsScreen(
        width = width,
        item = item,
        showLockDate = false,
        takeLastFourCardDigits = item?.card?.cardNumber.orEmpty().takeLast(4),
        showCountDown = false,
        countDown = "",
        productId = item?.card?.productId.orEmpty(),
        showRestrictedNotice = false,
        restrictedFlowEnabled = false,
        isCardLocked = item?.locked == true,
        selectedCardLockDate = "",
        isCreditCard = isCreditCard,
        cardType = item?.cardType.orEmpty().lowercase(),
        lockDateMessageId = com.norledex.app.R.string.card_options_locked_since,
        launchChoosePinWebView = launchChoosePinWebView,
        tracking = tracking,
        navigateToRestrictedFlow = onBack,
        canUnlock = isCreditCard,
        openPreUnlockDialog = openPreUnlockDialog,
        onUnlockDebitCardClick = {},
        openPreLockContinueDialog = openPreLockContinueDialog,
        openPreLockDialog = openPreLockDialog,
        onReplaceDamagedCardClick = {},
        onReportLostOrStolenClick = {},
        onLockCreditCardClick = { viewModel.lockCreditCard() },
        onUnlockCreditCardClick = { viewModel.unlockCreditCard() },
        onCreditLimitClick = onCreditLimitClick,
        onCreditPaymentClick = onCreditPaymentClick
    )
}
