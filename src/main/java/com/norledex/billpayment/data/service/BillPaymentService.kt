package com.norledex.billpayment.data.service

import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The bill payment endpoints of the eBanking server, relative to the eBanking base URL (the paths
 * of the request table's FETCH_PAYEES, ADD_PAYEE, UPDATE_PAYEE, BILL_PAYMENTS and
 * CANCEL_UPCOMING_BILLPAYMENT).
 */
interface BillPaymentService {

    @GET("api/v1/json/payees")
    suspend fun fetchPayees(): Response<List<Payee>>

    @POST("api/v1/json/payees")
    suspend fun addPayee(@Body payee: Payee): Response<Payee>

    @PUT("api/v1/json/payees/{id}")
    suspend fun updatePayee(@Path("id") id: String, @Body payee: Payee): Response<Payee>

    @DELETE("api/v1/json/payees/{id}")
    suspend fun deletePayee(@Path("id") id: String): Response<Unit>

    /** Billers whose name matches the text. */
    @GET("api/v1/json/merchants")
    suspend fun searchMerchants(@Query("search") search: String): Response<List<Merchant>>

    /** Pays the bills (one payment or several at once); the answer carries each payment's reference. */
    @POST("api/v1/json/billPayments")
    suspend fun sendPayments(@Body payments: List<Payment>): Response<List<Payment>>

    /** The client's bill payments with the status (PAST or UPCOMING), for a payee when given. */
    @GET("api/v1/json/billPayments/history")
    suspend fun fetchBillPayments(
        @Query("status") status: String,
        @Query("payeeId") payeeId: String?
    ): Response<List<BillPaymentTransaction>>

    @DELETE("api/v1/json/billPayments/{id}")
    suspend fun cancelBillPayment(@Path("id") id: String): Response<Unit>
}
