package com.norledex.app.modules.activatecard

/**
 * Told which button of the activation dialog with the choose-PIN option was pressed: 0 choose a
 * PIN, 1 activate, 2 cancel.
 */
interface ActivateCardChoosePinCallBack {
    fun onChoosePinDialogButtonClicked(index: Int)
}
