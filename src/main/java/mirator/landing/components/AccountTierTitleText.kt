/*
 * Shows the title centered across the full width and marks it as an accessibility heading. The
 * instance is itself a composable lambda, so it can fill any @Composable () -> Unit slot.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.spacing

class AccountTierTitleText(private val modifier: Modifier, private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The explicit size, weight and family override the matching values in the heading style.
        // The caller's modifier comes first, and fillMaxWidth lets Center alignment span the whole
        // row.
        Text(
            text = title,
            modifier = modifier
                .fillMaxWidth()
                .semantics { heading() },
            fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.heading
        )
    }
}
