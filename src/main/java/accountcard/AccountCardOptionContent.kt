package accountcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.norledex.composeui.R
import com.norledex.composeui.components.BadgeIndicator
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.composeui.components.tertiarybutton.getAccountTertiaryButtonText
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.theme.spacing
import androidx.compose.material.MaterialTheme

/**
 * Label of an account card's primary option button (add money, send money, pay card...).
 */
@Composable
fun PrimaryOptionContent(
    option: AccountCardPrimaryOption,
    modifier: Modifier,
    textColor: Color,
    textStyle: TextStyle,
) {
    Text(
        text = stringResource(id = getAccountTertiaryButtonText(option)),
        modifier = modifier,
        color = textColor,
        style = textStyle,
    )
}

/**
 * Label of an account card's "more" button. When enabled, the text of the first enabled
 * highlight (a new feature behind the button) is shown beside it as an informational badge.
 */
@Composable
fun TertiaryOptionsContent(
    enabled: Boolean,
    highlights: List<CVpageHighlightResponse>,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.label_quick_link_more),
            modifier = modifier,
        )
        val highlight = if (enabled) {
            highlights.firstOrNull { it.isEnabled && !it.highlightText.isNullOrEmpty() }
        } else {
            null
        }
        if (highlight != null) {
            BadgeIndicator(
                status = BadgeIndicatorStatus.INFORMATIONAL,
                badgeIndicatorText = highlight.highlightText,
            )
        }
    }
}
