/*
 * Draws one titled group of alert accounts as a surface-coloured column with horizontal padding.
 * It is built once from its title, subtitle and account list, then invoked as a composable. A
 * header with the title comes first, plus a localized description and the subtitle when a subtitle
 * is present. A gray divider follows, then one AlertAccountRow per account, with gray dividers
 * between rows skipped wherever isLastElement flags the index.
 */
package alerts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.neighbourGap
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.AlertAccountRow
import com.norledex.composeui.utils.isLastElement
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textMedium

/**
 * Holds its inputs as read-only properties, so showing different content needs a new instance.
 */
class AccountsGroupListContent(
    private val title: String,
    private val subtitle: String,
    private val accounts: List<AlertAccountListItemData>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(BankingTheme.colors.surface)
                .padding(horizontal = MaterialTheme.neighbourGap()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = MaterialTheme.mediumPadding()),
                style = BankingTheme.typography.bodySemiBold
            )
            // An empty subtitle drops both the description resource and the subtitle text, not
            // just the subtitle. The spacer below then keeps a gap above the header divider
            // instead.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.alert_accounts_list_title_description),
                    color = textMedium,
                    style = BankingTheme.typography.bodySmall
                )
                Text(
                    text = subtitle,
                    color = textMedium,
                    style = BankingTheme.typography.bodySmall,
                    modifier = Modifier.padding(
                        bottom = MaterialTheme.mediumPadding()
                    )
                )
            } else {
                Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8))
            }
            Divider(
                color = Color.Gray,
                thickness = MaterialTheme.spacing.generic.sizeRefHalf
            )

            Column() {
                // A null accountNotificationOptions is passed on as its orEmpty value rather than
                // null. An empty account list renders no rows, leaving the header divider last.
                accounts.forEachIndexed { index, account ->
                    AlertAccountRow(
                        accountNameAndNumber = account.productNameAndNumber,
                        accountOptionsText = account.accountNotificationOptions.orEmpty()
                    )
                    // With three accounts, dividers follow indices 0 and 1 if isLastElement is
                    // true only at index 2.
                    if (accounts.isLastElement(index).not())
                        Divider(
                            color = Color.Gray,
                            thickness = MaterialTheme.spacing.generic.sizeRefHalf
                        )
                }
            }
        }
    }
}
