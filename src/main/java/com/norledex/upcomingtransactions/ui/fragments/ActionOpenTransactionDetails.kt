package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.upcomingtransactions.ResourceIds

/** Opens the details of a transaction: its id and the category it is shown under. */
data class ActionOpenTransactionDetails(
    val transactionId: String,
    val category: TransactionCategory
) : NavDirections {
    override val actionId: Int = ResourceIds.id.action_openTransactionDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("transactionId", transactionId)
            putSerializable("category", category)
        }
}
