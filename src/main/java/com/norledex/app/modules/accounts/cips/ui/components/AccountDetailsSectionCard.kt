package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.cips.accountdetails.AccountDetailsSectionCardLambda
import com.norledex.models.cips.CipsContent

/**
 * The inside of the account details card: the account number (title), type (subtitle), locked-in
 * (amount) and dealer (footer) rows, and, when highlighted, the statement line whose link calls
 * onClick. amountColor and amountStyle draw the statement text, footerStyle its link. Missing
 * texts show empty; a null cipsContent draws nothing.
 */
@Composable
fun ColumnScope.AccountDetailsSectionCard(
    cipsContent: CipsContent?,
    useGrid: Boolean,
    title: String?,
    subtitle: String?,
    amount: String?,
    footer: String?,
    highlighted: Boolean,
    amountColor: Color,
    amountStyle: TextStyle,
    onClick: (() -> Unit)?,
    footerStyle: TextStyle,
    modifier: Modifier,
) {
    AccountDetailsSectionCardLambda(
        content = cipsContent,
        useGrid = useGrid,
        accountNumberText = title.orEmpty(),
        accountTypeText = subtitle.orEmpty(),
        lockedInText = amount.orEmpty(),
        dealerText = footer.orEmpty(),
        showViewAndEdit = highlighted,
        textColor = amountColor,
        statementTextStyle = amountStyle,
        onViewAndEditClick = onClick ?: {},
        viewAndEditTextStyle = footerStyle,
        modifier = modifier,
    )(this)
}
