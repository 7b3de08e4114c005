/*
 * Shows account details in a white, rounded card with a grey border, capped at the theme's maximum
 * width. All inner layout is left to AccountDetailsSectionCard. The shell fixes the amount and
 * footer styles and the amount color, and passes text, grid mode, highlight and click handling
 * through unchanged.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.borderWidth
import androidx.lifecycle.cardMaxWidth

import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

/**
 * The text parameters are nullable and default to an empty string, so passing null is allowed.
 * onClick defaults to null.
 */
@Composable
fun AccountDetailsSection(
    modifier: Modifier,
    useGrid: Boolean = false,
    title: String? = "",
    subtitle: String? = "",
    amount: String? = "",
    footer: String? = "",
    highlighted: Boolean,
    onClick: (() -> Unit)? = null,
    cipsContent: CipsContent?,
) {
    // These styles are fixed here, not exposed as parameters, so every caller gets body text in
    // charcoal for the amount and semibold text for the footer.
    val amountStyle = BankingTheme.typography.body
    val footerStyle = BankingTheme.typography.bodySemiBold
    val amountColor = cibcSecureRefColorCibcCharcoal
    // cardMaxWidth() gives the theme's maximum card width, borderWidth() the card border width
    Card(
        modifier.widthIn(max = MaterialTheme.cardMaxWidth()),
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(width = MaterialTheme.borderWidth(), color = cibcSecureRefColorGrey)
    ) {
        // The caller's modifier goes on the card only; the inner content gets an empty Modifier,
        // so padding or size is not applied twice.
        AccountDetailsSectionCard(
            cipsContent = cipsContent,
            useGrid = useGrid,
            title = title,
            subtitle = subtitle,
            amount = amount,
            footer = footer,
            highlighted = highlighted,
            amountColor = amountColor,
            amountStyle = amountStyle,
            onClick = onClick,
            footerStyle = footerStyle,
            modifier = Modifier
        )
    }
}
