package com.norledex.models

/**
 * The actions offered in an account card's "more" sheet.
 */
enum class AccountCardTertiaryOptions {
    TransferFundsTo,
    TransferFundsFrom,
    SendMoney,
    PayBills,
    EDeposit,
    GlobalTransfer,
    LockCard,
    UnlockCard,
    ReportLostStolen,
    CreditCardProductSwitch,
    ReplaceDamage,
    ChoosePin,
    ManageMyCard,
}
