/*
 * Shows a title, a description and a divider stacked in a horizontally padded column, inside an
 * object that can be called with a Composer and change flags. Calling invoke runs the stored
 * content lambda with those two values. All spacing comes from the theme's headerGap and
 * rowPadding, and the text styles come from the theme's styles.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.rowPadding
import androidx.lifecycle.headerGap
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.styles

class DividedTitleItemContent(
    private val title: String,
    private val description: String,
) : Function2<Composer, Int, Unit> {

    /**
     * Both arguments are forwarded unchanged, so the caller's composer and change flags drive
     * recomposition of the content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // A composable lambda takes the composer and the change flags as its arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1, p2)
    }

    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.rowPadding()
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // TextOverflow.Visible means long titles are neither clipped nor ellipsized.
            Text(
                text = title,
                modifier = Modifier.padding(
                    top = MaterialTheme.headerGap(),
                    bottom = MaterialTheme.headerGap()
                ),
                overflow = TextOverflow.Visible,
                style = MaterialTheme.styles.faqGroupTitle,
            )
            // Only bottom padding is set here because the title's bottom gap already separates the
            // two texts, so the title and description are one headerGap apart.
            Text(
                text = description,
                modifier = Modifier.padding(bottom = MaterialTheme.headerGap()),
                overflow = TextOverflow.Visible,
                style = MaterialTheme.styles.cardText,
            )
            // The description's bottom gap and this top gap add up, so with a headerGap of 8dp the
            // divider sits 16dp below the description.
            Divider(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.headerGap(),
                        bottom = MaterialTheme.headerGap()
                    ),
                color = secureSysLightColorMidGrey,
            )
        }
    }
}
