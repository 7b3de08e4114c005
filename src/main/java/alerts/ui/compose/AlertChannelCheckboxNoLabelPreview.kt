/*
 * Builds an email-channel checkbox row in a fixed state: checked, null description,
 * showHelpMeButton false and hideVerifyButton false. Its callbacks are empty, so interaction never
 * changes what is drawn.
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
 * Calling this only creates the lambda; nothing is drawn until a composition invokes the result.
 */
internal fun alertChannelCheckboxNoLabelPreview() = @Composable {
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertChannel = AlertContactType.EMAIL_TYPE,
        alertName = "EMAIL_TYPE",
        alertDescription = null,
        isChecked = true,
        onCheckChange = {},
        showHelpMeButton = false,
        helpMeClickListener = {},
        hideVerifyButton = false
    )
}
