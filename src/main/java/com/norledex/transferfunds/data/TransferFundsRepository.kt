/*
 * Runs each transfer request of TransferFundsService inside safeApiCall and turns the response
 * with asResult into an Either, whose Left holds Problems and whose Right holds the answer. The
 * four methods are quoting a rate, declining it, verifying a transfer and sending it. Each method
 * maps to one endpoint, and the repository keeps no state of its own.
 */
package com.norledex.transferfunds.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import javax.inject.Inject

/** Makes the calls of the transfer flow through [TransferFundsService]. */
class TransferFundsRepository @Inject constructor(
    private val service: TransferFundsService
) {

    suspend fun getExchangeRate(currencyRate: CurrencyRate): Either<Problems, CurrencyRate> =
        safeApiCall { service.fetchCurrencyRate(currencyRate) }.asResult()

    /**
     * A Left passes through unchanged; a Right's value is replaced by Unit, so callers learn only
     * whether the decline worked.
     */
    suspend fun cancelExchangeRate(): Either<Problems, Unit> =
        when (val result = safeApiCall { service.declineCurrencyRate() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(Unit)
        }

    suspend fun verify(transfer: Transfer): Either<Problems, Transfer> =
        safeApiCall { service.verifyTransfer(transfer) }.asResult()

    suspend fun send(transfer: Transfer): Either<Problems, Transfer> =
        safeApiCall { service.sendTransfer(transfer) }.asResult()
}
