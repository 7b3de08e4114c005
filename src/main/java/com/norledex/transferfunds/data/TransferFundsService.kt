package com.norledex.transferfunds.data

import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

/**
 * The transfer endpoints of the eBanking server, relative to the eBanking base URL (the paths of
 * the request table's TRANSFER_FUNDS, FETCH_CURRENCY_RATE and DECLINE_CURRENCY_RATE).
 */
interface TransferFundsService {

    /** Quotes the exchange rate of a transfer between accounts of different currencies. */
    @POST("api/v1/json/transfers/currencyRate")
    suspend fun fetchCurrencyRate(@Body rate: CurrencyRate): Response<CurrencyRate>

    /** Declines the quoted rate (the client went back from the exchange rate screen). */
    @DELETE("api/v1/json/transfers/currencyRate")
    suspend fun declineCurrencyRate(): Response<Unit>

    /** Checks a transfer without making it. */
    @POST("api/v1/json/transfers/verification")
    suspend fun verifyTransfer(@Body transfer: Transfer): Response<Transfer>

    /** Makes (or schedules) the transfer. */
    @POST("api/v1/json/transfers")
    suspend fun sendTransfer(@Body transfer: Transfer): Response<Transfer>
}
