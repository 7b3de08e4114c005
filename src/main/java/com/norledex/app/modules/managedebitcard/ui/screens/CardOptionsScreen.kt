/*
 * Lays out the card-options screen for one debit or credit card: a header row with the card's name
 * and last four digits, up to two notification banners, and a gray card that holds the option
 * rows. The caller owns all state. The screen reads the flags and strings it is given, and reports
 * taps through callbacks or by setting the MutableState dialog flags it receives. Banner click
 * handlers are built inside remember blocks keyed on the values they capture, so each handler
 * stays the same object across recompositions until one of those values changes. Whether the card
 * is a credit card decides which lock and unlock callbacks the option rows get.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.accounts.gic.ui.fragment.GicFragmentActionHandler
import com.norledex.app.R
import com.norledex.app.home.ChevronClickAction
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.CustomClickableImageChevron
import com.norledex.models.BannerAction
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.spacing

/**
 * width is a fraction of the available width, because it goes to fillMaxWidth(fraction). item may
 * be null, and its product name then becomes an empty string in the header and in the
 * restricted-notice text. openPreUnlockDialog and openPreLockDialog belong to the caller, which
 * sees any value this screen writes to them.
 */
@Composable
fun CardOptionsScreen(
    width: Float,
    item: ManageCardViewModel.CardItem?,
    showLockDate: Boolean,
    takeLastFourCardDigits: String,
    showCountDown: Boolean,
    countDown: String,
    productId: String,
    showRestrictedNotice: Boolean,
    restrictedFlowEnabled: Boolean,
    isCardLocked: Boolean,
    selectedCardLockDate: String,
    isCreditCard: Boolean,
    cardType: String,
    lockDateMessageId: Int,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    tracking: ManageDebitAnalyticsTracking?,
    navigateToRestrictedFlow: () -> Unit,
    canUnlock: Boolean,
    openPreUnlockDialog: MutableState<Boolean>,
    onUnlockDebitCardClick: () -> Unit,
    openPreLockContinueDialog: MutableState<Boolean>,
    openPreLockDialog: MutableState<Boolean>,
    onReplaceDamagedCardClick: () -> Unit,
    onReportLostOrStolenClick: () -> Unit,
    onLockCreditCardClick: () -> Unit,
    onUnlockCreditCardClick: () -> Unit,
    onCreditLimitClick: () -> Unit = {},
    onCreditPaymentClick: () -> Unit = {}
) {
    // The outer column fills the screen and centres the inner column horizontally. With width =
    // 0.9, the content takes 90% of the width and leaves equal margins on each side.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the inner column scrolls. rememberScrollState keeps the scroll offset across
        // recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(width),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // chevron is passed showLockDate, so the header asks for a chevron only when the
            // lock-date banner below is drawn too. ChevronClickAction is remembered with no keys,
            // so it is built once while this call stays in the composition.
            CustomClickableImageChevron(
                imageRes = item?.image,
                fallbackKey = R.drawable.android_standard_defalt_banking_icon,
                isClickable = false,
                textAction = remember { ChevronClickAction(6) },
                title = item?.productName.orEmpty(),
                subtitle = stringResource(
                    id = R.string.gic_card_options_card_number,
                    takeLastFourCardDigits
                ),
                chevron = showLockDate
            )

            // The countdown banner takes priority. When showCountDown and showRestrictedNotice are
            // both true, only the countdown banner is drawn.
            if (showCountDown) {
                // The countdown text is formatted into the message, so the banner shows whatever
                // countDown string the caller passes at each recomposition.
                DebitNotificationBanner(
                    state = StatusWarningState(
                        message = stringResource(
                            id = R.string.gic_card_options_card_number__one_time_pin_unlocks_in,
                            countDown
                        ),
                        listActions = listOf(
                            BannerAction(
                                title = stringResource(
                                    id = R.string.gic_card_options_card_number_button_one_time_pin
                                ),
                                onClick = remember(productId, launchChoosePinWebView, cardType, tracking) {
                                    // remember returns the same GicFragmentActionHandler until
                                    // productId, launchChoosePinWebView, cardType or tracking
                                    // changes. The let then wraps it in a lambda that calls invoke
                                    // and returns Unit. This wrapper is rebuilt on every
                                    // recomposition, and only the handler inside it is cached.
                                    GicFragmentActionHandler(
                                        2,
                                        launchChoosePinWebView,
                                        productId,
                                        cardType,
                                        tracking
                                    )
                                }.let { handler -> { handler.invoke(); Unit } }
                            )
                        )
                    )
                )
            } else if (showRestrictedNotice) {
                // The restricted-notice message fills in the product name first and the last four
                // digits second, in that order of format arguments.
                DebitNotificationBanner(
                    state = StatusWarningState(
                        message = stringResource(
                            id = R.string.gic_card_options_card_number_debit_locked_due_to_multiple_incorrect_pin,
                            item?.productName.orEmpty(),
                            takeLastFourCardDigits
                        ),
                        listActions = listOf(
                            BannerAction(
                                title = stringResource(
                                    id = R.string.gic_card_options_card_number_review_notice
                                ),
                                onClick = remember(
                                    navigateToRestrictedFlow,
                                    restrictedFlowEnabled,
                                    launchChoosePinWebView,
                                    productId,
                                    tracking
                                ) {
                                    // Unlike the countdown action, this object is passed to
                                    // onClick as it is, with no wrapping lambda.
                                    // restrictedFlowEnabled is one of the keys, so changing that
                                    // flag builds a new action.
                                    RestrictedFlowClickAction(
                                        restrictedFlowEnabled,
                                        launchChoosePinWebView,
                                        productId,
                                        navigateToRestrictedFlow,
                                        tracking,
                                        0
                                    )
                                }
                            )
                        )
                    )
                )
            }

            // The lock-date banner does not depend on the two banners above. It can sit below
            // either of them.
            if (showLockDate) {
                // The caller picks the message resource through lockDateMessageId, and
                // selectedCardLockDate is its only format argument.
                DebitNotificationBanner(
                    state = StatusInfoState(
                        message = stringResource(
                            id = lockDateMessageId,
                            selectedCardLockDate
                        ),
                        listActions = if (isCardLocked) {
                            // The unlock action is offered only when isCardLocked is true.
                            listOf(
                                BannerAction(
                                    title = stringResource(id = R.string.gic_card_options_card_unlock_card),
                                    onClick = remember(
                                        openPreUnlockDialog,
                                        canUnlock,
                                        item,
                                        onUnlockDebitCardClick,
                                        onUnlockCreditCardClick,
                                        tracking
                                    ) {
                                        // All six captured values are remember keys. If any of
                                        // them changes, for example item after a reload, a new
                                        // AlertSwitchHandler is built, so it never keeps an old
                                        // value.
                                        AlertSwitchHandler(
                                            canUnlock = canUnlock,
                                            openPreUnlockDialog = openPreUnlockDialog,
                                            item = item,
                                            onUnlockDebitCardClick = onUnlockDebitCardClick,
                                            onUnlockCreditCardClick = onUnlockCreditCardClick,
                                            tracking = tracking
                                        )
                                    }
                                )
                            )
                        } else {
                            // For an unlocked card the banner shows only its message, with no
                            // actions.
                            emptyList()
                        }
                    )
                )
            }

            // The options card is drawn for every card, locked or unlocked, debit or credit.
            run {
                // isEnrolled is always true for a credit card; for a debit card it follows
                // canUnlock. A credit card's deactivate calls onLockCreditCardClick directly. A
                // debit card's deactivate only sets openPreLockDialog to true and leaves the lock
                // to the caller's dialog. The loading and error states are remembered here, start
                // as false, and are not exposed to the caller. A null tracking is replaced by a
                // new ManageDebitAnalyticsTracking on each recomposition.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            horizontal = MaterialTheme.spacing.padding.bigTextHorizontalPadding,
                            vertical = MaterialTheme.spacing.padding.defaultSmallVertical
                        ),
                    shape = RoundedCornerShape(
                        size = MaterialTheme.spacing.icon.iconPadding
                    ),
                    backgroundColor = backgroundGray
                ) {
                    // The rows of this version's options (CardOptionsContent): lock (deactivate) or
                    // unlock (activate) the card, the credit card's limit and payment.
                    CardOptionsContent(
                        showPrimarySection = true,
                        isActive = !isCardLocked,
                        cardItem = item,
                        isEnrolled = canUnlock || isCreditCard,
                        pinDialogState = openPreUnlockDialog,
                        onCardClick = navigateToRestrictedFlow,
                        analyticsTracking = tracking ?: ManageDebitAnalyticsTracking(),
                        loadingState = remember { mutableStateOf(false) },
                        errorState = remember { mutableStateOf(false) },
                        onActivate = if (isCreditCard) onUnlockCreditCardClick else onUnlockDebitCardClick,
                        onDeactivate = if (isCreditCard) onLockCreditCardClick else { { openPreLockDialog.value = true } },
                        showDividers = false,
                        onCreditLimitClick = onCreditLimitClick,
                        onCreditPaymentClick = onCreditPaymentClick,
                        isAlertsEnabled = false,
                        onAlertChanged = { _, _, _ -> },
                        alertLabel = "",
                        onAlertSettingsClick = {}
                    )
                }
            }
        }
    }
}

/**
 * Renders inside BankingTheme with darkTheme set to true, and showBackground draws a background
 * behind the preview.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCreditShowCardOption() {
    BankingTheme(darkTheme = true) {
    }
}

/**
 * Uses the same dark-theme preview setup as the credit preview above.
 */
@Composable
@Preview(showBackground = true)
fun PreviewDebitShowCardOption() {
    BankingTheme(darkTheme = true) {
    }
}
