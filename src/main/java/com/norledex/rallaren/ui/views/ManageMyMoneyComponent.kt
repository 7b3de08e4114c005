/*
 * Draws the manage-my-money section from the screen state's manageMoneyList. It has the same
 * layout as the everyday banking section: a capitalised heading, then a two-column NonLazyGrid of
 * ManageMyMoneyItemContent cells. Item clicks are forwarded unchanged through onClickItem, and the
 * whole section is left out when the list is empty.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun ManageMyMoneyScreen(
    modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit
) {
    val manageMyMoneyList = moveMoneyScreenState.manageMoneyList

    // With no entries, neither the title nor the grid is composed.
    if (manageMyMoneyList.isNotEmpty()) {
        val title: String = stringResource(R.string.manage_my_money)
        // This heading starts from a fresh Modifier, so the caller's modifier only affects the
        // grid and its items, not the title.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .semantics(properties = { contentDescription = title }) // Talkback
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.generic.sizeRef6),
            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.allCapsHeading
        )

        // The grid's top padding is sizeRef6 here, while the everyday banking grid uses sizeRef4.
        // Each cell is looked up by index, so itemCount has to stay tied to manageMyMoneyList.
        NonLazyGrid(
            modifier = modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef6,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
            columns = 2,
            itemCount = manageMyMoneyList.size,
            spacing = MaterialTheme.spacing.generic.sizeRef6,
            content = { index -> ManageMyMoneyItemContent(manageMyMoneyList[index], modifier, onClickItem) }
        )
    }
}
