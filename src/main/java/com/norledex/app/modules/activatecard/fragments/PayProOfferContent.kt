/*
 * Builds the Compose content for the PayPro offer step: it sets up the host activity's action bar,
 * logs one view event, then renders PayProView inside BankingTheme. The close icon and the
 * secondary button both return to the dashboard through the fragment, while the primary button
 * moves on to the final card activation screen.
 */
package com.norledex.app.modules.activatecard.fragments

import android.app.Activity
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.isLandscape
import androidx.lifecycle.isTablet

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.theme.BankingTheme

class PayProOfferContent(
    private val fragment: PayProOfferFragment,
    private val composeView: ComposeView,
) {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current as Activity
        // This runs on every recomposition, and the safe call skips it when the activity has no
        // such view. The cast above throws if the composition is not hosted directly in an
        // Activity.
        context.findViewById<TextView?>(R.id.action_bar_add_new)?.setText("")

        fragment.requireBankingActivity().setupSupportActionbar(
            onClick = {
                fragment.navigateBackToDashboardWithRequestResult()
            },
            navigationType = MastheadNavigationType.CLOSE,
        )

        // This runs once when this content enters the composition, not on each recomposition.
        LaunchedEffect(Unit) {
            fragment.analyticsTracker.trackPayProModalViewState()
        }

        // Dark mode is read from a boolean resource, while the tablet and landscape flags come
        // from the helper calls.
        BankingTheme(
            isDarkThemeFlag = composeView.resources.getBoolean(R.bool.value_is_night_mode_enabled),
            isTabletLayout = isTablet(),
            isLandscapeLayout = isLandscape(),
        ) {
            PayProView(
                onPrimaryClick = {
                    fragment.navigateToNextScreen(R.id.action_activate_card_final_screen)
                },
                onSecondaryClick = {
                    fragment.navigateBackToDashboardWithRequestResult()
                },
            )
        }
    }
}
