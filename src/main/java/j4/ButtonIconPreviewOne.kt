/*
 * Exposes one composable lambda, content, which draws nothing until a caller invokes it inside a
 * composition, and then renders a fixed row of ButtonIcon instances that differ only in their
 * enabled argument.
 */
package j4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.R
import com.norledex.composeui.components.button.ButtonIcon
import com.norledex.theme.spacing

// Three close-button icons side by side, centred in a column.
object ButtonIconPreviewOne {
    val content: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The gap between icons is read from the theme's spacing reference at composition
            // time, not from a fixed dp value.
            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16)) {
                // This icon leaves enabled at ButtonIcon's default, while the next two pass true
                // and false explicitly; every onClick is empty.
                ButtonIcon(onClick = {}, contentDescription = null, icon = R.drawable.close_button)
                ButtonIcon(enabled = true, onClick = {}, contentDescription = null, icon = R.drawable.close_button)
                ButtonIcon(enabled = false, onClick = {}, contentDescription = null, icon = R.drawable.close_button)
            }
        }
    }
}
