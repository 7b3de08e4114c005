/*
 * Draws one Material Tab per entry in tabItems, each inside its own Row. The tab whose position
 * equals selectedIndex is shown as selected, and the others use the disabled content alpha. Each
 * tab gets a remembered TabClickAction as its click handler and a TabItemLabel, invoked in place,
 * as its text.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.theme.spacing

/**
 * Holds everything one render needs. An empty tabItems draws nothing, and a selectedIndex outside
 * the list's range leaves no tab selected.
 */
internal class HistoryTabsContent(
    private val tabItems: List<TabItem>,
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val onTabSelected : (Int) -> Unit,
    private val onTabClick: ((Int) -> Unit)?,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // The Rows are emitted straight into whatever container calls invoke, so that container
        // decides how the tabs line up.
        tabItems.forEachIndexed { index, item ->
            Row(
                modifier = modifier
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The caller's modifier goes to the Row only, so any padding or size in it
                // is applied once for each tab.
                Tab(
                    selected = selectedIndex == index,
                    modifier = Modifier
                        .height(MaterialTheme.spacing.generic.sizeRef54),
                    unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                    onClick = remember(
                        onTabSelected,
                        index,
                        onTabClick,
                        context,
                        item
                       ) {
                        // The action is rebuilt only when one of the five keys changes. Because
                        // index and item are both keys, a reordered or replaced list gets fresh
                        // actions rather than ones still bound to an old position or item.
                        TabClickAction(
                            onTabSelected,
                            index,
                            onTabClick,
                            context,
                            item
                        )
                    },
                    text = {
                        TabItemLabel(
                            context,
                            item,
                            selectedIndex,
                            index,
                            Modifier
                        )()
                    }
                )
            }
        }
    }
}
