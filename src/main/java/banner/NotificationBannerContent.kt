/*
 * Lays out a notification banner as a column with up to three parts: a row with the status icon
 * and HTML status text, then an indented call-to-action row shown only when an action is given,
 * then a right-aligned secondary line shown only for error statuses that carry secondary text. The
 * one modifier passed in is reused and extended at each level. The text color is read from a
 * State, so a change to it recomposes both texts.
 */
package banner

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.bannerContentPadding
import androidx.lifecycle.bannerTextEndPadding
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.notification.BannerStatusIcon
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.theme.spacing
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun NotificationBannerContent(
    modifier: Modifier,
    action: BannerAction?,
    status: BannerStatusState,
    icon: Int,
    color: State<Color>,
    style: TextStyle,
    context: Context,
    internalAction: BannerAction?,
) {
    Column(modifier = modifier.padding(MaterialTheme.bannerContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            BannerStatusIcon(icon = icon, weight = 1f)
            // Phone links in the HTML text go to a DialOrToastHandler of type 0, which opens the
            // dialer. remember keyed on context keeps a single handler across recompositions and
            // replaces it only when the context changes.
            HtmlText(modifier = modifier.weight(1f),
                text = status.text,
                color = color.value,
                style = style,
                overflow = TextOverflow.Visible,
                textLinkEvent = remember(context) { DialOrToastHandler(context, 0) })
        }

        // The spacer, indent and button are composed only when action is non-null. internalAction
        // is passed to the button as is and may be null.
        action?.let {
            Spacer(
                modifier = modifier.height(
                    MaterialTheme.spacing.generic.sizeRef10
                )
            )
            Row(modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // This leading spacer indents the button row by sizeRef30 from its start edge.
                Spacer(
                    modifier = modifier.width(
                        MaterialTheme.spacing.generic.sizeRef30
                    )
                )
                FlowRow(modifier = modifier.weight(1f)) {
                    NotificationBannerCtaButton(modifier = modifier, action = it, internalAction)
                }
            }
        }

        (status as? StatusErrorState)?.secondaryText?.let { secondaryText ->
            Spacer(
                modifier = modifier
                    .width(MaterialTheme.spacing.generic.sizeRef20)
                    .height(MaterialTheme.spacing.generic.sizeRef20)
            )
            // This line is composed only when status is a StatusErrorState with non-null
            // secondaryText. It is aligned to the end and kept off the edge by
            // bannerTextEndPadding.
            Text(text = secondaryText,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(end = MaterialTheme.bannerTextEndPadding),
                color = color.value,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Visible,
                style = style)
        }
    }
}
