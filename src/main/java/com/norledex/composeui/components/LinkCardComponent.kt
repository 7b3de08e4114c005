/*
 * Shows two account tiles stacked inside a rounded, surface-coloured card, with a light gray
 * vertical connector drawn between them. Each tile's leading slot reports its centre in root
 * coordinates into shared state, and the overlay Canvas reports its own root origin. The draw
 * lambda subtracts that origin from both centres to get canvas-local points. Because these writes
 * happen during layout, the connector can only appear on a later recomposition, after the tiles
 * have been placed.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.components.tiles.AccountTile
import com.norledex.composeui.utils.isPhone
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun LinkCardComponent(
    firstCard: LinkCardComponentData,
    secondCard: LinkCardComponentData,
    modifier: Modifier = Modifier,
) {
    // Offset.Zero means the centre has not been measured yet; the check before the Canvas relies
    // on this.
    val firstCardLocation = remember { mutableStateOf(Offset.Zero) }
    val secondCardLocation = remember { mutableStateOf(Offset.Zero) }
    // Root position of the Canvas, subtracted from the root-based centres so the line is drawn in
    // the Canvas's own coordinates.
    val boxOrigin = remember { mutableStateOf(Offset.Zero) }
    // Phones get tighter horizontal padding (sizeRef12) than other devices (sizeRef24).
    val cardHorizontalPadding = if (isPhone()) {
        MaterialTheme.spacing.generic.sizeRef12
    } else {
        MaterialTheme.spacing.generic.sizeRef24
    }
    val cardVerticalPadding = if (isPhone()) {
        MaterialTheme.spacing.generic.sizeRef16
    } else {
        MaterialTheme.spacing.generic.sizeRef24
    }
    // Min intrinsic height makes this Box as tall as the card, so the Canvas's fillMaxSize covers
    // the card without stretching it.
    Box(
        modifier = Modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier goes on the card itself, not on the outer Box that also holds the
        // Canvas.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                .background(color = BankingTheme.colors.surface)
                .padding(
                    horizontal = cardHorizontalPadding,
                    vertical = cardVerticalPadding
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.spacing.generic.sizeRef16
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                listOf(firstCard, secondCard).forEachIndexed { index, card ->
                    AccountTile(
                        accountName = card.cardName,
                        accountNumber = card.cardNumber,
                        leadingContent = {
                            // Records where each tile sits so the connector can be drawn between them
                            Box(
                                modifier = Modifier.onGloballyPositioned { coordinates ->
                                    val center = coordinates.boundsInRoot().center
                                    // Index 0 is always firstCard because of the listOf order
                                    // above.
                                    if (index == 0) {
                                        firstCardLocation.value = center
                                    } else {
                                        secondCardLocation.value = center
                                    }
                                }
                            )
                        },
                        trailingContent = {
                            Text(text = card.cardNumber)
                        }
                    )
                }
            }
        }
        // The Canvas is only added once at least one tile centre has been recorded, so the first
        // composition draws no connector.
        if (firstCardLocation.value != Offset.Zero || secondCardLocation.value != Offset.Zero) {
            val connectorStart: Dp = MaterialTheme.spacing.generic.sizeRef12
            val connectorEnd: Dp = MaterialTheme.spacing.generic.sizeRef12
            val connectorWidth: Dp = MaterialTheme.spacing.generic.sizeRef8
            // Only the Dp values are keys; the locations and origin are read from state while
            // drawing, so they stay current without rebuilding the lambda.
            val drawer = remember<DrawScope.() -> Unit>(connectorStart, connectorEnd, connectorWidth) {
                {
                    val start = firstCardLocation.value - boxOrigin.value
                    val end = secondCardLocation.value - boxOrigin.value
                    // The line is pulled in from both centres, so it does not touch either tile's
                    // leading content. For example, with canvas-local centres at y=40 and y=120
                    // and sizeRef12 equal to 30px, it runs from y=70 to y=90.
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(start.x, start.y + connectorStart.toPx()),
                        end = Offset(end.x, end.y - connectorEnd.toPx()),
                        strokeWidth = connectorWidth.toPx()
                    )
                }
            }
            // Its origin is captured on layout and read by the draw lambda to turn root
            // coordinates into canvas-local ones.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        boxOrigin.value = coordinates.positionInRoot()
                    },
                onDraw = drawer
            )
        }
    }
}
