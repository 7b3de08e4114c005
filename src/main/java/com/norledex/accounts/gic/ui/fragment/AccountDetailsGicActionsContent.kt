package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment
import com.norledex.app.R
import com.norledex.composeui.components.CustomClickableChevron

/**
 * The action rows of the GIC account details screen, in the Kotlin form that
 * AccountDetailsGicScreenContent calls (the Java AccountDetailsGicActionsContent,
 * which its callers can't call, written as the composable it was compiled from). The RRIF subtype
 * gets no purchase or calculator rows. An eStatements row appears only when the state allows it,
 * and the documents row changes text and action with canShowMidaNo. [hasTeaserActions] picks the
 * purchase row's teaser icon and words; [useAlternateLabels] picks the registered plan's purchase
 * page.
 */
@Composable
fun AccountDetailsGicActionsContent(
    uiState: AccountDetailsGicViewModel.UiState,
    hasTeaserActions: Boolean,
    analyticsTracking: GicAnalyticsTracking,
    useAlternateLabels: Boolean,
    activity: FragmentActivity,
    onAction: (() -> Unit)?,
) {
    if (uiState.accountGicSubtype != GicSubtype.GicRrif) {
        val purchaseAction = remember(analyticsTracking, uiState, useAlternateLabels, activity) {
            GicPurchaseActionFunction(analyticsTracking, uiState, useAlternateLabels, activity)
        }
        CustomClickableChevron(
            iconRes = if (hasTeaserActions) R.drawable.ic_gic_action_purchase_alt else R.drawable.ic_gic_action_purchase,
            style = 0,
            enabled = true,
            title = stringResource(
                if (hasTeaserActions) R.string.mgm_mobile_dtp_gic_accountdetails_actions_purchase_title_alt
                else R.string.mgm_mobile_dtp_gic_accountdetails_actions_purchase_title
            ),
            subtitle = stringResource(
                if (hasTeaserActions) R.string.mgm_mobile_dtp_gic_accountdetails_actions_purchase_description_alt
                else R.string.mgm_mobile_dtp_gic_accountdetails_actions_purchase_description
            ),
            onClick = purchaseAction,
        )
        val calculatorAction = remember(analyticsTracking, uiState, activity) {
            GicManageAccountAction(analyticsTracking, uiState, activity, 0)
        }
        CustomClickableChevron(
            iconRes = R.drawable.ic_gic_action_calculator,
            style = 0,
            enabled = true,
            title = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_calculator_title),
            subtitle = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_calculator_description),
            onClick = calculatorAction,
        )
    }
    if (uiState.canShowEStatements) {
        // The document hub's selection for the launching account; none without an account id.
        val accountId = activity.intent.getStringExtra("KEY_ACCOUNT_ID")
        val selection = accountId?.let { stringResource(R.string.gic_estatements_selection, it) }
        // With the document hub and a selection, the account's eStatements open in it; else
        // [onAction] runs (the steps of GicScreenCallbackAction's kind 0, which the Java form
        // built).
        val eStatementsAction = remember<() -> Unit>(uiState, selection, analyticsTracking, activity, onAction) {
            {
                if (uiState.canShowMidaNo && selection != null) {
                    // The statements event names the GIC section in the singular ("...:gic:").
                    analyticsTracking.gicInteraction(GicAnalyticsTracking.GIC_PREFIX.removeSuffix("s:") + ":view-estatements")
                    activity.navigateLauncherAction(
                        "com.norledex.mobi.android.DOCUMENT_HUB",
                        DocumentHubFragment.midaNoExtrasBundle(selection),
                    )
                } else {
                    onAction?.invoke()
                }
            }
        }
        ViewEStatementsEntryPoint(eStatementsAction)
    }
    if (uiState.canShowMidaNo) {
        val documentsAction = remember(analyticsTracking, uiState, activity) {
            GicManageAccountAction(analyticsTracking, uiState, activity, 1)
        }
        CustomClickableChevron(
            iconRes = R.drawable.ic_gic_action_documents,
            style = 0,
            enabled = true,
            title = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_document_hub_title),
            subtitle = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_document_hub_description),
            onClick = documentsAction,
        )
    } else {
        val documentsAction = remember(analyticsTracking, uiState, activity) {
            GicManageAccountAction(analyticsTracking, uiState, activity, 2)
        }
        CustomClickableChevron(
            iconRes = R.drawable.ic_gic_action_documents,
            style = 0,
            enabled = true,
            title = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_digital_vault_title),
            subtitle = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_actions_digital_vault_description),
            onClick = documentsAction,
        )
    }
}
