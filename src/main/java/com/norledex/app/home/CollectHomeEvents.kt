package com.norledex.app.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.AccountType
import com.norledex.home.ui.HomeViewModel
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActions
import kotlinx.coroutines.launch

/**
 * The Home tab's account cards dispatch [HomeViewModel.HomeEvents.AccountCardClickAction] when
 * pressed; the landing opens the details screen of the card's account, each kind of account on
 * the screen the account details screens themselves switch to
 * ([AccountDetailsActivity.actionBarAccountSelected]). An insight card opens the insights screen
 * as the account details' insight cards do; the security guarantee (footer and masthead) and the
 * help centre open their side panel entries' screens, and so do the quick action tiles (pay bills,
 * e-Transfer). A content card (the marketing banners) opens its link.
 */
fun LandingActivity.collectHomeEvents() {
    // Collection is cancelled when the activity's lifecycle scope ends.
    lifecycleScope.launch {
        homeViewModel.eventFlow.collect { event ->
            when (event) {
                is HomeViewModel.HomeEvents.AccountCardClickAction -> openAccountDetails(event.accountCompositeData)
                is HomeViewModel.HomeEvents.LaunchInsights -> openInsights(event.contextualInsightsWidgetState)
                HomeViewModel.HomeEvents.LaunchSecurityGuarantee ->
                    handleSideNavNavigation(SidePanelDrawerType.SECURITY_GUARANTEE, null)
                HomeViewModel.HomeEvents.LaunchHelpCentre -> handleSideNavNavigation(SidePanelDrawerType.HELP_CENTRE, null)
                is HomeViewModel.HomeEvents.LaunchQuickActions -> openQuickAction(event.action)
                // A content card's deeplink opens as the offers screen opens its cards' (none when empty).
                is HomeViewModel.HomeEvents.ContentCardClick ->
                    event.deeplink.takeIf { it.isNotEmpty() }?.let { urlLaunchUseCase.invoke(it) }
                else -> Unit
            }
        }
    }
}

private fun LandingActivity.openQuickAction(action: QuickActions) {
    when (action) {
        QuickActions.BillPayments -> handleSideNavNavigation(SidePanelDrawerType.BILL_PAYMENTS, null)
        QuickActions.ETransfers -> handleSideNavNavigation(SidePanelDrawerType.E_TRANSFER, null)
        else -> Unit
    }
}

/** The insights screen, told whether the client pressed an invitation (Pre) or the opt-in's next step (Transition). */
private fun LandingActivity.openInsights(state: ContextualInsightsWidgetState) {
    if (state == ContextualInsightsWidgetState.Post) return
    val extras = Bundle()
    extras.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
    extras.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", state == ContextualInsightsWidgetState.Transition)
    navigateLauncherAction(this, "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", extras, 0)
}

private fun LandingActivity.openAccountDetails(data: AccountCompositeData) {
    val card = data as? AccountCompositeData.AccountCardData ?: return
    if (!card.isActionable()) return
    val account = AccountsManager.getInstance().getAccount(card.accountId) ?: return
    when {
        AccountType.MORTGAGE == account.type -> {
            val args = Bundle()
            args.putSerializable("KEY_ACCOUNT_ID", account.id)
            navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE", args, 0)
        }
        AccountType.GIC == account.type -> {
            val args = Bundle()
            args.putSerializable("KEY_ACCOUNT_ID", account.id)
            args.putBoolean("KEY_ACCOUNT_RRIF_FLAG", account.isRrifAccount)
            args.putBoolean("KEY_ACCOUNT_GIC_REG_FLAG", account.isGicRegAccount)
            args.putBoolean("KEY_ACCOUNT_GIC_NON_REG_FLAG", account.isGicNonRegAccount)
            args.putBoolean("KEY_ACCOUNT_GIC_TFSA_FLAG", account.isGicTfsaAccount)
            args.putBoolean("KEY_ACCOUNT_MLGIC_FLAG", account.isMLGICAccount)
            navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC", args, 0)
        }
        account.isCipsAccount -> {
            val intent = Intent(this, CipsDrillDownActivity::class.java)
            intent.putExtra("KEY_ACCOUNT", account.accountId)
            startActivity(intent)
        }
        else -> AccountDetailsActivity.createIntent(this, account, false, false)?.let { startActivity(it) }
    }
}
