/*
 * Installment plans, eligible transactions and plan creation, each returned as a flow of result
 * states.
 */
package com.norledex.services.api.installmentpayments

import com.norledex.services.api.installmentpayments.models.CreateInstallmentPaymentRequestApiData
import com.norledex.services.api.installmentpayments.models.InstallmentPayment
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsEligibleTransactionsApiData
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsPlanApiData
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

/** The installment payments service of the shared code. */
interface InstallmentPaymentsApiService {
    /**
     * Plans are cached per account id; refresh forces a network read that replaces that account's
     * entry.
     */
    fun getPlans(accountId: String, refresh: Boolean = false): Flow<NetworkResultState<InstallmentPaymentsPlanApiData>>

    /**
     * Never cached: every collection sends a request.
     */
    fun getEligibleTransactions(accountId: String): Flow<NetworkResultState<InstallmentPaymentsEligibleTransactionsApiData>>

    /**
     * A successful creation clears the whole plans cache, for every account.
     */
    fun createPlan(request: CreateInstallmentPaymentRequestApiData): Flow<NetworkResultState<InstallmentPayment>>
}
