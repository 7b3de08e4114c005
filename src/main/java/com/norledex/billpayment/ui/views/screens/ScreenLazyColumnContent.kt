/*
 * Wraps a source object so it can be passed wherever a LazyListScope builder lambda is expected,
 * adding exactly one item whose content kind picks.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.norledex.rallaren.MoveMoneyUiStateContent
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.home.ui.ContextualInsightsCardItem
import com.norledex.models.ContextualInsightsWidget

// LazyColumn content that adds a single item; kind selects which content is shown for the source.
internal class ScreenLazyColumnContent(
    private val source: Any,
    private val padding: Float,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        return when (kind) {
            // Casts run inside the item lambda, so a source of the wrong type throws
            // ClassCastException when the item composes, not when invoke runs.
            0 -> scope.item { ContextualInsightsWidgetContent(source as ContextualInsightsWidget, padding) }
            1 -> scope.item { ContextualInsightsCardItem(source as ContextualInsightsWidget, padding) }
            // Kind 2 shows the same content as kind 0, and any other value, negatives included,
            // falls to the last branch, which expects a UiState.
            2 -> scope.item { ContextualInsightsWidgetContent(source as ContextualInsightsWidget, padding) }
            else -> scope.item { MoveMoneyUiStateContent(source as RallarenMoveMoneyViewModel.UiState, padding) }
        }
    }
}
