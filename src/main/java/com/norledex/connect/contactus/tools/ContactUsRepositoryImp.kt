/*
 * Loads Contact Us data through the service helper and falls back whenever a service response is
 * not successful. Categories then come from a raw JSON resource bundled with the app, parsed with
 * Gson. Advisor information then comes from an empty object built by FinancialAdvisorManager.
 */
package com.norledex.connect.contactus.tools

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.connect.ConnectResources
import com.norledex.connect.contactus.helpers.ContactUsService
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.framework.services.extensions.isSuccess
import com.google.gson.Gson

/**
 * Implementation of ContactUsRepository
 */
class ContactUsRepositoryImp(
    private val serviceHelper: ContactUsService, private val resourceFactory: ResourceFactory
) : ContactUsRepository {

    override suspend fun getContactUsCategory(): Array<ContactUsCategory> {
        val response = serviceHelper.fetchContactUsCategories()

        if (response.isSuccess()) return response.getResult(Array<ContactUsCategory>::class.java)!!
        else {
            // Fall back to the categories bundled with the app
            val resourceResponse = resourceFactory.loadResources(ConnectResources.raw.contact_us_categories)
            // A failed resource load becomes an empty string, so both failure paths go through the
            // same parse step below.
            val json = when (resourceResponse) {
                is ResourceResult.Success -> resourceResponse.result
                is ResourceResult.Error -> ""
            }
            // runCatching turns malformed JSON into null, and the elvis operator turns that null,
            // or a null parse of empty input, into an empty array.
            return runCatching{Gson().fromJson(json, Array<ContactUsCategory>::class.java)}.getOrNull() ?: emptyArray()
        }
    }

    override suspend fun getFinancialAdvisorInformation(): FinancialAdvisorInformation? {
        val response = serviceHelper.fetchFinancialAdvisorInformation()
        // On success the parsed result is returned as is, so it can be null; on failure the caller
        // gets the manager's empty object instead.
        return if (response.isSuccess()) response.getResult(FinancialAdvisorInformation::class.java)
        else FinancialAdvisorManager.createEmptyObject()
    }
}
