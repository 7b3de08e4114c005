/*
 * Hosts the GIC certificate list in a full-size Surface and keeps its scroll position in the view
 * model, so a new composition resumes where the list stopped. The lazy list state is seeded from
 * viewModel.index and viewModel.offset, and an effect writes the position back whenever scrolling
 * stops. GicsScreenContent receives that state with the UI state, analytics, navigation controller
 * and Android context.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

@Composable
fun MyGicsScreen (
    navController: NavController,
    viewModel: AccountDetailsGicViewModel,
    uiState: AccountDetailsGicViewModel.UiState,
    isEnabled : Boolean,
    gicAnalytics: GicAnalyticsTracking,
){
    // Seeding from the view model makes a new composition start at the saved item and pixel offset
    // instead of the top.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.index,
        initialFirstVisibleItemScrollOffset = viewModel.offset
    )
    // Remember the scroll position once scrolling has stopped
    LaunchedEffect(key1 = listState.isScrollInProgress) {
        // The effect restarts each time the flag flips; on its first run nothing is scrolling yet,
        // so it stores the starting position.
        if (!listState.isScrollInProgress) {
            viewModel.index = listState.firstVisibleItemIndex
            viewModel.offset = listState.firstVisibleItemScrollOffset
        }
    }

    val context: Context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize(), content = {
        GicsScreenContent(
            isEnabled, listState, uiState, gicAnalytics, navController, viewModel, context
        )
    })

}

@Preview
@Composable
fun MyGicsScreenPreview() {
    // Renders the disabled and the enabled form of the screen together in one preview.
    MyGicsScreen(rememberNavController(), viewModel(),
        AccountDetailsGicViewModel.UiState.default, false, GicAnalyticsTracking())
    MyGicsScreen(rememberNavController(), viewModel(),
        AccountDetailsGicViewModel.UiState.default, true, GicAnalyticsTracking())
}
