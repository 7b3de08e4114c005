/*
 * Builds the More tab as one scrolling column of rows, in a fixed order: the optional entry
 * points, then the tools, services and support sections in sequence, then an optional sign-out
 * button. Every row click goes to the same two-argument listener with a route and a payload. The
 * tab is reported to the landing listener from an effect keyed on the back stack entry, so it is
 * reported once per entry rather than on every recomposition. The title of a section item falls
 * back through its localized title, its string resource and its name.
 */
package app.home.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.R
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * More tab destination: the More screen's entries (offers, tools and services, support
 * resources), each opening its feature through [moreActionListener] with the data it takes, and
 * the sign-out button when [moreScreenState] offers it. Reports the More tab to
 * [landingActionListener].
 */
internal class MoreRouteContent(
    private val moreScreenState: MoreViewModel.MoreScreenState,
    private val moreActionListener: (Any, Any) -> Unit,
    private val navigateToLogin: () -> Unit,
    private val moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking,
    private val landingActionListener: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The constructor's state is read once per composition, so the rows reflect whatever state
        // this content object was built with.
        val state = moreScreenState
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.spacing.standard.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // listOfNotNull drops the entry points that are absent, so each one shows only when
            // set; with all three null, no rows appear before the sections. Each entry point
            // passes itself as the payload, next to its route.
            listOfNotNull(state.myOffers, state.referAndEarn, state.exploreProducts).forEach { entryPoint ->
                MoreEntryRow(stringResource(entryPoint.titleRes)) { moreActionListener(entryPoint.route, entryPoint) }
            }
            // The four sections are concatenated in this order, and the rows follow that order. An
            // empty section adds no rows.
            val sections = state.toolsServiceTileIconSection + state.toolsServiceTileIllustrationSection +
                state.supportResourcesLinksSection + state.supportResourcesTileIllustrationSection
            // When an item has no data, the item itself becomes the payload, so the listener's
            // second argument is never null.
            sections.forEach { item ->
                MoreEntryRow(item.route.titleText()) { moreActionListener(item.route, item.data ?: item) }
            }
            // With showLogOut false there is no sign-out button, and navigateToLogin is never
            // reached from this screen.
            if (state.showLogOut) {
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = MaterialTheme.spacing.standard.contentPadding),
                    onClick = {
                        // The sign-out is tracked before the client leaves for the sign-on screen.
                        moreScreenAnalyticsTracking.trackMoreScreenSignOutAction()
                        navigateToLogin()
                    },
                ) {
                    Text(text = stringResource(R.string.home_more_sign_out))
                }
            }
        }
        // The key is the back stack entry, so the More tab is reported again only when a new entry
        // is shown, not when the screen recomposes.
        LaunchedEffect(entry) {
            landingActionListener(BottomNavItem.More)
        }
    }
}

/**
 * The fallback order is localizedTitle, then the title resource, then name. A title of 0 is taken
 * as "no resource". For example, localizedTitle null, title 0 and name null give "".
 */
@Composable
private fun SidePanelDrawerItem.titleText(): String =
    localizedTitle ?: if (title != 0) stringResource(title) else name.orEmpty()

/**
 * The padding comes after clickable in the modifier chain, so the padded area around the label is
 * part of the click target.
 */
@Composable
private fun MoreEntryRow(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        style = BankingTheme.typography.body,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = MaterialTheme.spacing.standard.contentPadding),
    )
    // A divider follows every row, including the last one before the sign-out button.
    Divider()
}
