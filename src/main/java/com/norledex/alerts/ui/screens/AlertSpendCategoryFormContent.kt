/*
 * Renders the spend-category alert form as a full-height column, with a scrolling header and
 * switch list above a save/cancel bar. Each switch change writes the edited LocalAlert back into
 * the shared categories snapshot list by index, and save hands that same list to the view model.
 * Reference data and the purpose code are read from the current alerts state, so a change in that
 * state recomposes the list.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertSwitchList
import com.norledex.composeui.components.SaveCancelButtonBar
import androidx.lifecycle.ThemeDimensionHelper

/**
 * Implements a composable function type, so an instance can be passed wherever a no-argument
 * composable lambda is expected. A null categories list shows no switches.
 */
class AlertSpendCategoryFormContent(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val categories: SnapshotStateList<LocalAlert>?,
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val bottomPadding = ThemeDimensionHelper.getBottomPadding(MaterialTheme)
        // The start, end and top of the scrolling area use this dimension, while the bottom uses
        // the separate value above.
        val dimensions = ThemeDimensionHelper.getPaddingDimension(MaterialTheme)

        // The outer column fills the screen, and the weighted inner column gets only the height
        // left after the button bar is measured, so the bar stays visible while the content
        // scrolls.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scrollable header and category switches above the save/cancel bar
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensions,
                        end = dimensions,
                        top = dimensions,
                        bottom = bottomPadding
                    )
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AlertSpendCategoryHeader(
                    title = stringResource(id = R.string.managealerts_alert_spend_categories_title),
                    description = stringResource(id = R.string.managealerts_alert_spend_categories_description)
                )

                Spacer(
                    modifier = Modifier.padding(
                        top = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme)
                    )
                )

                // The list gets a copy of the snapshot, or an empty list when categories is null.
                // onChange is remembered per categories instance so that its identity holds across
                // recompositions, and with a null list the write is skipped. purposeCode is null
                // if any link in the chain is null.
                AlertSwitchList(
                    items = categories?.toList() ?: listOf(),
                    onChange = remember(categories) {
                        { index: Int, alert: LocalAlert -> categories?.set(index, alert) }
                    },
                    referenceData = alertsState.value.alertReferenceData,
                    purposeCode = alertsState.value.selectedIndividualAlert?.mergedAlert?.alertSubscription?.purposeCode
                )
            }
            // Cancel only pops the back stack and does not call the view model. Save passes the
            // possibly edited categories list, which may be null.
            SaveCancelButtonBar(
                onCancel = remember(navController) {
                    { navController.popBackStack() }
                },
                onSave = remember(viewModel, navController, categories) {
                    { viewModel.saveAlertSpendCategoryList(categories, navController) }
                },
                saveText = stringResource(R.string.managealerts_save)
            )
        }
    }
}
