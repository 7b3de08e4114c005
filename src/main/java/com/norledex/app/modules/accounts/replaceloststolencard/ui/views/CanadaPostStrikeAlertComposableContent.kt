package com.norledex.app.modules.accounts.replaceloststolencard.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.basic.resources.StringResource

/**
 * The Canada Post strike notice on the replace lost/stolen card screen: the message (which tells
 * the client how the new card reaches them while mail is held) on the warning background.
 */
@Composable
fun CanadaPostStrikeAlertComposableContent(message: StringResource) {
    // The message is resolved here, so a message built from a resource id and arguments is read in
    // the current locale.
    val text = message.getString(LocalContext.current)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(MaterialTheme.spacing.generic.sizeRef2, BankingTheme.colors.warningBorder)
            .background(BankingTheme.colors.warning)
            .padding(MaterialTheme.spacing.generic.sizeRef16)
            .semantics(mergeDescendants = true) {}
    ) {
        Text(
            text = text,
            style = BankingTheme.typography.bodySmall,
            color = BankingTheme.colors.onWarning
        )
    }
}
