/*
 * Renders a linked-account card as a column of three parts: a header row with an optional image,
 * title and subtitle, then a tappable row showing a value with an icon, then caller-supplied
 * trailing content. The class only holds the data and callbacks. Calling the instance as a
 * function emits the layout, so it must run inside a composition. Each row merges its children's
 * semantics, so accessibility services treat each row as one element.
 */
package linkaccount.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.rowPadding
import androidx.lifecycle.neighbourGap
import com.norledex.accountstiers.ui.landing.applyGenericPadding16
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class LinkAccountCardContent(
    val onClick: () -> Unit,
    val trailingContent: @Composable () -> Unit,
    val imageRes: Int?,
    val title: String,
    val subtitle: String,
    val value: String,
    val iconRes: Int,
    val iconDescription: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = MaterialTheme.applyGenericPadding16(Modifier.fillMaxWidth()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // mergeDescendants with an empty property block adds no properties of its own. It only
            // joins the title and subtitle texts into one accessibility node.
            Row(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.neighbourGap())
                    .semantics(
                        mergeDescendants = true,
                        properties = { }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When imageRes is null, both the image and its spacer are skipped, so the text
                // column starts at the row's start edge.
                imageRes?.let {
                    // A null contentDescription marks the image as decorative. Bottom alignment
                    // overrides the row's Top alignment, so a short image lines up with the bottom
                    // of the text column.
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Bottom)
                    )

                    // Padding on all sides makes this spacer twice sizeRef6 wide and twice
                    // sizeRef6 tall.
                    Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6))
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = title, style = BankingTheme.typography.heading)
                    // FontWeight.Normal overrides any weight set in the body style.
                    Text(
                        text = subtitle,
                        color = BankingTheme.colors.onSurfaceVariant,
                        fontWeight = FontWeight.Normal,
                        style = BankingTheme.typography.body
                    )
                }
            }

            // Modifier order matters here. Because padding comes before clickable, the bottom gap
            // stays outside the tap target. Because semantics comes after clickable, the click
            // action, the value text and the icon description merge into one accessible button.
            // IntrinsicSize.Min limits the row's height to its tallest child.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(bottom = MaterialTheme.neighbourGap())
                    .clickable(onClick = onClick)
                    .semantics(
                        mergeDescendants = true,
                        properties = { }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = value, style = BankingTheme.typography.heading)

                // A Spacer with only end padding is that wide and zero tall, so it separates the
                // value from the icon.
                Spacer(modifier = Modifier.padding(end = MaterialTheme.rowPadding()))

                // Unlike the header image, this icon has a content description, which is read
                // together with the value in the merged node.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = iconDescription,
                    tint = BankingTheme.colors.onSurfaceVariant
                )
            }

            // The trailing content is emitted last, inside the outer column, so it shares the
            // card's padding and Start alignment.
            trailingContent()
        }
    }
}
