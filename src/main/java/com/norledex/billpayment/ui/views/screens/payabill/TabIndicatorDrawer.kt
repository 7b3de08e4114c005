/*
 * Draws a 5 dp indicator bar under the tab at tabIndex. As a composable lambda over tab positions,
 * an instance can be handed straight to a tab row's indicator slot.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabIndicatorDrawer(
    val tabIndex: Int
): @Composable (List<TabPosition>) -> Unit {
    @Composable
    override operator fun invoke(
        tabPositions: List<TabPosition>
    ) {
        // tabIndicatorOffset moves and sizes the bar to match the chosen tab. For example,
        // tabIndex 1 uses the second position, and an index outside the list throws.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(
                tabPositions[tabIndex]
            ),
            height = 5.dp
        )
    }
}
