package com.norledex.models

/**
 * The main action button of an account card.
 */
enum class AccountCardPrimaryOption {
    AddMoney,
    SendMoney,
    PayBill,
    PayCard,
    /** Pay the card from an account that can't transfer to it, so by bill payment. */
    PayCardNoTransferTo,
    LinkAccount,
}
