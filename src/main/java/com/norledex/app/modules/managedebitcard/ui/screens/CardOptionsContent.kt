/*
 * Lays out the card options list as one Column of TitleChevron rows separated by padded Dividers.
 * Three conditions each add their own section. showPrimarySection adds the activate/deactivate
 * row. A cardItem whose cardType is "CREDIT" adds the credit limit and credit payment rows.
 * showDividers adds the alerts row. The primary and alerts rows get their chevronClick from
 * CardOptionsClickHandler and AlertSwitchHandler; each is cached with remember and rebuilt when
 * one of its inputs changes. The credit rows call their callbacks directly.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.TitleChevron
import com.norledex.theme.divider
import com.norledex.theme.spacing

/**
 * Option rows of the card options screen: activate/deactivate, the credit card items and alert settings.
 */
@Composable
inline fun CardOptionsContent(
    showPrimarySection: Boolean,
    isActive: Boolean,
    cardItem: ManageCardViewModel.CardItem?,
    isEnrolled: Boolean,
    pinDialogState: MutableState<Boolean>,
    noinline onCardClick: () -> Unit,
    analyticsTracking: ManageDebitAnalyticsTracking,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    noinline onActivate: () -> Unit,
    noinline onDeactivate: () -> Unit,
    showDividers: Boolean,
    noinline onCreditLimitClick: () -> Unit,
    noinline onCreditPaymentClick: () -> Unit,
    isAlertsEnabled: Boolean,
    noinline onAlertChanged: (Boolean, ManageDebitAnalyticsTracking, ManageCardViewModel.CardItem?) -> Unit,
    alertLabel: String,
    noinline onAlertSettingsClick: () -> Unit,
) {
    Column {
        if (showPrimarySection) {
            // The icon, title and subtitle all switch on isActive: an active card gets the
            // deactivate icon and strings, and an inactive card gets the activate ones.
            TitleChevron(
                iconId = if (isActive) R.drawable.card_controls_deactivate else R.drawable.card_controls_activate,
                title = if (isActive) stringResource(R.string.card_options_deactivate_title)
                else stringResource(R.string.card_options_activate_title),
                subtitle = if (isActive) stringResource(R.string.card_options_card_options_deactivate)
                else stringResource(R.string.card_options_card_options_activate),
                chevronClick = remember(
                    cardItem,
                    isActive,
                    isEnrolled,
                    pinDialogState,
                    onCardClick,
                    analyticsTracking,
                    loadingState,
                    errorState,
                    onActivate,
                    onDeactivate
                ) {
                    // remember caches this handler and rebuilds it only when a key changes. The
                    // MutableState keys are compared as state objects, so changing their values
                    // does not rebuild it, but a caller passing new lambda instances on each
                    // recomposition does. The lambdas are noinline because this inline function
                    // passes them on as values to remember and to the handler.
                    CardOptionsClickHandler(
                        cardItem = cardItem,
                        isActive = isActive,
                        isEnrolled = isEnrolled,
                        pinDialogState = pinDialogState,
                        navigate = onCardClick,
                        analyticsTracking = analyticsTracking,
                        loadingState = loadingState,
                        errorState = errorState,
                        onActivate = onActivate,
                        onDeactivate = onDeactivate
                    )
                },
            )
        }

        // Drawn only when the activate row is present, so the list never opens with a divider. For
        // example, showDividers true with showPrimarySection false draws nothing here.
        if (showDividers && showPrimarySection)
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )

        // Credit limit items — between activate/deactivate and alert settings
        if (cardItem?.cardType == "CREDIT") {
            // Reached only when cardType equals "CREDIT" exactly, with case significant; a null
            // cardItem makes the safe call yield null, which skips the whole block.
            TitleChevron(
                iconId = R.drawable.art4_side_borrow,
                title = stringResource(R.string.card_options_0_credit_limit_title),
                subtitle = stringResource(R.string.card_options_0_credit_limit_title),
                chevronClick = onCreditLimitClick
            )
            // Each credit row gets its own divider, drawn regardless of showDividers, unlike the
            // divider under the activate row.
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )
            TitleChevron(
                iconId = R.drawable.art_200_payment,
                title = stringResource(R.string.card_options_credit_payment),
                subtitle = stringResource(R.string.card_options_credit_payment),
                chevronClick = onCreditPaymentClick
            )
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )
        }

        // Alert settings
        if (showDividers) {
            // The alerts row depends on showDividers rather than on a flag of its own, so turning
            // dividers off also removes this row.
            TitleChevron(
                iconId = R.drawable.art2c_notifications,
                title = stringResource(R.string.card_options_alerts_title),
                subtitle = stringResource(R.string.card_options_alerts_subtitle),
                chevronClick = remember(
                    isAlertsEnabled,
                    onAlertChanged,
                    alertLabel,
                    cardItem,
                    onAlertSettingsClick,
                    analyticsTracking
                ) {
                    // Cached like the card click handler: rebuilt only when the alert flag, label,
                    // card item, either callback or the analytics tracker changes.
                    AlertSwitchHandler(
                        isAlertsEnabled = isAlertsEnabled,
                        onAlertChanged = onAlertChanged,
                        alertLabel = alertLabel,
                        cardItem = cardItem,
                        onAlertSettingsClick = onAlertSettingsClick,
                        analyticsTracking = analyticsTracking
                    )
                }
            )
        }
    }
}
