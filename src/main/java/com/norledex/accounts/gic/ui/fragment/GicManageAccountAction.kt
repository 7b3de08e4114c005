/*
 * Runs one of three manage-account actions for a GIC account when invoked as a no-argument
 * function. It first reports an interaction to the analytics tracker and then leaves the screen.
 * The kind value picks the route: 0 opens a calculator link through an ACTION_VIEW intent, 1 goes
 * to the document hub launcher action with the MY_DOCUMENTS drawer extras, and every other value
 * opens the web activity launcher action with a bundle carrying a URL. In each route the tracking
 * id changes only with whether the account subtype is GicRrif, and tracking always comes before
 * navigation.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ScreenHelpers

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

/**
 * All four values are captured at construction and read only when invoke runs, so the subtype
 * check uses the uiState passed in here, not any later state.
 */
class GicManageAccountAction(
    val tracking: GicAnalyticsTracking,
    val uiState: AccountDetailsGicViewModel.UiState,
    val activity: FragmentActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Kind 0, the calculator route: the link leaves the app for whichever activity handles
            // ACTION_VIEW for the URL read from the string resource.
            0 -> {
                val trackingId = if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                    "cibc:olb:accounts:rrif:manage-account:rrif-calculator"
                } else {
                    "cibc:olb:accounts:gics:manage-account:gic-calculator"
                }
                tracking.gicInteraction(trackingId)
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(StringProvider.getString(R.string.gic_action_edit_gic_calculator))
                )
                activity.startActivity(intent)
            }
            // Kind 1 and the default branch build the same digital-vault tracking ids; they differ
            // only in where they navigate.
            1 -> {
                val trackingId = if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                    "cibc:olb:accounts:rrif:manage-account:digital-vault"
                } else {
                    "cibc:olb:accounts:gics:manage-account:digital-vault"
                }
                tracking.gicInteraction(trackingId)
                // The same extras object goes to ScreenHelpers.putSerializable and then to the launcher, so
                // anything ScreenHelpers.putSerializable changes in it travels with the navigation.
                val extras = SidePanelDrawerType.MY_DOCUMENTS.extras
                ScreenHelpers.putSerializable(SidePanelDrawerType.MY_DOCUMENTS, extras, "drawer")
                activity.navigateLauncherAction(
                    "com.norledex.mobi.android.DOCUMENT_HUB",
                    extras
                )
            }
            else -> {
                // Any kind other than 0 or 1, including negative values, lands in this branch.
                val trackingId = if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                    "cibc:olb:accounts:rrif:manage-account:digital-vault"
                } else {
                    "cibc:olb:accounts:gics:manage-account:digital-vault"
                }
                tracking.gicInteraction(trackingId)
                // The URL is the environment's mobile web base URL with the resource string
                // appended by plain concatenation, so any separator between them has to be part of
                // one of the two strings.
                val bundle = Bundle().apply {
                    putString(
                        "ARG_URL",
                        SERVICES.getEnvironment().mobileWebBaseUrl +
                            StringProvider.getString(R.string.action_digital_vault_provider)
                    )
                    putSerializable("ARG_LAUNCH", GenericWebView)
                    putSerializable(
                        "ARG_NAVIGATION_TYPE",
                        MastheadNavigationType.CLOSE
                    )
                    // Inside apply, this is the bundle being built; ScreenHelpers.putSerializable runs after the
                    // three arguments are put and before the launcher gets the bundle.
                    ScreenHelpers.putSerializable(SidePanelDrawerType.DEFAULT, this, "drawer")
                }
                activity.navigateLauncherAction(
                    "com.norledex.mobi.android.WEB_ACTIVITY",
                    bundle
                )
            }
        }
    }
}
