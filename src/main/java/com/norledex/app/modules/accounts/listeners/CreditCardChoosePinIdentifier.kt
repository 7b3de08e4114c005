package com.norledex.app.modules.accounts.listeners

/**
 * Where on the credit card details screen the choose PIN flow was started from, so the screen can
 * track and route it accordingly.
 */
sealed class CreditCardChoosePinIdentifier {

    /** From the card's "more options" list. */
    object MoreOptionChoosePin : CreditCardChoosePinIdentifier()

    /** From the manage card section. */
    object ManageCardChoosePin : CreditCardChoosePinIdentifier()

    /** From the floating action button menu. */
    object FABChoosePin : CreditCardChoosePinIdentifier()
}
