package com.norledex.transferfunds

/** The steps of the transfer flow: the form, the exchange rate of a foreign transfer, the confirmation. */
enum class TransferFundsSteps {
    FORM,
    EXCHANGERATE,
    CONFIRM
}
