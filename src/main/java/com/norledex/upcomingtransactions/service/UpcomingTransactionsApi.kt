package com.norledex.upcomingtransactions.service

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The scheduled transaction endpoints of the eBanking server, relative to the eBanking base URL:
 * the upcoming bill payments, transfers and e-Transfers of the signed-on client, the e-Transfers
 * that failed or were cancelled, and cancelling a scheduled bill payment or transfer.
 */
interface UpcomingTransactionsApi {

    @GET("api/v1/json/billPayments")
    suspend fun getUpcomingBillPayments(): Response<List<ScheduledItemDto>>

    @GET("api/v1/json/transfers")
    suspend fun getUpcomingTransfers(): Response<List<ScheduledItemDto>>

    @GET("api/v1/json/emt/transfers")
    suspend fun getEtransfers(@Query("status") status: String): Response<List<EtransferDto>>

    @DELETE("api/v1/json/billPayments/{id}")
    suspend fun cancelBillPayment(@Path("id") id: String): Response<Unit>

    @DELETE("api/v1/json/transfers/{id}")
    suspend fun cancelTransfer(@Path("id") id: String): Response<Unit>
}

/**
 * A scheduled bill payment or transfer: the account it is taken from, what receives it (a payee or
 * an account: its id, name and number), the amount (dollars) and currency, the first date
 * (yyyy-MM-dd), the frequency code and how many times it repeats.
 */
data class ScheduledItemDto(
    val id: String,
    val fromAccountId: String?,
    val toId: String?,
    val toName: String?,
    val toNumber: String?,
    val amount: String,
    val currency: String?,
    val startDate: String,
    val frequency: String?,
    val transfersCount: Int?
)

/**
 * An Interac e-Transfer of the client: whom it is for, from which account, the amount, when
 * (yyyy-MM-dd), its status (SCHEDULED, FAILED, FAILED_DELETED, CANCELLED), the brief and detailed
 * reason codes of a failure, its frequency and how many transfers its schedule has.
 */
data class EtransferDto(
    val id: String,
    val fromAccountId: String?,
    val recipientName: String?,
    val recipientEmail: String?,
    val recipientPhone: String?,
    val amount: String,
    val currency: String?,
    val date: String,
    val status: String,
    val briefReasonCode: String?,
    val detailedReasonCode: String?,
    val frequency: String?,
    val transfersCount: Int?
)
