package com.norledex.app.modules.activatecard

/**
 * Told which button of the activation dialog with the choose-PIN option was pressed: 0 choose a
 * PIN, 1 activate (the card keeps the PIN already chosen), 2 cancel (choose one later).
 */
interface ActivateCardChoosePinCallBack {
    fun onChoosePinDialogButtonClicked(index: Int) {
        when (index) {
            0 -> onActivateCardChoosePin()
            1 -> onActivateCardPinAlreadySelected()
            else -> onActivateCardMaybeLater()
        }
    }

    fun onActivateCardChoosePin()

    fun onActivateCardPinAlreadySelected()

    fun onActivateCardMaybeLater()
}
