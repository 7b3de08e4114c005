/*
 * Renders the alerts landing screen in Jetpack Compose and wires its taps to caller-supplied
 * callbacks. SetupAlertsLandingScreenView logs once on entry, applies the banking theme and a
 * titled bar with a back action, then hosts ManageMyAlertsScreen inside the scaffold's content
 * padding. ManageMyAlertsScreen draws a back-arrow header, a description and two category rows
 * separated by dividers, all taken from the passed MarketingPreferencesState. The balance row
 * calls the launch and logger callbacks, while the marketing row passes the NavController on to
 * navigateToMarketingPreferencesScreen.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ThemeDimensionHelper
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.components.ManageMyAlertsCategoryBox
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

/**
 * Builds the screen from no-op callbacks and factory preview state, so it renders without a view
 * model.
 */
@ExperimentalMaterialApi
@Preview
@Composable
fun AlertsLandingScreenPreview() {
    // A remembered controller gives the marketing row's click a NavController to pass on, even in
    // preview.
    val navController = rememberNavController()
    SetupAlertsLandingScreenView(
        navController = navController,
        navAction = { },
        backArrowPressed = { },
        launchBalanceAlerts = { },
        fraction = MiraTorLandingUtils.getFractionFloat(MaterialTheme),
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.getMarketingPreferencesState(),
        manageMyAlertsLogger = { },
        balanceAlertsLogger = { },
    )
}

@Composable
fun SetupAlertsLandingScreenView(
    modifier: Modifier = Modifier,
    navController: NavController,
    navAction: () -> Unit,
    backArrowPressed: () -> Unit,
    launchBalanceAlerts: () -> Unit,
    fraction: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    manageMyAlertsLogger: () -> Unit,
    balanceAlertsLogger: () -> Unit,
) {
    // The key is the constant Unit, so the logger runs once when this enters composition and not
    // on each recomposition; a changing key would log again.
    LaunchedEffect(Unit) {
        manageMyAlertsLogger()
    }
    BankingTheme(false) {
        // The scaffold's padding values go to the wrapping Column, so the content is offset by
        // whatever space the scaffold reports.
        SetupAlertsScaffold(
            title = { TitleTopAppBar(stringResource(R.string.set_up_alerts)) },
            navigationIcon = {
                NavigationBackTopAppBar(navAction)
            },
            modifier = modifier
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues),
                content = {
                    ManageMyAlertsScreen(
                        modifier = Modifier,
                        fraction = fraction,
                        marketingPreferencesState = marketingPreferencesState,
                        launchBalanceAlerts = launchBalanceAlerts,
                        navController = navController,
                        backArrowPressed = backArrowPressed,
                        balanceAlertsLogger = balanceAlertsLogger
                    )
                })
        }
    }
}

/**
 * The modifier parameter reaches only the inner scrolling column, not the outer centering column.
 */
@Composable
fun ManageMyAlertsScreen(
    modifier: Modifier,
    navController: NavController,
    backArrowPressed: () -> Unit,
    balanceAlertsLogger: () -> Unit,
    fraction: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    launchBalanceAlerts: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally // Centers the header horizontally
    ) {
        // The header's back arrow calls backArrowPressed, which is separate from the navAction
        // used by the top bar icon.
        CenterSubHeader(
            title = stringResource(R.string.alerts_manage_my_alerts_title),
            onBackArrowPressed = { backArrowPressed() },
            textStyle = BankingTheme.typography.headingSmall
        )
        // Modifier order matters here: padding first, so fillMaxWidth takes its fraction of the
        // width left after padding, and scrolling covers only this column while the header stays
        // fixed. For example, if 368dp remains after padding, a fraction of 0.5 gives 184dp.
        Column(
            modifier = modifier
                .padding(
                    vertical = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme),
                    horizontal = MaterialTheme.spacing.generic.sizeRef16
                )
                .fillMaxWidth(fraction = fraction) // Responsive width
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = marketingPreferencesState.landingScreenDescription,
                modifier = Modifier.padding(bottom = ThemeDimensionHelper.verticalSpacing(MaterialTheme)),
                style = BankingTheme.typography.body
            )

            Divider(color = simpliiAlertsDividerColor)

            // Launches balance alerts before logging, so a failing launch call would stop the log
            // from running.
            ManageMyAlertsCategoryBox(
                modifier = Modifier.padding(vertical = ThemeDimensionHelper.verticalSpacing(MaterialTheme)),
                imageVector = ImageVector.vectorResource(id = R.drawable.simplii_logo_dollar_icon),
                title = marketingPreferencesState.balanceAlertsContent.title,
                description = marketingPreferencesState.balanceAlertsContent.description,
                navigateNextClick = {
                    launchBalanceAlerts()
                    balanceAlertsLogger()
                }
            )

            Divider(color = simpliiAlertsDividerColor)

            // Unlike the balance row, this row logs nothing and only hands the NavController to
            // the navigation helper.
            ManageMyAlertsCategoryBox(
                modifier = Modifier.padding(vertical = ThemeDimensionHelper.verticalSpacing(MaterialTheme)),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_story_only_32),
                title = marketingPreferencesState.marketingPreferencesContent.title,
                description = marketingPreferencesState.marketingPreferencesContent.description,
                navigateNextClick = {
                    navigateToMarketingPreferencesScreen(navController)

                }
            )
            // The closing divider matches the ones above each row, so both rows are framed top and
            // bottom.
            Divider(color = simpliiAlertsDividerColor)
        }
    }
}
