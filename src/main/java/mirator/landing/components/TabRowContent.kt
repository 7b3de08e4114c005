/*
 * Emits one Material Tab per label in tabs, in list order, and marks the tab whose index equals
 * selectedIndex as selected. Selection is not stored here. A click only reports the tab's index
 * through onTabSelected, so the caller must pass the new selectedIndex back for the highlight to
 * move.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

@Composable
fun TabRowContent(
    tabs: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
    onTabSelected: (Int) -> Unit,
) {
    tabs.forEachIndexed { index, label ->

        val selected: Boolean = selectedIndex == index
        // Unselected tabs use onSurface at the disabled content alpha, and every tab in the loop
        // gets the same color.
        val unSelectedContentColor = MaterialTheme.colors.onSurface.copy(
            alpha = ContentAlpha.disabled,
        )
        val tabHeight = MaterialTheme.spacing.generic.sizeRef54

        // The caller's modifier goes to the tab only; the label gets a plain Modifier.
        // The tab also gets a fixed height.
        Tab(
            selected = selected,
            modifier = modifier.height(tabHeight),
            onClick = { onTabSelected(index) },
            unselectedContentColor = unSelectedContentColor,
            text = {
                TabLabelContent(
                    index = index,
                    label = label,
                    selectedIndex = selectedIndex,
                    modifier = Modifier,
                )
            },
        )
    }
}
