/*
 * Composes the top app bar of the tier landing screen from the shared CenterTopAppBar and keeps no
 * state of its own. The back button calls onNavigateBack and the info icon button calls
 * onMoreInfo.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.R
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.theme.BankingTheme

/**
 * The masthead of the account tier landing screen: the back arrow, the centred [title] and an
 * info action that opens the tier information.
 */
@Composable
fun AccountTierTopBar(
    modifier: Modifier,
    title: String,
    onNavigateBack: () -> Unit,
    onMoreInfo: () -> Unit
) {
    // The caller's modifier is passed straight to the bar.
    CenterTopAppBar(
        modifier = modifier,
        title = title,
        navigationIcon = {
            BackButton(contentDescription = null, onClick = onNavigateBack)
        },
        actions = {
            IconButton(onClick = onMoreInfo) {
                // Only the info icon carries a spoken label, since the back button is passed a
                // null content description. The icon's tint comes from the theme's masthead menu
                // colour.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = stringResource(R.string.account_details_more_info),
                    tint = BankingTheme.colors.mastheadMenu
                )
            }
        }
    )
}
