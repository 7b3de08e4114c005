/*
 * Builds an email-channel checkbox row in a fixed state: unchecked, description "something",
 * showHelpMeButton true and hideVerifyButton true. Its callbacks are empty, so interaction never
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
 * Each call returns a new lambda, and nothing is drawn until a composition invokes it.
 */
internal fun alertChannelCheckboxSomethingPreview() = @Composable {
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertChannel = AlertContactType.EMAIL_TYPE,
        alertName = "EMAIL_TYPE",
        alertDescription = "something",
        isChecked = false,
        onCheckChange = {},
        showHelpMeButton = true,
        helpMeClickListener = {},
        hideVerifyButton = true
    )
}
