/*
 * Keeps the state of an add-or-edit contact form for an EmtRecipient and exposes it as LiveData
 * fields plus one StateFlow of inline text. The recipient being edited lives in recipients, and
 * the recipient getter creates it on first read. A picked device contact is stored with
 * setDeviceContactValue and copied into a new recipient by setUpRecipientModel.
 * fetchAddContactInlineErrors loads the inline texts into UiState and private error strings, which
 * bankAccountFormValidation then posts into per-field State lists. reset and setToDefault return
 * every field to its starting value.
 */
package com.norledex.rallaren.contacts

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenErrorList
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.transform
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * localeProvider is called again for each string converted in fetchAddContactInlineErrors, so each
 * fetch uses the locale current at that moment.
 */
@HiltViewModel
class RallarenAddContactViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale
) : ViewModel() {

    /**
     * Texts loaded by fetchAddContactInlineErrors, plus a Problems value set only when that load
     * fails; it stays set until consumeAddContactInlineErrorsProblems clears it.
     */
    data class UiState(
        val loading: Boolean,
        val contactAvailability: String?,
        val enterName: String?,
        val selectEmail: String?,
        val enterEmail: String?,
        val selectPhone: String?,
        val enterPhone: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {

            val default: UiState
                get() = defaultState

            /**
             * Starts with loading true, so the screen counts as loading until the first fetch
             * finishes, whichever way it ends.
             */
            private val defaultState: UiState =
                UiState(
                    loading = true,
                    contactAvailability = null,
                    enterName = null,
                    selectEmail = null,
                    enterEmail = null,
                    selectPhone = null,
                    enterPhone = null,
                    problems = null,
                )
        }
    }

    var originalLanguagePreference: LanguagePreference? = null
    var context: Context? = null
        /**
         * The JVM setter is renamed because the explicit setContext function below would otherwise
         * have the same JVM signature as the generated one.
         */
        @JvmName("assignContext")
        set

    /** Same as assigning [context]. */
    fun setContext(context: Context?) {
        this.context = context
    }

    var contactSuccessfullyAdded = false
    var deviceContactSelected = false
    var isImportContact = false
    /**
     * Holds the recipient being created or edited; null means none exists yet, and the recipient
     * getter fills it in on demand.
     */
    val recipients = MutableLiveData<EmtRecipient?>()

    /**
     * Reading this getter can write recipients, so it must run on the main thread, as LiveData
     * setValue requires; it never returns null.
     */
    val recipient: EmtRecipient
        get() {
            if (recipients.value == null) {
                recipients.value = EmtRecipient()
            }
            return recipients.value!!
        }

    var notifyContactBy = MutableLiveData<Int?>()
    var contactLanguagePreference = MutableLiveData<Int?>()
    val deviceContactList = MutableLiveData<List<Contact>?>()
    val deviceContact = MutableLiveData<Contact?>()
    val deviceContactEmailAddressSet = MutableLiveData<LinkedHashSet<String>?>()
    val deviceContactPhoneNumberSet = MutableLiveData<LinkedHashSet<String>?>()
    val deviceContactPhoneNumber = MutableLiveData<String?>()
    val deviceContactEmailAddress = MutableLiveData<String?>()
    val launchMode = MutableLiveData<RallarenAddContactFragment.LaunchMode?>()
    val contactNameState = MutableLiveData<List<State>?>()
    val contactEmailState = MutableLiveData<List<State>?>()
    val contactPhoneNumberState = MutableLiveData<List<State>?>()
    val contactLanguagePreferenceState = MutableLiveData<List<State>?>()
    val institutionNumberState = MutableLiveData<List<State>?>()
    val transitNumberState = MutableLiveData<List<State>?>()
    val bankAccountNumberState = MutableLiveData<List<State>?>()
    val bankAccountNumberConfirmationState = MutableLiveData<List<State>?>()
    val bankAccountInformationVisible = MutableLiveData(false)
    val bankAccountNumberConfirmation = MutableLiveData<String?>()
    val shouldShowMultipleEmailSelector = MutableLiveData(false)
    val shouldShowMultiplePhoneNumberSelector = MutableLiveData(false)

    /**
     * Only this view model writes the state, and it does so through update, so concurrent writers
     * from the default dispatcher cannot lose each other's fields.
     */
    private val uiStateFlow = MutableStateFlow(UiState.default)
    val addContactUiState: StateFlow<UiState> = uiStateFlow
    /**
     * These hold their initial values until the Right branch of fetchAddContactInlineErrors
     * replaces them; validation run before then posts those initial values as error text.
     */
    private var institutionNumberError = ""
    private var transitNumberError = ""
    private var bankAccountNumberError = ""
    private var bankAccountNumberConfirmationError = ""

    /**
     * This and the next two values all switch on whether the recipient's email is null or blank; a
     * recipient with no email gets GONE, HeadlineBlue and the add icon.
     */
    val bankAccountEditIconVisibility: LiveData<Int> = recipients.transform {
        if (it?.emailAddress.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    val bankAccountPrimaryDataStyle: LiveData<Int> = recipients.transform {
        if (it?.emailAddress.isNullOrBlank()) {
            R.style.HeadlineBlue
        } else {
            R.style.BodyPrimary
        }
    }

    val bankAccountRowIconResource: LiveData<Int> = recipients.transform {
        if (it?.emailAddress.isNullOrBlank()) {
            R.drawable.add
        } else {
            R.drawable.ic_select
        }
    }

    /**
     * True for both edit launch modes; null and any other mode give false.
     */
    val isEditMode: LiveData<Boolean> = launchMode.transform {
        (it == RallarenAddContactFragment.LaunchMode.EDIT_DIRECT ||
                it == RallarenAddContactFragment.LaunchMode.EDIT_WITH_FULFILL_MONEY_REQUEST)
    }

    /**
     * Only EDIT_DIRECT shows the bank form, and only when the AccountNumberRouting feature check
     * passes; EDIT_WITH_FULFILL_MONEY_REQUEST keeps it hidden.
     */
    val isBankAccountFormVisibility: LiveData<Int> = launchMode.transform {
        if (it == RallarenAddContactFragment.LaunchMode.EDIT_DIRECT && hasAccountNumberRoutingFeature()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Builds a one-element list holding an ERROR State; postValue makes this callable from any
     * thread, and a null target is ignored.
     */
    private fun postInlineError(errorText: String, targetLiveData: MutableLiveData<List<State>?>?) {
        val stateList = LinkedList<State>()
        stateList.add(State(errorText, ComponentState.ERROR))
        targetLiveData?.postValue(stateList)
    }

    // Institution numbers have 3 digits, transit numbers 5, account numbers at least 7
    fun bankAccountFormValidation(): Boolean {
        // The empty lists posted here are replaced by any error posted below before the main
        // thread runs, because LiveData dispatches only the last pending postValue, so a field
        // that passes shows no error.
        clearBankAccountInformationErrorState()

        val isInstitutionNumberValid = recipient.institutionNumber?.length == 3
        val isTransitNumberValid = recipient.transitNumber?.length == 5
        // A null number counts as length 0; for example, a 6-character account number fails and a
        // 7-character one passes.
        val isBankAccountNumberValid = (recipient.bankAccountNumber?.length ?: 0) >= 7
        val isBankAccountConfirmationVisibleValid = (bankAccountNumberConfirmation.value?.length ?: 0) >= 7
        // Two null values compare equal here, but the length check above still fails them.
        val isBankAccountConfirmationNumberValid = (bankAccountNumberConfirmation.value == recipient.bankAccountNumber)

        if (!isInstitutionNumberValid) {
            postInlineError(institutionNumberError, institutionNumberState)
        }
        if (!isTransitNumberValid) {
            postInlineError(transitNumberError, transitNumberState)
        }
        if (!isBankAccountNumberValid) {
            postInlineError(bankAccountNumberError, bankAccountNumberState)
        }
        if (!isBankAccountConfirmationVisibleValid) {
            postInlineError(bankAccountNumberError, bankAccountNumberConfirmationState)
        }
        // With the number 1234567 and the confirmation 1234568, the length check passes and the
        // mismatch posts the confirmation error. With the confirmation 123, only the length error
        // shows, and it reuses bankAccountNumberError.
        if (isBankAccountConfirmationVisibleValid && !isBankAccountConfirmationNumberValid) {
            postInlineError(bankAccountNumberConfirmationError, bankAccountNumberConfirmationState)
        }

        // Every check is evaluated and posted before this line, so all failing fields are marked
        // at once instead of stopping at the first.
        return (isInstitutionNumberValid && isTransitNumberValid && isBankAccountNumberValid
                && isBankAccountConfirmationVisibleValid && isBankAccountConfirmationNumberValid)
    }

    /**
     * Posts empty lists rather than null, unlike clearInlineErrors, so observers get a value even
     * when no error follows.
     */
    fun clearBankAccountInformationErrorState() {
        institutionNumberState.postValue(LinkedList())
        transitNumberState.postValue(LinkedList())
        bankAccountNumberState.postValue(LinkedList())
        bankAccountNumberConfirmationState.postValue(LinkedList())
    }

    /**
     * Clears problems so the failure can be handled once, and the next failed fetch can set it
     * again.
     */
    fun consumeAddContactInlineErrorsProblems() {
        viewModelScope.launch(dispatcher.default) {
            uiStateFlow.update { it.copy(problems = null) }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. contactLanguagePreferenceState is left
     * untouched here, and reset clears it separately.
     */
    fun clearInlineErrors() {
        contactNameState.value = null
        contactPhoneNumberState.value = null
        contactEmailState.value = null
        transitNumberState.value = null
        institutionNumberState.value = null
        bankAccountNumberState.value = null
        bankAccountNumberConfirmationState.value = null
    }

    fun fetchAddContactInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            uiStateFlow.update { it.copy(loading = true) }
            // getResourceOrDefault gets the name of the remote JSON and this raw resource; the
            // result is Left with Problems or Right with a RallarenErrorList.
            val fallback = R.raw.emt_inline_content
            when (val errorContent = remoteContentRepository.getResourceOrDefault(RallarenErrorList::class.java, "emt_inline_content.json", fallback)) {
                is Either.Left -> {
                    // On failure the texts and bank error strings keep their previous values, and
                    // only loading and problems change.
                    uiStateFlow.update { it.copy(loading = false, problems = errorContent.error) }
                }
                is Either.Right -> {
                    uiStateFlow.update {
                        it.copy(
                            loading = false,
                            contactAvailability = errorContent.value.inlineContent.addContactContactAvailability.toLocalized(localeProvider.invoke()),
                            enterName = errorContent.value.inlineContent.addContactEnterName.toLocalized(localeProvider.invoke()),
                            selectEmail = errorContent.value.inlineContent.addContactSelectEmail.toLocalized(localeProvider.invoke()),
                            enterEmail = errorContent.value.inlineContent.addContactEnterEmail.toLocalized(localeProvider.invoke()),
                            selectPhone = errorContent.value.inlineContent.addContactSelectPhone.toLocalized(localeProvider.invoke()),
                            enterPhone = errorContent.value.inlineContent.addContactEnterPhone.toLocalized(localeProvider.invoke())
                        )
                    }
                    // The bank-account strings live outside UiState because they are shown only
                    // through bankAccountFormValidation, not observed directly.
                    institutionNumberError = errorContent.value.inlineContent.addContactEnterInstitution.toLocalized(localeProvider.invoke())
                    transitNumberError = errorContent.value.inlineContent.addContactEnterTransit.toLocalized(localeProvider.invoke())
                    bankAccountNumberError = errorContent.value.inlineContent.addContactEnterBankNumber.toLocalized(localeProvider.invoke())
                    bankAccountNumberConfirmationError = errorContent.value.inlineContent.addContactConfirmBankNumber.toLocalized(localeProvider.invoke())
                }
            }
        }
    }

    fun hasAccountNumberRoutingFeature(): Boolean {
        return hasFeature("AccountNumberRouting")
    }

    fun reset() {
        contactSuccessfullyAdded = false
        notifyContactBy.value = null
        contactLanguagePreference.value = null
        contactLanguagePreferenceState.value = null
        deviceContact.value = null
        deviceContactPhoneNumberSet.value = null
        deviceContactEmailAddressSet.value = null
        isImportContact = false
        deviceContactPhoneNumber.value = null
        deviceContactEmailAddress.value = null
        recipients.value = null
        launchMode.value = null
        bankAccountInformationVisible.value = false
        bankAccountNumberConfirmation.value = null
        shouldShowMultiplePhoneNumberSelector.value = false
        shouldShowMultipleEmailSelector.value = false
        clearInlineErrors()
    }

    fun setDeviceContactValue(contact: Contact) {
        deviceContact.value = contact
        deviceContactEmailAddressSet.value = contact.emailAddressSet
        deviceContactPhoneNumberSet.value = contact.internalFormattedPhoneNumberSet
        clearInlineErrors()
    }

    fun setLanguagePreference() {
        recipient.apply {
            if (recipient.isLanguagePreferenceNull) {
                // Only an exact match with fr_CA gives FRENCH; for example, fr_FR or a French
                // locale with no country gives ENGLISH. An existing preference is never
                // overwritten.
                languagePreference = if (Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
                    LanguagePreference.FRENCH
                } else {
                    LanguagePreference.ENGLISH
                }
            }
        }
    }

    /**
     * The fresh LiveData objects replace the old ones, so observers must attach to them again.
     * reset then sets recipients back to null, so the next read of recipient creates another
     * EmtRecipient.
     */
    fun setToDefault() {
        recipients.value = EmtRecipient()
        notifyContactBy = MutableLiveData()
        contactLanguagePreference = MutableLiveData()
        reset()
    }

    fun setUpRecipientModel() {
        // Nothing is copied when there is no device contact or its id is "-1"; the language
        // preference and deviceContactSelected lines after the block still run.
        deviceContact.value?.takeUnless { it.id == "-1" }?.let { contact ->
            deviceContactEmailAddress.value = ""
            deviceContactPhoneNumber.value = ""
            shouldShowMultiplePhoneNumberSelector.value = false
            shouldShowMultipleEmailSelector.value = false
            val setUpRecipient = EmtRecipient(recipient)
            setUpRecipient.name = contact.name

            // A single phone number is converted to the internal format and set. With two or more,
            // the selector is shown and the number stays blank until the user picks one. The email
            // branch below does the same, but keeps the address as it is.
            if (contact.phoneNumberSet.size == 1) {
                setUpRecipient.setPhoneNumber(
                    PhoneNumberUtils.getInternalFormat(contact.phoneNumberSet.iterator().next())
                )
            } else if (contact.phoneNumberSet.size > 1) {
                shouldShowMultiplePhoneNumberSelector.value = true
                setUpRecipient.phoneNumber = ""
                deviceContactPhoneNumber.value = null
            } else {
                setUpRecipient.phoneNumber = ""
            }

            if (contact.emailAddressSet.size == 1) {
                setUpRecipient.emailAddress = contact.emailAddressSet.iterator().next()
            } else if (contact.emailAddressSet.size > 1) {
                shouldShowMultipleEmailSelector.value = true
                setUpRecipient.emailAddress = ""
                deviceContactEmailAddress.value = null
            } else {
                setUpRecipient.emailAddress = ""
            }

            // The new recipient is a copy of the current one with the contact's fields replaced,
            // so any other fields already entered carry over.
            recipients.value = setUpRecipient
        }
        // Reads the recipient after the copy above, so the preference comes from the new recipient
        // when one was built.
        contactLanguagePreference.value = recipient.languagePreference?.stringResourceId
        deviceContactSelected = false
    }

    fun setupBaseDeviceContactInformation() {
        // The recipient's own email or phone becomes a one-entry set. When it is empty, the
        // current device contact's set is kept if it has entries. For example, with a blank
        // recipient email and a device contact holding two addresses, both addresses carry over.
        val baseDeviceContact = Contact().apply {
            name = recipient.name
            if (StringUtils.isNotEmpty(recipient.emailAddress)) {
                emailAddressSet = LinkedHashSet()
                emailAddressSet.add(recipient.emailAddress)
            } else if (deviceContact.value != null && deviceContact.value?.emailAddressSet?.isNotEmpty() == true) {
                emailAddressSet = deviceContact.value?.emailAddressSet
            }
            if (StringUtils.isNotEmpty(recipient.phoneNumber)) {
                phoneNumberSet = LinkedHashSet()
                phoneNumberSet.add(recipient.phoneNumber)
            } else if (deviceContact.value != null && deviceContact.value?.phoneNumberSet?.isNotEmpty() == true) {
                phoneNumberSet = deviceContact.value?.phoneNumberSet
            }
        }
        deviceContact.value = baseDeviceContact
    }

    /**
     * The recipient getter runs first, so recipients.value is not null when it is read below. The
     * display name becomes the name, and the email and phone are copied onto a new instance.
     */
    fun setupRecipientFulfillMoneyRequest() {
        val setupRecipient = EmtRecipient(recipient)
        setupRecipient.name = recipients.value?.displayName
        setupRecipient.emailAddress = recipients.value?.emailAddress
        setupRecipient.phoneNumber = recipients.value?.phoneNumber
        recipients.value = setupRecipient
        contactLanguagePreference.value = recipient.languagePreference?.stringResourceId
        deviceContactSelected = false
    }
}
