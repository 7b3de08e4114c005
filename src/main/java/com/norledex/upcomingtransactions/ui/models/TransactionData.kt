package com.norledex.upcomingtransactions.ui.models

import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.TextResource

/** The rows of the upcoming transactions list: a date header, or one scheduled transaction. */
sealed class TransactionData {

    /** The date the transactions under it go on. */
    data class TransactionDataHeader(val date: String) : TransactionData()

    /**
     * One scheduled transaction: its id, its category, the header line (whom it goes to) and the
     * subtitle (where it comes from), each with its screen-reader text, the frequency line and the
     * amount.
     */
    data class TransactionDataItem(
        val id: String?,
        val category: TextResource,
        val header: StringResource,
        val headerContentDescription: StringResource,
        val subtitle: StringResource,
        val subtitleContentDescription: StringResource,
        val eventInfo: StringResource,
        val amount: String,
        val amountDescription: String
    ) : TransactionData()
}
