package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.theme.BankingTheme

/**
 * A heading (content1) over a link (content2). The link is underlined; pressed, it opens its text
 * as an address when it is one (http or https).
 */
@Composable
fun HyperlinkedText(modifier: Modifier = Modifier, content1: String, content2: String) {
    val uriHandler = LocalUriHandler.current
    val isAddress = content2.startsWith("https://") || content2.startsWith("http://")
    Column(modifier = modifier) {
        Text(text = content1, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.textPrimary)
        Text(
            text = content2,
            style = BankingTheme.typography.body,
            color = BankingTheme.colors.primary,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(enabled = isAddress, role = Role.Button) { uriHandler.openUri(content2) },
        )
    }
}
