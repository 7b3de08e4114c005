/*
 * Each method returns a cold flow emitting Loading and then one result state. checked turns a
 * non-2xx status into NetworkErrorException, and call maps what the request block throws into
 * Success, StepUpFailure or Failure. Plans are cached by account id, and createPlan empties the
 * cache, so the next getPlans for any account goes to the network.
 */
package com.norledex.services.api.installmentpayments

import com.norledex.services.api.installmentpayments.models.CreateInstallmentPaymentRequestApiData
import com.norledex.services.api.installmentpayments.models.InstallmentPayment
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsEligibleTransactionsApiData
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsPlanApiData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.NetworkResultState
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The installment payments service over the eBanking client ("api/v1/json/installmentPayments..."). */
class InstallmentPaymentsApiServiceImpl(
    private val requestBuilder: EbRequestBuilder,
    private val cache: InstallmentPaymentApiCache,
) : InstallmentPaymentsApiService {

    /**
     * The account id is the cache key, so accounts never share an entry.
     */
    override fun getPlans(accountId: String, refresh: Boolean): Flow<NetworkResultState<InstallmentPaymentsPlanApiData>> = flow {
        val id = "installmentPlans"
        emit(NetworkResultState.Loading(id))
        val cached = if (refresh) null else cache.plans(accountId)
        if (cached != null) {
            emit(NetworkResultState.Success(id, cached))
            return@flow
        }
        emit(call(id) {
            // The account goes in the query string, e.g. accountId 123 gives "?accountId=123"; the
            // cache is written only after the body decodes.
            checked(requestBuilder.get(PLANS_PATH) { parameter("accountId", accountId) })
                .body<InstallmentPaymentsPlanApiData>().also { cache.putPlans(accountId, it) }
        })
    }

    override fun getEligibleTransactions(accountId: String): Flow<NetworkResultState<InstallmentPaymentsEligibleTransactionsApiData>> = flow {
        val id = "installmentEligibleTransactions"
        emit(NetworkResultState.Loading(id))
        // Always fetched from the network.
        emit(call(id) {
            checked(requestBuilder.get(ELIGIBLE_PATH) { parameter("accountId", accountId) })
                .body<InstallmentPaymentsEligibleTransactionsApiData>()
        })
    }

    override fun createPlan(request: CreateInstallmentPaymentRequestApiData): Flow<NetworkResultState<InstallmentPayment>> = flow {
        val id = "installmentCreate"
        emit(NetworkResultState.Loading(id))
        emit(call(id) {
            // Creation posts to the same path that getPlans reads with GET.
            checked(requestBuilder.post(PLANS_PATH) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }).body<InstallmentPayment>().also { cache.clear() }
        })
    }

    /**
     * Throws with the status in the message, e.g. "Installments: HTTP 404", so call reports it as
     * Failure.
     */
    private fun checked(response: HttpResponse): HttpResponse {
        if (!response.status.isSuccess()) throw NetworkErrorException("Installments: HTTP ${response.status.value}", response)
        return response
    }

    /**
     * Catch order matters: CancellationException is itself an Exception, so without the first
     * branch cancellation would become a Failure; the step-up branch also precedes the generic
     * one.
     */
    private suspend fun <T> call(id: String, block: suspend () -> T): NetworkResultState<T> = try {
        NetworkResultState.Success(id, block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: StepUpException) {
        NetworkResultState.StepUpFailure(id, e)
    } catch (e: Exception) {
        NetworkResultState.Failure(id, e)
    }

    companion object {
        const val PLANS_PATH = "api/v1/json/installmentPayments"
        const val ELIGIBLE_PATH = "api/v1/json/installmentPayments/eligibleTransactions"
    }
}
