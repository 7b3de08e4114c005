package com.norledex.billpayment.ui.views.screens.addpayee

/**
 * The empty callback (`{}`) the bill payment screens pass where an action has nothing to do:
 * [kind] 1 is the dismissal of the merchant bill sample shown as a full screen (there is no
 * dialog to close), 17 the page-close callback of a web view whose screen closes it itself.
 */
class ManagePayeesPreviewCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
