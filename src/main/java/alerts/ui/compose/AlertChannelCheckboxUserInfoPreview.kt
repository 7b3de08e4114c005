/*
 * Builds an email-channel checkbox row in a fixed state: unchecked, description "Alert Channel
 * User Info", showHelpMeButton true and hideVerifyButton true. Its callbacks are empty, so the row
 * keeps this state.
 */
package alerts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.alerts.ui.components.AlertChannelCheckboxRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

/**
 * The arguments match alertChannelCheckboxSomethingPreview except alertDescription, so the two
 * rows differ only in description text.
 */
internal fun alertChannelCheckboxUserInfoPreview() = @Composable {
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertChannel = AlertContactType.EMAIL_TYPE,
        alertName = "EMAIL_TYPE",
        alertDescription = "Alert Channel User Info",
        isChecked = false,
        onCheckChange = {},
        showHelpMeButton = true,
        helpMeClickListener = {},
        hideVerifyButton = true
    )
}
