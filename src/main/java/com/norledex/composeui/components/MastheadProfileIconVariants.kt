/*
 * Draws one profile icon in a masthead row, with its identifier and click handler chosen by
 * variant. Variants 0 and 1 use an empty identifier with MastheadIconAction. Variant 2 and every
 * other value use "cm" with IconClickToast.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import previewactions.MastheadIconAction

internal class MastheadProfileIconVariants(
    private val context: Context,
    private val variant: Int
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) = scope.run {
        // Branches match by value, not by order, so listing 2 first changes nothing. Every other
        // value goes to else: for example, variant 5 gives IconClickToast(context, 6).
        when (variant) {
            2 -> ProfileIcon(
                identifier = "cm",
                contentDescription = "",
                sessionKey = null,
                onClick = remember(context) {
                    IconClickToast(context, 4)
                }
            )

            0 -> ProfileIcon(
                identifier = "",
                contentDescription = "",
                sessionKey = null,
                onClick = remember(context) {
                    MastheadIconAction(context, 12)
                }
            )

            1 -> ProfileIcon(
                identifier = "",
                contentDescription = "",
                sessionKey = null,
                onClick = remember(context) {
                    MastheadIconAction(context, 14)
                }
            )

            else -> ProfileIcon(
                identifier = "cm",
                contentDescription = "",
                sessionKey = null,
                onClick = remember(context) {
                    IconClickToast(context, 6)
                }
            )
        }
    }
}
