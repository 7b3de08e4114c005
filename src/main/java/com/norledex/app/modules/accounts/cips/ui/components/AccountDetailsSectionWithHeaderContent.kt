package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cips.accountdetails.AccountDetailsSectionWithHeaderContentLambda
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

/**
 * The inside of a section card: its header, then the cash, investment or total rows as info says.
 * A null header shows an empty title.
 */
@Composable
fun ColumnScope.AccountDetailsSectionWithHeaderContent(
    info: AccountDetailsSectionWithHeaderInfo,
    headerTextColor: Color,
    header: String?,
    cipsContent: CipsContent,
) {
    AccountDetailsSectionWithHeaderContentLambda(
        sectionInfo = info,
        headerTextColor = headerTextColor,
        headerTitle = header.orEmpty(),
        content = cipsContent,
    )(this)
}
