/*
 * Holds Contact Us screen state as LiveData. Categories and advisor information are loaded through
 * the repository on viewModelScope and posted, while the caller pushes in the selected category's
 * label and details. Every advisor-derived value is a transform of the single
 * financialAdvisorInformation LiveData, so all of them recompute when a new advisor object is
 * posted. Nothing advisor-related emits until fetchFinancialAdvisorInformation has posted a value.
 * Spoken descriptions pass phone digits through AccessibilityUtils.
 */
package com.norledex.connect.contactus.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.applicationContext
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.connect.ConnectResources
import com.norledex.connect.contactus.tools.ContactUsRepository
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItem
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.extensions.transform
import com.norledex.tools.system.AccessibilityUtils
import kotlinx.coroutines.launch

/**
 * Contact us main information
 */
class ContactUsViewModel(
    private val repository: ContactUsRepository
) : ViewModel() {

    /**
     * Private mutable holders are paired with read-only LiveData views, so only this class can
     * post values.
     */
    private val mutableContactUsCategories = MutableLiveData<List<ContactUsCategory>>()
    val contactUsCategories: LiveData<List<ContactUsCategory>> = mutableContactUsCategories

    private val mutableFinancialAdvisorInformation = MutableLiveData<FinancialAdvisorInformation>()
    val financialAdvisorInformation: LiveData<FinancialAdvisorInformation> = mutableFinancialAdvisorInformation

    private val mutableSelectedContactUsCategoryLabel = MutableLiveData<String>()
    val selectedContactUsCategoryLabel: LiveData<String> = mutableSelectedContactUsCategoryLabel

    private val mutableSelectedContactUsCategoryDetails = MutableLiveData<ArrayList<ContactUsCategoryDetailsItem>>()
    val selectedContactUsCategoryDetails: LiveData<ArrayList<ContactUsCategoryDetailsItem>> = mutableSelectedContactUsCategoryDetails


    /**
     * True when the record is null, has no personal info or phone, or has an empty first or last
     * name. financialAdvisorName below applies the same test and yields null exactly when this is
     * true.
     */
    val isFinancialAdvisorInformationAvailable: LiveData<Boolean> =
        financialAdvisorInformation.transform {
            it == null || it.personalInfo == null || it.personalInfo!!.firstName.isEmpty() || it.personalInfo!!.lastName.isEmpty() || it.phoneDto == null
        }
    val contactUsMeetWithUsTitle: LiveData<String> =
        financialAdvisorInformation.transform {
            when {
                // The advisor header is used only when first name, last name and phone number are
                // all non-empty. For example, a record with both names but a blank number gets the
                // generic header.
                StringUtils.isNotEmpty(it?.personalInfo?.firstName) && StringUtils.isNotEmpty(it?.personalInfo?.lastName) && StringUtils.isNotEmpty(it?.phoneDto?.number) -> applicationContext.getString(
                    ConnectResources.string.contactus_advisor_header,
                )

                else -> applicationContext.getString(
                    ConnectResources.string.contactus_osab_header,
                )
            }
        }

    /**
     * The text is the call label, one space, then the advisor number as processed by
     * AccessibilityUtils.
     */
    val callButtonAccessibilityDescription: LiveData<String> =
        financialAdvisorInformation.transform {
            applicationContext.getString(
                ConnectResources.string.contactus_call_accessibility,
            ) + " " + AccessibilityUtils.toCharactersReadIndividually(it.phoneDto.number)
        }

    val phoneNumberAccessibilityDescription: LiveData<String> =
        financialAdvisorInformation.transform { financialAdvisorInformation ->
            val extension = financialAdvisorInformation.phoneDto?.extension?.let { phoneExtension ->
                buildString {
                    append(applicationContext.getString(ConnectResources.string.contactus_advisor_extension_prefix))
                    append(" ")
                    append(AccessibilityUtils.toCharactersReadIndividually(phoneExtension))
                }
            } ?: ""
            applicationContext.getString(
                ConnectResources.string.contactus_call_accessibility
            ) + " " + AccessibilityUtils.toCharactersReadIndividually(financialAdvisorInformation.phoneDto.number) + " " + extension
        }

    val financialAdvisorName: LiveData<String?> =
        financialAdvisorInformation.transform {
            when {
                it == null || it.personalInfo == null || it.personalInfo!!.firstName.isEmpty() || it.personalInfo!!.lastName.isEmpty() || it.phoneDto == null -> null

                else -> buildString {
                    append(it.personalInfo?.firstName)
                    append(" ")
                    append(it.personalInfo?.lastName)
                }
            }
        }

    /**
     * Formats the number according to whether the locale is English. It appends the extension
     * prefix directly before the raw extension, with no space, unlike the accessibility text
     * above.
     */
    val financialAdvisorPhoneNumber: LiveData<String> =
        financialAdvisorInformation.transform { financialAdvisorInformation ->
            val extension = financialAdvisorInformation.phoneDto?.extension?.let { phoneExtension ->
                buildString {
                    append(applicationContext.getString(ConnectResources.string.contactus_advisor_extension_prefix))
                    append(phoneExtension)
                }
            } ?: ""
            PhoneNumberUtils.formatPhoneNumber(
                financialAdvisorInformation.phoneDto.number,
                LocaleUtils.isEnglishLocale()
            ) + extension
        }

    /**
     * Null when the record or its personal info is missing.
     */
    val financialAdvisorNumber: LiveData<String?> =
        financialAdvisorInformation.transform { if (it != null && it.personalInfo != null) it.personalInfo!!.advisorCode else null }

    /**
     * Null when the record or its personal info is missing.
     */
    val financialAdvisorId: LiveData<String?> =
        financialAdvisorInformation.transform { if (it != null && it.personalInfo != null) it.personalInfo!!.sapId else null }

    /**
     * This method is used to fetch the contact us categories
     *
     */
    fun fetchContactusCategory() {
        viewModelScope.launch {
            // The repository falls back to bundled or empty data, so this can post an empty list
            // but not a failure.
            repository.getContactUsCategory().toList().also {
                mutableContactUsCategories.postValue(it)
            }
        }
    }

    /**
     * This method is used to fetch the financial advisor information
     */
    fun fetchFinancialAdvisorInformation() {
        viewModelScope.launch {
            // A null result is not posted, so observers keep the previous advisor value and no
            // derived LiveData recomputes.
            repository.getFinancialAdvisorInformation()?.also {
                mutableFinancialAdvisorInformation.postValue(it)
            }
        }
    }

    /**
     * This method is used for updating selected contact us category details
     *
     * @param selectedContactUsCategoryDetails selected contact us category list
     */
    fun updateSelectedContactUsCategoryDetails(selectedContactUsCategoryDetails: ArrayList<ContactUsCategoryDetailsItem>) {
        // postValue delivers later on the main thread, so reading the LiveData right after this
        // call may still return the old list.
        mutableSelectedContactUsCategoryDetails.postValue(selectedContactUsCategoryDetails)
    }

    /**
     * This method is used for updating selected contact us category label
     *
     * @param selectedContactUsCategoryLabel selected contact us category label
     */
    fun updateSelectedContactUsCategoryLabel(selectedContactUsCategoryLabel: String) {
        // The label is posted separately from the details, so observers of the two may see them
        // update at different moments.
        mutableSelectedContactUsCategoryLabel.postValue(selectedContactUsCategoryLabel)
    }

    /**
     * Returns a View visibility constant: VISIBLE when the chatbot is enabled, otherwise GONE,
     * which removes the view from layout.
     */
    fun isChatVisible(): Int =
        if (isChatBotEnabled()) View.VISIBLE else View.GONE
}
