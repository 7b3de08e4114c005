package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.runtime.MutableState
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/** The interaction name of a lock or unlock press on the card options page. */
private fun ManageDebitAnalyticsTracking.trackCardOption(lock: Boolean, unlock: Boolean) =
    manageDebitInteraction(
        buildDebitInteractionString(false, false, true, false, false, lock, unlock, false, false, false, false)
    )

/**
 * The restricted notice's "Review notice" (a debit card locked after too many wrong PINs): the
 * restricted-card flow where it is on, else the choose-PIN page of the card ([productId]).
 * [variant] 0 is the debit card's notice.
 */
class RestrictedFlowClickAction(
    private val restrictedFlowEnabled: Boolean,
    private val launchChoosePinWebView: (String, String, Boolean) -> Unit,
    private val productId: String,
    private val navigateToRestrictedFlow: () -> Unit,
    private val tracking: ManageDebitAnalyticsTracking?,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        if (restrictedFlowEnabled) {
            navigateToRestrictedFlow()
        } else {
            tracking?.manageDebitInteraction(
                tracking.buildDebitInteractionString(false, false, true, false, false, false, false, false, true, false, false)
            )
            launchChoosePinWebView(productId, if (variant == 0) "debit" else "credit", false)
        }
    }
}

/**
 * The activate/deactivate (lock/unlock) row of the card options: an active card is deactivated
 * (locked); a locked card is activated (unlocked) where the client may do it in the app
 * ([isEnrolled]), else the PIN dialog ([pinDialogState]) is opened first. Without a card the
 * client is sent to pick one ([navigate]). A press while [loadingState] is set is ignored.
 */
class CardOptionsClickHandler(
    private val cardItem: ManageCardViewModel.CardItem?,
    private val isActive: Boolean,
    private val isEnrolled: Boolean,
    private val pinDialogState: MutableState<Boolean>,
    private val navigate: () -> Unit,
    private val analyticsTracking: ManageDebitAnalyticsTracking,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val onActivate: () -> Unit,
    private val onDeactivate: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (loadingState.value) return
        errorState.value = false
        when {
            cardItem == null -> navigate()
            isActive -> {
                analyticsTracking.trackCardOption(lock = true, unlock = false)
                onDeactivate()
            }
            isEnrolled -> {
                analyticsTracking.trackCardOption(lock = false, unlock = true)
                onActivate()
            }
            else -> { pinDialogState.value = true }
        }
    }
}

/**
 * Two presses of the card options page: the lock banner's "Unlock card" (a credit card is
 * unlocked; a debit card where [canUnlock], else its pre-unlock dialog opens), and the alerts
 * row (alerts on: their settings open; off: they are turned on for the card).
 */
class AlertSwitchHandler private constructor(private val action: () -> Unit) : () -> Unit {

    constructor(
        canUnlock: Boolean,
        openPreUnlockDialog: MutableState<Boolean>,
        item: ManageCardViewModel.CardItem?,
        onUnlockDebitCardClick: () -> Unit,
        onUnlockCreditCardClick: () -> Unit,
        tracking: ManageDebitAnalyticsTracking?,
    ) : this({
        tracking?.trackCardOption(lock = false, unlock = true)
        when {
            item?.cardType == ManageCardViewModel.CARD_TYPE_CREDIT -> onUnlockCreditCardClick()
            canUnlock -> onUnlockDebitCardClick()
            else -> { openPreUnlockDialog.value = true }
        }
    })

    constructor(
        isAlertsEnabled: Boolean,
        onAlertChanged: (Boolean, ManageDebitAnalyticsTracking, ManageCardViewModel.CardItem?) -> Unit,
        alertLabel: String,
        cardItem: ManageCardViewModel.CardItem?,
        onAlertSettingsClick: () -> Unit,
        analyticsTracking: ManageDebitAnalyticsTracking,
    ) : this({
        analyticsTracking.manageDebitInteraction(alertLabel)
        if (isAlertsEnabled) onAlertSettingsClick() else onAlertChanged(true, analyticsTracking, cardItem)
    })

    override fun invoke() = action()
}
