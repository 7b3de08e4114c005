/*
 * Shows a small-print message from a string resource above a full-width button with a white
 * background, stacked top-to-bottom in a padded column. The button's clicks are passed straight to
 * the caller's onClick lambda.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.smallGap
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralWhite

@Composable
fun AlertInsightsPreferenceContent(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The column's inner padding and the button's top padding use the same theme gap, so the space
    // above the message matches the space between the message and the button.
    Column(modifier = modifier.padding(MaterialTheme.smallGap()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.managealerts_my_plan_ignite_mxregistration_message),
            style = BankingTheme.typography.bodySmall
        )
        // The button's width is stretched to fill the column, so its width follows the column's
        // width.
        Button(
            onClick = { onClick() },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.smallGap()),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = neutralWhite
            )
        ) {

        }
    }
    
}
