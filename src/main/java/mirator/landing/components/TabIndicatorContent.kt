/*
 * Draws the selection bar under the tab at tabIndex. The bar is inset horizontally by the theme's
 * medium padding and drawn at the theme's sizeRef3 height.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.mediumPadding
import com.norledex.theme.spacing

@Composable
fun TabIndicatorContent(
    tabIndex: Int,
    tabPositions: List<TabPosition>,
) {
    // tabIndex must be a valid index into tabPositions, or the list lookup throws
    // IndexOutOfBoundsException.
    val defaultModifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) }
    TabRowDefaults.Indicator(
        modifier = defaultModifier.padding(
            horizontal = MaterialTheme.mediumPadding(),
        ),
        height = MaterialTheme.spacing.generic.sizeRef3,
    )
}
