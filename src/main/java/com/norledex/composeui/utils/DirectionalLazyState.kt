/*
 * Derives a scroll direction for lazy grids and lists by comparing the first visible item's index
 * and offset with the last position that produced a direction. Both state classes share
 * directionOf and keep that position in plain fields, which change without triggering
 * recomputation.
 */
package com.norledex.composeui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Which way a lazy list or grid is being scrolled. */
enum class ScrollDirection { UP, DOWN, IDLE }

/**
 * A change of index decides first; offsets decide only within the same item. For example, from
 * previous index 3 at offset 40: index 3 at offset 120 gives DOWN, index 2 gives UP, and index 3
 * at offset 40 also gives UP.
 */
private fun directionOf(
    index: Int,
    offset: Int,
    scrolling: Boolean,
    previousIndex: Int,
    previousOffset: Int,
): ScrollDirection = when {
    // Resting on the first item reads as IDLE whatever the offset.
    index == 0 && !scrolling -> ScrollDirection.IDLE
    index == previousIndex -> if (offset > previousOffset) ScrollDirection.DOWN else ScrollDirection.UP
    else -> if (index > previousIndex) ScrollDirection.DOWN else ScrollDirection.UP
}

/**
 * A LazyGridState that remembers where it was, so that scrollDirection tells whether the user
 * scrolls up or down (IDLE at rest at the top).
 */
@Stable
class DirectionalLazyGridState(val lazyGridState: LazyGridState) {
    var previousItemIndex: Int = lazyGridState.firstVisibleItemIndex
    var previousScrollOffset: Int = lazyGridState.firstVisibleItemScrollOffset

    val scrollDirection: State<ScrollDirection> = derivedStateOf {
        val index = lazyGridState.firstVisibleItemIndex
        val offset = lazyGridState.firstVisibleItemScrollOffset
        val direction = directionOf(index, offset, lazyGridState.isScrollInProgress, previousItemIndex, previousScrollOffset)
        // IDLE does not move the stored position, so the next scroll is compared with the last
        // position that produced a direction.
        if (direction != ScrollDirection.IDLE) {
            previousItemIndex = index
            previousScrollOffset = offset
        }
        direction
    }
}

/** The LazyListState form of DirectionalLazyGridState. */
@Stable
class DirectionalLazyListState(val lazyListState: LazyListState) {
    var previousItemIndex: Int = lazyListState.firstVisibleItemIndex
    var previousScrollOffset: Int = lazyListState.firstVisibleItemScrollOffset

    val scrollDirection: State<ScrollDirection> = derivedStateOf {
        val index = lazyListState.firstVisibleItemIndex
        val offset = lazyListState.firstVisibleItemScrollOffset
        val direction = directionOf(index, offset, lazyListState.isScrollInProgress, previousItemIndex, previousScrollOffset)
        if (direction != ScrollDirection.IDLE) {
            previousItemIndex = index
            previousScrollOffset = offset
        }
        direction
    }
}
