package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.theme.BankingTheme

/** The alerts landing's frame: a top bar with its title and navigation icon over the content. */
@Composable
fun SetupAlertsScaffold(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = title, navigationIcon = navigationIcon) },
        content = content,
    )
}

/** The title of the alerts' top bar. */
@Composable
fun TitleTopAppBar(title: String) {
    Text(text = title, style = BankingTheme.typography.headingSmall)
}

/** The top bar's back arrow, running [navAction]. */
@Composable
fun NavigationBackTopAppBar(navAction: () -> Unit) {
    IconButton(onClick = navAction) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.alerts_back),
        )
    }
}

/** Opens the marketing preferences of the alerts graph. */
fun navigateToMarketingPreferencesScreen(navController: NavController) {
    navController.navigate(AlertsScreensRoutes.MarketingPreferencesScreen.route)
}
