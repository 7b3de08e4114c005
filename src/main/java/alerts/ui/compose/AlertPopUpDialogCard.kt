/*
 * Wraps AlertPopUpDialogContent in a Card with corners rounded by sizeRef4 and horizontal outer
 * padding from mediumPadding, forwarding every argument unchanged. The card sizes itself to its
 * content through wrapContentHeight and wrapContentWidth, so its size follows the text and buttons
 * inside.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.theme.spacing

/**
 * secondaryAction is required even when secondaryButtonText is null and no secondary button will
 * be shown.
 */
@Composable
fun AlertPopUpDialogCard(
    title: String? = null,
    useBodyStyle: Boolean,
    message: String,
    secondaryButtonText: String? = null,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryButtonText: String
) {
    val shape = RoundedCornerShape(
        size = MaterialTheme.spacing.generic.sizeRef4
    )
    // Padding comes before the wrap modifiers, so the gap lies outside the area sized to the
    // content.
    Card(
        modifier = Modifier
            .padding(horizontal = Dp(ScreenHelpers.mediumPadding(MaterialTheme, currentComposer, 0)))
            .wrapContentHeight()
            .wrapContentWidth(),
        shape = shape
    ) {
        AlertPopUpDialogContent(
            title = title,
            useBodyStyle = useBodyStyle,
            message = message,
            secondaryButtonText = secondaryButtonText,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            primaryButtonText = primaryButtonText
        )
    }
}
