/*
 * Declares a suspending source for the Contact Us category list and for the financial advisor
 * record, which may be null.
 */
package com.norledex.connect.contactus.tools

import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.FinancialAdvisorInformation

/**
 * Repository to provide Contact Us information
 */
interface ContactUsRepository {
    suspend fun getContactUsCategory(): Array<ContactUsCategory>
    suspend fun getFinancialAdvisorInformation(): FinancialAdvisorInformation?
}
