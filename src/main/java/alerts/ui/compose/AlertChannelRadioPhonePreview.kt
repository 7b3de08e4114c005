/*
 * Builds an active email-channel radio button row with text "Email" and a phone-style subText. Its
 * callbacks are empty, so nothing changes on interaction.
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
 * The arguments match alertChannelRadioEmailPreview except that subText is non-null, so the pair
 * contrasts the row with and without sub text.
 */
internal fun alertChannelRadioPhonePreview() = @Composable {
    AlertChannelRadioButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BankingTheme.colors.surface),
        alertChannel = AlertContactType.EMAIL_TYPE,
        text = "Email",
        subText = "613-555-0155",
        isActive = true,
        onCheckedChange = {},
        helpMeClickListener = {}
    )
}
