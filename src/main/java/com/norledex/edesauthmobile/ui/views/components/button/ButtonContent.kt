/*
 * Lays out the inside of the EDES buttons in the button's content colour, so primary and secondary
 * buttons show the same text or icon content.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme

/** The inside of an EDES button: its label, or its icon followed by the optional label. */
@Composable
internal fun ButtonContent(state: ButtonState, contentColor: Color) {
    // ButtonState is sealed, so this when covers both subclasses without an else, and a new
    // subclass won't compile until it is handled here.
    when (state) {
        is ButtonTextState -> Text(
            text = state.text,
            color = contentColor,
            style = EdesTheme.typography.bodySemibold,
            textAlign = TextAlign.Center,
        )
        is ButtonImageState -> Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted with contentColor, so on a disabled secondary button it greys out
            // together with the label.
            Icon(
                painter = painterResource(id = state.image),
                contentDescription = state.contentDescription,
                tint = contentColor,
            )
            // Spacer and label are added only when text is non-null, so an icon-only button has no
            // trailing gap.
            state.text?.let { label ->
                Spacer(Modifier.width(EdesTheme.spacing.padding3Xs))
                Text(text = label, color = contentColor, style = EdesTheme.typography.bodySemibold)
            }
        }
    }
}
