/*
 * Sends a cheque deposit to the server in two calls that take the same request body:
 * validateDeposit and then deposit. Each call runs inside safeApiCall and is turned by asResult
 * into an Either of Problems or the response type.
 */
package com.norledex.edeposit.data

import android.util.Base64
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Sends cheque deposits through [EDepositService]: the amount goes as dollars with two decimals
 * and each picture as base64 JPEG.
 */
class EDepositRepository @Inject constructor(
    private val service: EDepositService
) {

    /**
     * Builds the same request as deposit, so the amount and pictures that are checked match the
     * ones later sent.
     */
    suspend fun validateDeposit(
        accountId: String,
        amountCents: Long,
        currency: String,
        front: ByteArray,
        back: ByteArray
    ): Either<Problems, EDepositValidation> =
        safeApiCall { service.validateDeposit(request(accountId, amountCents, currency, front, back)) }.asResult()

    suspend fun deposit(
        accountId: String,
        amountCents: Long,
        currency: String,
        front: ByteArray,
        back: ByteArray
    ): Either<Problems, EDepositReceipt> =
        safeApiCall { service.deposit(request(accountId, amountCents, currency, front, back)) }.asResult()

    /**
     * BigDecimal.valueOf(amountCents, 2) sets the scale to two decimals: 12345 becomes "123.45", 5
     * becomes "0.05" and -250 becomes "-2.50". toPlainString keeps the value out of exponent form,
     * and NO_WRAP keeps each base64 string free of line breaks inside the JSON.
     */
    private fun request(accountId: String, amountCents: Long, currency: String, front: ByteArray, back: ByteArray) =
        EDepositRequest(
            accountId = accountId,
            amount = BigDecimal.valueOf(amountCents, 2).toPlainString(),
            currency = currency,
            frontImage = Base64.encodeToString(front, Base64.NO_WRAP),
            backImage = Base64.encodeToString(back, Base64.NO_WRAP)
        )
}
