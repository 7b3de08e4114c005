package com.norledex.services.api.installmentpayments

import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsPlanApiData
import com.norledex.services.caching.MemoryCache

/** The client's installment plans by account, kept until the "transaction" group is cleared. */
class InstallmentPaymentApiCache : MemoryCache() {
    fun plans(accountId: String): InstallmentPaymentsPlanApiData? = get(accountId)

    fun putPlans(accountId: String, plans: InstallmentPaymentsPlanApiData) = put(accountId, plans)
}
