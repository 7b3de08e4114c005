/*
 * Renders a privacy-policy block as a vertical stack of a divider, a heading, the caller's body
 * text and an underlined link line. The body text comes in as a plain string, while both fixed
 * lines come from string resources. Tapping the last line calls onPolicyClick. The component keeps
 * no state of its own, so it shows whatever the caller passes on each recomposition.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.theme.BankingTheme

@Composable
internal fun PrivacyPolicyContent(
    contentString: String,
    onPolicyClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The vertical padding puts the getGenericSpacing32 gap both above and below the line,
        // which separates this block from whatever content comes before it.
        Divider(
            modifier = Modifier.padding(
                vertical = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme)
            ),
            color = BankingTheme.colors.outline,
            thickness = ScreenHelpers.borderWidth(MaterialTheme)
        )
        Text(
            text = stringResource(id = R.string.simpliioffers_privacy_policy_header),
            style = BankingTheme.typography.headingSmall,
            color = BankingTheme.colors.onSurfaceVariant
        )
        Text(
            text = contentString,
            style = BankingTheme.typography.caption,
            modifier = Modifier.padding(vertical = ScreenHelpers.rowPadding(MaterialTheme)),
            color = BankingTheme.colors.onSurfaceVariant
        )
        // Only this line is clickable, so taps elsewhere in the block do nothing, and its bottom
        // padding sets the gap below the block.
        Text(
            text = stringResource(id = R.string.simpliioffers_privacy_policy_header_read_privacy_policy),
            style = BankingTheme.typography.caption,
            modifier = Modifier
                .padding(bottom = ScreenHelpers.sectionGap(MaterialTheme))
                .clickable {
                    onPolicyClick()
                },
            color = BankingTheme.colors.onSurfaceVariant,
            textDecoration = TextDecoration.Underline
        )
    }
}
