/*
 * Serves as a DisposableEffect body. When it enters composition, it launches runAnimatedIcons in
 * the given scope with the step count, the duration and both states. It then returns an
 * AnimatedIconsDisposable built from the same scope and visibility state.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimatedIconsEffect(
    private val scope: CoroutineScope,
    private val stepCount: Int,
    private val durationMillis: Long,
    private val progressState: MutableState<Float>,
    private val visibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // launch returns at once, so the disposal result is handed back without waiting for the
        // animation to finish.
        scope.launch {
            runAnimatedIcons(
                iteration = stepCount,
                animationDuration = durationMillis,
                progressState = progressState,
                animationState = visibleState
            )
        }

        return AnimatedIconsDisposable(
            scope = scope,
            animationState = visibleState
        )
    }
}
