package com.norledex.composeui.components.bottomnavbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.norledex.theme.BankingTheme

/**
 * The landing screen's bottom navigation: one tab per entry of bottomNavItems, labelled with the
 * entry's text (the item's own title when the text is blank). The tab whose route is the current
 * destination of navController is selected. A tap first reports the item through
 * multilineHelpTooltip (the selection callback, which also opens the tab's help), then asks
 * onNavigate to go there.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    bottomNavItems: Map<BottomNavItem, String>,
    multilineHelpTooltip: (BottomNavItem) -> Any?,
    onNavigate: (NavController, BottomNavItem) -> Unit,
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    BottomNavigation(
        modifier = modifier,
        backgroundColor = BankingTheme.colors.surface,
        contentColor = BankingTheme.colors.primary,
    ) {
        bottomNavItems.forEach { (item, text) ->
            val label = text.ifBlank { stringResource(item.title) }
            BottomNavigationItem(
                selected = currentRoute == item.route,
                onClick = {
                    multilineHelpTooltip(item)
                    onNavigate(navController, item)
                },
                icon = { Icon(painter = painterResource(item.icon), contentDescription = null) },
                label = { Text(text = label, style = BankingTheme.typography.caption) },
                selectedContentColor = BankingTheme.colors.primary,
                unselectedContentColor = BankingTheme.colors.textSecondary,
            )
        }
    }
}

/** One tab's icon over its label, drawn at alpha (fading the label in and out as tabs change). */
@Composable
fun CustomBottomNavigationItemContent(
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    alpha: Float,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        Column(modifier = Modifier.alpha(alpha)) { label() }
    }
}
