package com.norledex.billpayment.ui.views.components

/**
 * A remembered click of the bill payment components: calling it runs [action]. [kind] tells the
 * call sites apart (the key a shared click object was made for); every kind runs the action.
 */
class ActionLambda(
    private val action: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
