/*
 * Renders one tab's label as single-line text. It uses the brand body style when index equals
 * selectedIndex and the normal card text style otherwise.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.styles

@Composable
fun TabLabelContent(
    index: Int,
    selectedIndex: Int,
    modifier: Modifier,
    label: String,
) {
    // Any other value, including an out-of-range selectedIndex, gives the normal style.
    val textStyle = if (index == selectedIndex) {
        MaterialTheme.styles.bodyTextBrandColor
    } else {
        MaterialTheme.styles.cardTextNormal
    }

    Text(
        text = label,
        modifier = modifier.wrapContentWidth(),
        maxLines = 1,
        style = textStyle,
    )
}
