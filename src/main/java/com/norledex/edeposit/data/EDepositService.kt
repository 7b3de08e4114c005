package com.norledex.edeposit.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The remote deposit capture (e-deposit) endpoints, relative to the eBanking base URL. A deposit is
 * first validated (the server reads the amount written on the cheque) and then sent.
 */
interface EDepositService {

    /** Checks the cheque pictures and the amount before the deposit is sent. */
    @POST("api/v1/json/rdc/deposits/validation")
    suspend fun validateDeposit(@Body request: EDepositRequest): Response<EDepositValidation>

    /** Deposits the cheque into the account. */
    @POST("api/v1/json/rdc/deposits")
    suspend fun deposit(@Body request: EDepositRequest): Response<EDepositReceipt>
}

/**
 * A cheque deposit: the account it goes to, the amount (dollars, two decimals) and both sides of
 * the cheque as base64 JPEG.
 */
data class EDepositRequest(
    val accountId: String,
    val amount: String,
    val currency: String,
    val frontImage: String,
    val backImage: String
)

/**
 * The server's reading of the cheque: the amount it recognized on it (dollars), null when it could
 * not read one.
 */
data class EDepositValidation(
    val recognizedAmount: String?
)

/** A sent deposit: its reference, the date it was received and what was deposited where. */
data class EDepositReceipt(
    val referenceNumber: String?,
    val depositDate: String?,
    val accountId: String?,
    val amount: String?,
    val newBalance: String?
)
