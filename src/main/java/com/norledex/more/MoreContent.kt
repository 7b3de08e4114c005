/*
 * Builds the masthead and the list that MoreActivity hands to its Scaffold, as lambdas that read
 * the activity's view model when they compose. The masthead shows a menu button only when there is
 * no lower navigation bar. The list collects stateFlow itself, merges the three optional entries
 * and the four section lists into one list of SectionItem, and draws each as a tappable text row.
 * A tap calls activity.handleNavigation with the row's route and data.
 */
package com.norledex.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.MoreViewModel

/**
 * The masthead of the More screen: its title, and the side panel button when the app has no
 * lower navigation bar.
 */
fun MoreTopBarContent(activity: MoreActivity, state: State<*>): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(text = stringResource(R.string.drawer_item_more_screen)) },
        navigationIcon = if (activity.viewModel.hasLowerNavigationBar) {
            // A null navigation icon leaves the masthead without a button, so with the lower bar
            // shown the side panel is not reachable from here.
            null
        } else {
            {
                // Kind 0 calls drawerController?.togglePanel(), so a tap does nothing while the
                // activity has no drawer controller.
                IconButton(onClick = MoreMenuAction(activity, 0)) {
                    Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.more_menu))
                }
            }
        },
    )
}

/**
 * The entries of the More screen, in order: offers, refer and earn, explore products, tools and
 * services, support resources. A tap opens the entry's feature.
 */
fun MoreContent(activity: MoreActivity): @Composable (PaddingValues) -> Unit = { padding ->
    val state by activity.viewModel.stateFlow.collectAsState()
    val entries = buildList {
        // listOfNotNull drops absent entries but keeps the fixed order of offers, refer and earn,
        // then explore products, whatever order their events arrived in; with only referAndEarn
        // set, the list starts with that one row.
        listOfNotNull(state.myOffers, state.referAndEarn, state.exploreProducts).forEach {
            // The EntryPoint rides along as data so the row title comes from its titleRes;
            // handleNavigation merges data only when it is a Bundle, so this data never reaches
            // the item's extras.
            add(MoreViewModel.SectionItem(it.route, it))
        }
        // Section items are built by sectionOf with null data, so their titles come from
        // entryTitle; the order of these four addAll calls is the order on screen.
        addAll(state.toolsServiceTileIconSection)
        addAll(state.toolsServiceTileIllustrationSection)
        addAll(state.supportResourcesLinksSection)
        addAll(state.supportResourcesTileIllustrationSection)
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Rows have no key, so Compose tracks them by position, and a section that grows or
        // shrinks shifts every row after it.
        items(entries) { entry ->
            Text(
                text = (entry.data as? EntryPoint)?.let { stringResource(it.titleRes) } ?: entryTitle(entry.route),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { activity.handleNavigation(entry.route, entry.data) }
                    .padding(16.dp),
            )
        }
    }
}

/**
 * A localized title wins; otherwise a non-zero title resource is used, since 0 is never a valid
 * resource id; otherwise the item's name is shown, e.g. localizedTitle null and title 0 gives the
 * name.
 */
@Composable
private fun entryTitle(item: SidePanelDrawerItem): String =
    item.localizedTitle ?: if (item.title != 0) stringResource(item.title) else item.name
