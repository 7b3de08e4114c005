/*
 * Renders the upper text block of a one-button popup: an optional large heading stacked over a
 * smaller secondary title, both centred. Colours, spacing and type styles all come from the theme.
 * Invoking the instance inside composition emits the column, and it reads only the popup data
 * given at construction.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA

class SingleCtaPopupHeading(val popUpData: PopUpDataOneCTA) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // When heading is null, both the heading and its spacer are skipped, so the title sits
            // at the top of the column with no gap above it.
            popUpData.heading?.let { heading ->
                Text(
                    modifier = Modifier,
                    text = heading,
                    color = EdesTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = EdesTheme.typography.headingL
                )
                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingSm))
            }
            // The title is always shown, in the secondary text colour and body style, below the
            // heading when there is one.
            Text(
                modifier = Modifier,
                text = popUpData.title,
                color = EdesTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = EdesTheme.typography.body
            )
        }
    }
}
