/*
 * Renders a tab row from a list of labels and reports taps through onTabSelected. The caller owns
 * the selected index and must pass the new value back in for the highlight to move. Each label is
 * drawn by SetupTabContent, which gets its own text, whether it is the selected tab, and the whole
 * list.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray

/**
 * reusable composable tab used to switch between tabs
 */
@Composable
fun ColumnScope.AccountInformationTabContent(

    tabs: List<String>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {

    // The indicator and divider are empty lambdas, so no underline or bottom line is drawn.
    // Selection shows only through each Tab's selected flag and SetupTabContent's isSelected, both
    // found by comparing the tab's index with selectedTab.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .padding(
                horizontal = BankingTheme.spacing.getSpacingRef14()
            )
            .semantics(mergeDescendants = false) {
            },
        containerColor = backgroundGray,
        indicator = {},
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, item ->

                Tab(
                    selected = selectedTab == index,
                    onClick = {
                        onTabSelected(index)
                    },
                    text = {
                        SetupTabContent(
                            label = item,
                            isSelected = selectedTab == index,
                            tabs = tabs
                        )
                    }
                )
            }
        }
    )
}
