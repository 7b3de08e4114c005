package com.norledex.transferfunds

import android.content.Context
import android.content.Intent
import com.norledex.ebanking.models.Account
import java.math.BigDecimal

const val EXTRA_RECEIVER_ACCOUNT_ID = "receiverAccountId"
const val EXTRA_AMOUNT = "amount"
const val EXTRA_CURRENCY_CODE = "currencyCode"
const val EXTRA_MAKE_A_PAYMENT = "isMakeAPaymentTransfer"

/**
 * Opens the transfer flow to pay the account (a credit card): the account as receiver, the amount
 * (null or zero leaves it empty) in the account's currency; [withBalance] marks a payment of the
 * card's balance.
 */
fun createIntent(context: Context, account: Account, amount: BigDecimal?, withBalance: Boolean): Intent =
    Intent(context, TransferFundsActivity::class.java)
        .putExtra(EXTRA_RECEIVER_ACCOUNT_ID, account.id)
        .putExtra(EXTRA_AMOUNT, amount?.takeIf { it.signum() > 0 })
        .putExtra(EXTRA_CURRENCY_CODE, account.currencyCode)
        .putExtra(EXTRA_MAKE_A_PAYMENT, withBalance)
