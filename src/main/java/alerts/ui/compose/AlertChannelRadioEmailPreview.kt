/*
 * Builds an active email-channel radio button row with text "Email" and no sub text. Its callbacks
 * are empty, so selecting the row or tapping help changes nothing.
 */
package alerts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.alerts.ui.components.AlertChannelRadioButtonRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

/**
 * The returned lambda must be invoked inside a composition to draw.
 */
internal fun alertChannelRadioEmailPreview() = @Composable {
    AlertChannelRadioButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BankingTheme.colors.surface),
        alertChannel = AlertContactType.EMAIL_TYPE,
        text = "Email",
        subText = null,
        isActive = true,
        onCheckedChange = {},
        helpMeClickListener = {}
    )
}
