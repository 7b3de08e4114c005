package com.norledex.connect.contactus.helpers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.framework.services.models.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The eBanking calls of the contact us screens. Each call runs on the IO dispatcher and returns
 * the service's response (status and parsed result).
 */
class ContactUsService {

    /** The contact us categories with their contact details. */
    suspend fun fetchContactUsCategories(): Response =
        perform(object : EBankingRequest<Array<ContactUsCategory>>(RequestName.FETCH_CONTACT_US_CATEGORIES) {})

    /** The client's financial advisor. */
    suspend fun fetchFinancialAdvisorInformation(): Response =
        perform(object : EBankingRequest<FinancialAdvisorInformation>(RequestName.FETCH_FINANCIAL_ADVISOR) {})

    private suspend fun perform(request: EBankingRequest<*>): Response =
        withContext(Dispatchers.IO) { request.perform() }
}
