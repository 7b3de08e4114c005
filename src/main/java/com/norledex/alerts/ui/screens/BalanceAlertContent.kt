/*
 * Draws the balance alert page as one scrolling column: an optional save-success banner, a
 * description, and one group per non-empty balance alert category, with an info dialog shown above
 * it. Dialog visibility is local composition state, while all other data is read from alertsState
 * on each recomposition. Alert taps go back to the ViewModel. A group's info button first hands
 * that category's alerts to updateInfoIconString and then opens the dialog, which reads
 * infoIconString from state.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.sectionGap
import androidx.lifecycle.mediumPadding
import androidx.navigation.NavHostController
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.alerts.ui.components.AlertCategoryGroup
import com.norledex.alerts.ui.components.AlertPopUpDialog
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.models.BannerAction
import com.norledex.models.StatusSuccessState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dimens.groupBottomPadding
import java.util.Locale

/**
 * Content composable for Balance Alert Screen.
 * Renders the info dialog, the save success banner, the page description and the balance alert categories.
 *
 * @property alertsState The current state of alerts data from the ViewModel
 * @property viewModel The ViewModel managing the screen state
 * @property navController Navigation controller for screen navigation
 */
internal class BalanceAlertContent(
    private val alertsState: State<AlertsState>,
    private val viewModel: AlertsViewModel,
    private val navController: NavHostController,
) {

    @Composable
    fun Content() {
        // Kept in the composition, not in the ViewModel, so it goes back to hidden when the screen
        // leaves the composition.
        var alertMessageShowDialog by remember { mutableStateOf(false) }
        val isFrench = isFrenchLocale()
        val scrollState = rememberScrollState(0)

        val isSuccessful = alertsState.value.isAlertSubscriptionActionSuccess

        // Keyed on the success flag, so every change of it, to true or to false, scrolls back to
        // the top where the banner sits; the first composition runs it too.
        LaunchedEffect(isSuccessful) { scrollState.animateScrollTo(0) }

        if (alertMessageShowDialog) {
            // A null info string shows the dialog with an empty body rather than skipping it.
            val alertMessageDescription = alertsState.value.infoIconString ?: ""
            // Locale.ROOT keeps the uppercasing independent of the device's locale rules.
            val dismissText = stringResource(R.string.systemaccess_config_button_ok).uppercase(Locale.ROOT)
            // Remembered once without keys; it only writes the delegated state, so it stays valid
            // across recompositions.
            val dismissAction = remember {{ alertMessageShowDialog = false }}

            AlertPopUpDialog(
                description = alertMessageDescription,
                dismissText = dismissText,
                onDismissAction = dismissAction
            )
        }

        val paddingValue = mediumPadding(MaterialTheme)

        // Render the balance alert content with vertical scrolling
        Column(
            modifier = Modifier
                .padding(horizontal = paddingValue)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (alertsState.value.isSaveSuccessBannerVisible) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef15))
                val successMessage = stringResource(R.string.managealerts_successbanner_text)
                val dismissLabel = stringResource(R.string.managealerts_successbanner_dismiss)
                // Keyed on viewModel so the banner gets the same lambda instance until the
                // ViewModel changes.
                val dismissAction = remember(viewModel) { { viewModel.dismissSaveSuccessBanner() } }
                val actions = listOf(BannerAction(dismissLabel, dismissAction))
                val statusBannerMessage = StatusSuccessState(successMessage, actions)

                NotificationBannerComponent(
                    statusBannerMessage = statusBannerMessage,
                    notificationColors = NotificationBannerColorsDefaults.notificationColorsSurface()
                )
            }

            val subtitle = stringResource(R.string.managealerts_subtitle_balance_page_desc)

            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    top = sectionGap(MaterialTheme),
                    bottom = MaterialTheme.spacing.generic.sizeRef30
                ),
                style = BankingTheme.typography.body
            )
            // If this value or its balanceAlerts map is null, nothing is drawn below the subtitle.
            val balanceAlertInfo = alertsState.value.balanceAlertInfo

            // Display each balance alert category
            balanceAlertInfo?.balanceAlerts?.forEach { alertContent ->
                val category = alertContent.key ?: ""
                val individualAlerts = alertContent.value
                // Categories whose alert list is empty get no group, and a null map key becomes an
                // empty group title.
                if (individualAlerts.alerts.isNotEmpty()) {
                    // Arguments are positional, in AlertCategoryGroup's parameter order. The alert
                    // list is rebuilt from the merged alerts on every recomposition, and the
                    // selection callback reads alertsState.value when tapped, not when composed.
                    AlertCategoryGroup(
                        Modifier.padding(bottom = groupBottomPadding(MaterialTheme)),
                        category,
                        null,
                        null,
                        viewModel.convertMergedAlertsToIndividualAlert(individualAlerts.alerts, true, isFrench),
                        false,
                        false,
                        {},
                        { alert ->
                            viewModel.onAlertSelected(alert, alertContent, alertsState.value, navController)
                        },
                        individualAlerts.glossaryContentAccessibility,
                        {
                            // Show the info dialog for this category
                            viewModel.updateInfoIconString(alertContent.value)
                            // Setting the flag recomposes Content, and the dialog then shows
                            // whatever infoIconString the state holds at that point.
                            alertMessageShowDialog = true
                        },
                    )
                }
            }
        }
    }
}
