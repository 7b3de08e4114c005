/*
 * Draws a tappable footer of two stacked texts, a link-styled heading and a caption, that calls
 * launchSecurityGuarantee when tapped.
 */
package com.norledex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.norledex.home.R
import com.norledex.theme.BankingTheme

/** The Home screen's last row: the security guarantee, opened by a tap. */
@Composable
fun SecurityGuaranteeFooter(
    modifier: Modifier = Modifier,
    launchSecurityGuarantee: () -> Unit,
) {
    // widthIn comes before fillMaxWidth, so the column fills the width only up to the component
    // maximum; clickable comes before padding, so the padded area also takes taps.
    Column(
        modifier = modifier
            .widthIn(max = getComponentMaxWidth())
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = launchSecurityGuarantee)
            .padding(horizontal = getScreenHorizontalPadding(), vertical = getGenericSpacing32()),
    ) {
        // The heading uses the primary colour; the caption below it uses the background's text
        // colour.
        Text(text = stringResource(R.string.home_security_guarantee), style = BankingTheme.typography.bodySemiBoldLink, color = BankingTheme.colors.primary)
        Text(text = stringResource(R.string.home_security_guarantee_description), style = BankingTheme.typography.caption, color = BankingTheme.colors.onBackground)
    }
}
