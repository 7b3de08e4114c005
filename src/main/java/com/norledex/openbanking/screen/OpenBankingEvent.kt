package com.norledex.openbanking.screen

/**
 * What the client does on the open banking screen.
 */
sealed class OpenBankingEvent {
    /** The client closed the error message. */
    object DismissError : OpenBankingEvent()

    /** The client left the screen. */
    object Close : OpenBankingEvent()
}
