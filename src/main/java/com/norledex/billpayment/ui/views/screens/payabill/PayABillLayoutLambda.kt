/*
 * Acts as one callback with three modes: variants 0 and 1 draw the content the same way and add
 * left and right dividers only when showDividers is false, while any other variant adds two grid
 * items.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.tiles.previews.GridItemLambda

class PayABillLayoutLambda(val showDividers: Boolean, val variant: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (variant) {
            0 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The dividers are drawn after the content, so they sit on top of it, and clipRect
                // keeps them inside the drawn bounds.
                scope.clipRect {
                    if (!showDividers) {
                        scope.leftRightDividers()
                    }
                }
            }
            1 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.clipRect {
                    if (!showDividers) {
                        scope.leftRightDividers()
                    }
                }
            }
            else -> {
                val scope = p1 as LazyGridScope
                // Both items get the same showDividers flag, and GridItemLambda variants 0 and 1
                // are added in that order.
                scope.item { GridItemLambda(showDividers, 0)(this) }
                scope.item { GridItemLambda(showDividers, 1)(this) }
            }
        }
    }
}
