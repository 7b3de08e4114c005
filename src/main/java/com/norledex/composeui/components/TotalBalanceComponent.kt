/*
 * Draws one balance total as a single row. The label and the quick-tip button sit on the left at
 * their natural width, and the amount fills the rest, aligned to the end. The caller decides what
 * the tip shows; this row only forwards the tap.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A total line under a group of accounts: its label, the quick-tip button that explains how the
 * total is made ([onQuickTipClick]; [quickTipAccessibilityContent] is what it reads out) and the
 * amount.
 */
@Composable
fun TotalBalanceComponent(
    modifier: Modifier = Modifier,
    label: String,
    amount: String,
    quickTipAccessibilityContent: String,
    onQuickTipClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = getDeviceHorizontalPadding(), vertical = MaterialTheme.spacing.generic.sizeRef8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.onBackground)
        // Unlike the texts, the icon carries quickTipAccessibilityContent as its description, so
        // the button is announced; it is tinted in the primary colour.
        IconButton(onClick = onQuickTipClick) {
            Icon(
                painter = painterResource(R.drawable.ic_quick_tip),
                contentDescription = quickTipAccessibilityContent,
                tint = BankingTheme.colors.primary,
            )
        }
        // weight(1f) after the fixed-width items, together with TextAlign.End, pushes the amount
        // to the right edge; a long label shrinks the space left for it.
        Text(
            text = amount,
            style = BankingTheme.typography.bodySemiBold,
            color = BankingTheme.colors.onBackground,
            modifier = Modifier.weight(1f),
            textAlign = androidx.compose.ui.text.style.TextAlign.End,
        )
    }
}
