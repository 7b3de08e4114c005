/*
 * Packs four unrelated callbacks into one Function1, chosen by kind: 0 sends an (index, Payment)
 * pair to a stored function, 1 sets the view model's amount at index from a BigDecimal, 2 sets a
 * semantics content description, and any other kind places a Placeable at vertical offset index.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import java.math.BigDecimal

class PaySingleBillActionLambda(
    val target: Any,
    val index: Int,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * This constructor always yields kind 2, the semantics case.
     */
    constructor(index: Int, target: String) : this(target, index, 2)

    override fun invoke(p1: Any?) {
        // An argument of the wrong type for the kind throws ClassCastException.
        when (kind) {
            0 -> (target as (Pair<Int, Payment>) -> Unit)(index to p1 as Payment)
            1 -> (target as BillPaymentViewModel).setAmount(index, (p1 as BigDecimal).toString())
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Only index 0 sets the description; any other index leaves the receiver
                // unchanged.
                if (index == 0) receiver.contentDescription = target as String
            }
            else -> with(p1 as Placeable.PlacementScope) { (target as Placeable).placeRelative(0, index) }
        }
    }
}
