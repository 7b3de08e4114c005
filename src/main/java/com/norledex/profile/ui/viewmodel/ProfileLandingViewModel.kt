/*
 * Loads the customer profile and the occupation catalogue from the repository and keeps both in
 * wrappers over the SavedStateHandle under fixed keys. A loading flag and the two stored values
 * are combined into one UI model stream, with the customer's occupation matched against the
 * catalogue again whenever either value changes. Navigation methods read the current customer
 * snapshot and emit one-shot events that carry the data each edit screen needs, or an error event
 * when nothing is loaded. The update*Locally methods replace one part of the cached customer, and
 * the change flows back through the combined state without a refetch. fetchUserInformation must
 * have stored a customer before those updates run, or they throw.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.ui.MutableSavedStateFlowWrapper
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.asStringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Container for state data for the landing page
 * Offers methods to command view model operations
 * */
@HiltViewModel
internal class ProfileLandingViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val savedStateHandle: SavedStateHandle,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    val sessionInfo: SessionInfo,
    val bankingRulesIntegration: BankingRulesIntegration,
    remoteContentRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale
) : ViewModel() {

    /**
     * Holds null until fetchOccupations succeeds; both profileOccupation and
     * navigateToProfileOccupation depend on it being filled.
     */
    private val occupationsState = MutableSavedStateFlowWrapper<Occupations?>(savedStateHandle, "key_occupations", null)
    private val customerState = MutableSavedStateFlowWrapper<Customer?>(savedStateHandle, "key_customer", null)
    /**
     * Set true at the start of fetchUserInformation and false only after both fetches have
     * returned, whether they succeeded or failed.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors have received it.
     */
    private val navigationEvents = MutableSharedFlow<ProfileLandingNavigationEvent>()
    val navigationEvent: SharedFlow<ProfileLandingNavigationEvent> = navigationEvents

    // The first category/description/detail whose occupation code matches the customer's employment
    val profileOccupation = combineTransform(
        occupationsState.flow,
        customerState.flow
    ) { occupations, customer ->
        var result:
                Triple<OccupationCategory, OccupationDescription, OccupationDetailedDescription>? =
            null
        // A null catalogue becomes an empty list, so the loops never run and the result stays
        // null. A null customer makes the comparison value null.
        outer@ for (occupation in occupations?.data.orEmpty()) {
            for (description in occupation.occupationDescriptions) {
                val detail = description.occupationDetailedDescriptions.firstOrNull { detail ->
                    detail.occupationCode == customer?.employment?.occupationCode
                }
                if (detail != null) {
                    result = Triple(occupation, description, detail)
                    // Leaving both loops at the first hit means catalogue order decides ties: if
                    // code X sits under categories A and B, the triple from A is emitted.
                    break@outer
                }
            }
        }
        // Null is emitted when no detail matched, which is also what the UI sees before the
        // catalogue has loaded.
        emit(result)
    }

    /**
     * Emits only once all three sources have produced a value, then rebuilds the whole model on
     * every change to any one of them.
     */
    val landingPageUiState = combineTransform(
        isLoading,
        customerState.flow,
        profileOccupation
    ){ isLoading, customer, occupation ->

        emit(composeUiModel(isLoading, customer, occupation))
    }

    /**
     * Every text field falls back to StringResource.EMPTY, so a null customer gives a model with
     * only the two titles, the session's CIF number (or "" without a session user) and the loading
     * flag. The address is built as street, then "city,province" with no space, then postal code
     * on separate lines; for example "1 Main St\nOttawa,ON\nK1A 0A1". Phone numbers are formatted
     * with the English-locale flag from LocaleUtils. The detailed occupation row is visible only
     * when the matched detail has non-null text.
     */
    private fun composeUiModel(
        isLoading: Boolean,
        customer: Customer?,
        occupation: Triple<OccupationCategory, OccupationDescription, OccupationDetailedDescription>?) = ProfileLandingUiModel(
        cifNumber = sessionInfo.user?.customerInfo?.cifNumber ?: "",
        profileName = customer?.run { "${personalInfo.preferredName()} ${personalInfo.lastName}".asStringResource } ?: StringResource.EMPTY,
        addressTitle = StringResource(R.string.profile_title_home_address),
        address = customer?.addresses?.mainHomeAddress?.let { address ->
            String.format(
                "%s\n%s,%s\n%s",
                address.street,
                address.city,
                address.province,
                address.postalCode
            ).asStringResource ?: StringResource.EMPTY
        } ?: StringResource.EMPTY,

        homePhone = customer?.phones?.mainHomePhone?.let { phone ->
            PhoneNumberUtils.formatPhoneNumber(
                phone.number,
                LocaleUtils.isEnglishLocale()
            ).asStringResource ?: StringResource.EMPTY
        }?: StringResource.EMPTY,
        mobilePhone = customer?.phones?.mainMobilePhone?.let { phone ->
            PhoneNumberUtils.formatPhoneNumber(
                phone.number,
                LocaleUtils.isEnglishLocale()
            ).asStringResource ?: StringResource.EMPTY
        }?: StringResource.EMPTY,
        businessPhone = customer?.phones?.mainWorkPhone?.let { phone ->
            PhoneNumberUtils.formatPhoneNumber(
                phone.number,
                LocaleUtils.isEnglishLocale()
            ).asStringResource ?: StringResource.EMPTY
        }?: StringResource.EMPTY,
        businessPhoneExt = customer?.phones?.mainWorkPhone?.extension?.let { StringResource(it) }?: StringResource.EMPTY,
        emailAddressTitle = StringResource(R.string.profile_title_email_address),
        emailAddress = customer?.emails?.mainHomeEmail?.emailAddress?.asStringResource ?: StringResource.EMPTY,
        occupationCategory = occupation?.first?.categoryDescription?.asStringResource ?: StringResource.EMPTY,
        occupationDescription = occupation?.second?.occupationDescription?.asStringResource ?: StringResource.EMPTY,
        occupationDetailedDescription = occupation?.third?.occupationDetailedDescription?.asStringResource ?: StringResource.EMPTY,
        occupationDetailedDescriptionVisible = occupation?.third?.occupationDetailedDescription != null,
        loading = isLoading
    )

    /**
     * The two fetches run one after the other on the default dispatcher. A failed customer fetch
     * does not stop the occupations fetch, so one call can emit two Error events. Initialized is
     * emitted at the end in every case that returns normally.
     */
    fun fetchUserInformation() {
        viewModelScope.launch(dispatchers.default) {

            isLoading.emit(true)

            val customer = profileRepository.fetchCustomer()

            when (customer) {
                is Either.Right -> {
                    customerState.emit(customer.value)
                }

                is Either.Left -> {
                    navigationEvents.emit(ProfileLandingNavigationEvent.Error(customer.error))
                }
            }

            // Only the language part of the locale (for example "en") is sent, so the catalogue
            // text comes back in the display language.
            val localeLang = LocaleUtils.getLocale().language
            val occupations = profileRepository.fetchOccupations(localeLang)
            when (occupations) {
                is Either.Right -> {
                    occupationsState.emit(occupations.value)
                }

                is Either.Left -> {
                    navigationEvents.emit(ProfileLandingNavigationEvent.Error(occupations.error))
                }
            }

            isLoading.emit(false)

            navigationEvents.emit(ProfileLandingNavigationEvent.Initialized)
        }
    }

    /**
     * Emits GENERIC_ERROR when no customer is cached. If the customer has no main home address,
     * every address field is sent as null and the edit screen gets only the customer id.
     */
    fun navigateToAddress() {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
            if (customerData == null) {
                navigationEvents.emit(
                    ProfileLandingNavigationEvent.Error(Problems.GENERIC_ERROR)
                )
                return@launch
            }

            val address = customerData.addresses.mainHomeAddress

            val extra = ProfileLandingNavigationEvent.EditProfileAddress(
                customerId = customerData.id,
                street = address?.street,
                city = address?.city,
                province = address?.province,
                postalCode = address?.postalCode,
                residentialStatus = address?.residentialStatus
            )
            navigationEvents.emit(extra)
        }
    }

    fun navigateToPhone() {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
            if (customerData == null) {
                navigationEvents.emit(
                    ProfileLandingNavigationEvent.Error(Problems.GENERIC_ERROR)
                )
                return@launch
            }

            // Each phone is passed whole and may be null, so the edit screen sees numbers and
            // extensions exactly as cached.
            val extra = ProfileLandingNavigationEvent.EditProfilePhone(
                customerId = customerData.id,
                homePhone = customerData.phones.mainHomePhone,
                mobilePhone = customerData.phones.mainMobilePhone,
                businessPhone = customerData.phones.mainWorkPhone
            )
            navigationEvents.emit(extra)
        }
    }

    /**
     * Follows the same null-customer rule as the other navigation methods. The email is null when
     * there is no main home email.
     */
    fun navigateToProfileEmail() {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
            if (customerData == null) {
                navigationEvents.emit(
                    ProfileLandingNavigationEvent.Error(Problems.GENERIC_ERROR)
                )
                return@launch
            }

            val extra = ProfileLandingNavigationEvent.EditProfileEmail(
                customerId = customerData.id,
                email = customerData.emails.mainHomeEmail?.emailAddress
            )
            navigationEvents.emit(extra)
        }
    }

    /**
     * Runs on the view model scope's own dispatcher, unlike its siblings. first() starts a new
     * collection of the cold combined flow, so the match is computed from the values stored right
     * now.
     */
    fun navigateToProfileOccupation() {
        viewModelScope.launch {
            // A missing match becomes a triple of nulls so the destructuring below still works,
            // and the edit screen opens with nothing preselected.
            val data = profileOccupation.first() ?: Triple<OccupationCategory?, OccupationDescription?, OccupationDetailedDescription?>(null, null, null)
            val (category, description, detailDescription) = data
            val occData = occupationsState.value
            val customerData = customerState.value
            // Both the catalogue and the customer are required because the event carries the full
            // catalogue along with the customer id.
            if (occData == null || customerData == null) {
                navigationEvents.emit(ProfileLandingNavigationEvent.Error(Problems.GENERIC_ERROR))
                return@launch
            }
            val extra = ProfileLandingNavigationEvent.EditProfileOccupation(
                customerId = customerData.id,
                occupations = occData,
                occupationCategory = category,
                occupationDescription = description,
                occupationDetailedDescription = detailDescription
            )
            navigationEvents.emit(extra)
        }
    }

    /**
     * Throws inside the coroutine when no customer is cached, so the exception goes to the scope's
     * handling rather than to the caller. Only the addresses are replaced, and the emit triggers a
     * rebuild of landingPageUiState.
     */
    fun updateAddressLocally(customerAddresses: CustomerAddresses) {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
                ?: throw RuntimeException("Customer data not available")
            val totalDataCopy = customerData.copy(
                addresses = customerAddresses
            )
            customerState.emit(totalDataCopy)
        }
    }

    /**
     * Follows the same rule as updateAddressLocally, replacing only the email set.
     */
    fun updateEmailLocally(emails: CustomerEmails) {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
                ?: throw RuntimeException("Customer data not available")

            val totalDataCopy = customerData.copy(
                emails = emails
            )

            customerState.emit(totalDataCopy)
        }
    }

    /**
     * Changing employment.occupationCode makes profileOccupation match again against the cached
     * catalogue. For example, setting code Y moves the shown category, description and detail to
     * the first entry holding Y, without a refetch.
     */
    fun updateOccupationLocally(occupationCode: String) {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
                ?: throw RuntimeException("Customer data not available")

            val totalDataCopy = customerData.copy(
                employment = customerData.employment.copy(occupationCode = occupationCode)
            )

            customerState.emit(totalDataCopy)
        }
    }

    /**
     * Follows the same rule as the other local updates, replacing the whole phone set, so any
     * phone missing from the argument disappears from the landing page.
     */
    fun updatePhonesLocally(phones: CustomerPhones) {
        viewModelScope.launch(dispatchers.default) {
            val customerData = customerState.value
                ?: throw RuntimeException("Customer data not available")

            val totalDataCopy = customerData.copy(
                phones = phones
            )

            customerState.emit(totalDataCopy)
        }

    }

}
