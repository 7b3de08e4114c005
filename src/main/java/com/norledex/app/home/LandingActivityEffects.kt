package com.norledex.app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The effects the landing screen runs from its composition (LaunchedEffect blocks); each takes
 * the state it reads when it is created. The continuation argument of the constructors is unused
 * (always null): each block runs in the effect's own coroutine.
 */

/**
 * Runs once when the landing screen enters composition: the landing events are collected, the
 * message centre count is read and the accounts are loaded, and the offer pushed to the client is
 * loaded and shown.
 */
class `LandingActivity$onCreate$3$2$1`(
    private val activity: LandingActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectLandingEvents()
        activity.landingViewModel.loadMessageCentre()
        activity.landingViewModel.loadAccounts(true, false)
        scope.launch {
            fetchExclusiveTcmOffersData(activity, Ref.BooleanRef(), activity.isCIBC())
        }
    }
}

/**
 * Runs when the Home state asks for a tab (navToTab): the tab is shown and selected, then the
 * request is cleared.
 */
class `LandingActivity$onCreate$3$3$1$1$1`(
    private val homeState: State<HomeViewModel.HomeState>,
    private val activity: LandingActivity,
    private val navController: NavHostController,
    private val navState: MutableState<BottomNavItem>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tab = homeState.value.navToTab ?: return
        activity.navigateToTab(navController, tab)
        navState.value = tab
        activity.homeViewModel.navigateToTab(null)
    }
}

/** Runs when the account card actions sheet fills or empties: a filled sheet is shown. */
class `LandingActivity$onCreate$3$3$1$3$1`(
    private val activity: LandingActivity,
    private val homeState: State<HomeViewModel.HomeState>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = homeState.value.tertiaryActionsSheet
        if (!options.isNullOrEmpty()) activity.showTertiaryActionsSheet(options)
    }
}
