/*
 * Shows the chat floating action button inside an animated-visibility scope. It passes along the
 * landing state's current chat state and a click handler.
 */
package com.norledex.app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norledex.home.ui.ChatFABComponent
import com.norledex.home.ui.LandingViewModel

internal class ChatFabContent(
    private val activity: LandingActivity,
    private val landingState: State<LandingViewModel.LandingState>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The click handler is keyed on the activity alone, so recomposition reuses the same
        // instance.
        ChatFABComponent(
            click = remember(activity) { LandingActionHandler(activity, 9) },
            chatState = landingState.value.chatState
        )
    }
}
