/*
 * Decides whether the chat button is on screen and slides it vertically in or out over 300 ms. The
 * button itself is drawn by ChatFabContent. Visibility combines a mutable flag, the selected tab
 * and a landing-state flag. All three are read as state, so any change recomposes this content.
 */
package com.norledex.app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norledex.app.alerts.ui.screens.MarketingPreferencesLambda
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.LandingViewModel

internal class ChatFabVisibilityContent(
    private val chatButtonVisible: MutableState<Boolean>,
    private val selectedTab: State<BottomNavItem>,
    private val landingState: State<LandingViewModel.LandingState>,
    private val activity: LandingActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // && binds tighter than ||, so this reads (flag and Home) or (More-screen flag and More).
        // For example, on Home with the flag false the button hides, while on More only the
        // landing-state flag matters.
        val visible = chatButtonVisible.value
            && selectedTab.value == BottomNavItem.Home
            || landingState.value.isShownChatButtonOnMoreScreen
            && selectedTab.value == BottomNavItem.More

        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = remember { offsetOf(MarketingPreferencesLambda(11)) }, animationSpec = tween(durationMillis = 300)),
            exit = slideOutVertically(targetOffsetY = remember { offsetOf(MarketingPreferencesLambda(12)) }, animationSpec = tween(durationMillis = 300)),
            content = { ChatFabContent(activity, landingState)(this) }
        )
    }
}

/** The slide's offset (from the content's full height) as the hub computes it. */
private fun offsetOf(offset: MarketingPreferencesLambda): (Int) -> Int = { fullHeight -> offset(fullHeight) as Int }
