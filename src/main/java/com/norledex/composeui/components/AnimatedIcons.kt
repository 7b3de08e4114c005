package com.norledex.composeui.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay

/**
 * Alternates between two icons: firstIcon is shown while the visible state is true, secondIcon
 * while it is false. The icons swap count times, one swap every duration milliseconds, with a
 * cross-fade of the same length.
 */
@Composable
fun AnimatedIcons(
    firstIcon: Int,
    secondIcon: Int,
    duration: Long = 1000L,
    count: Int = 1,
    contentDescription: String? = null,
) {
    val scope = rememberCoroutineScope()
    val progressState = remember { mutableStateOf(0f) }
    val visibleState = remember { mutableStateOf(true) }

    DisposableEffect(firstIcon, secondIcon, effect = AnimatedIconsEffect(scope, count, duration, progressState, visibleState))

    Crossfade(
        targetState = visibleState.value,
        animationSpec = tween(durationMillis = duration.toInt()),
        label = "AnimatedIcons",
    ) { showFirst ->
        AnimatedIconsContent(firstIcon, contentDescription, secondIcon).invoke(showFirst, currentComposer, 0)
    }
}

/**
 * Swaps the visible icon iteration times, waiting animationDuration before each swap. The
 * progress state runs from 0 to 1 over the swaps.
 */
internal suspend fun runAnimatedIcons(
    iteration: Int,
    animationDuration: Long,
    progressState: MutableState<Float>,
    animationState: MutableState<Boolean>,
) {
    progressState.value = 0f
    repeat(iteration) { index ->
        delay(animationDuration)
        animationState.value = !animationState.value
        progressState.value = (index + 1).toFloat() / iteration
    }
}

/**
 * When the effect leaves, the running swaps are cancelled and the first icon is shown again.
 */
internal class AnimatedIconsDisposable(
    private val scope: CoroutineScope,
    private val animationState: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        scope.coroutineContext.cancelChildren()
        animationState.value = true
    }
}
