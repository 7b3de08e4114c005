package com.norledex.myprofile.ui.screens.myProfile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.MyProfileScreenData
import com.norledex.profile.data.models.Occupations
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.utilities.Locale as RequestLocale
import com.norledex.tools.core.CoroutineDispatcherProvider
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile screen's state: the client's profile (name, contact details, occupation), their
 * tier for the My benefits card and the KYC banner. [attachViewModel] loads it all for a language
 * and a month; each part shows as soon as it arrives, and a part that fails to load stays empty.
 */
class MyProfileViewModel(
    private val application: Application,
    private val profileRepository: ProfileRepository,
    private val miraTorApiService: MiraTorApiService,
    private val knowYourClientBannerRepository: KnowYourClientBannerRepository,
    private val requestLocale: RequestLocale,
    private val sessionIntegration: SessionIntegration,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
) : ViewModel() {

    private val _uiState = MutableStateFlow(MyProfileUiState())
    val uiState: StateFlow<MyProfileUiState> = _uiState.asStateFlow()

    private var customer: Customer? = null
    private var occupations: Occupations? = null
    private var tier: AccountTierType? = null
    private var loadJob: Job? = null
    private var bannerJob: Job? = null

    /**
     * Loads the profile with its occupation texts in [language], and the client's tier as it
     * stands in [month] (1-12) of [year]. A new call replaces a load still running.
     */
    fun attachViewModel(language: String, month: Int, year: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io) {
            publish()
            profileRepository.fetchCustomer().rightOrNull()?.let { customer = it }
            publish()
            // A failed request empties the occupation and the tier rather than keeping those of
            // an earlier language or month.
            occupations = profileRepository.fetchOccupations(language).rightOrNull()
            publish()
            val tierData = miraTorApiService.getUserMiraTorData()
                .first { it !is NetworkResultState.Loading }
            tier = if (tierData is NetworkResultState.Success) tierAsOf(tierData.data, month, year) else null
            publish()
        }
        bannerJob?.cancel()
        bannerJob = viewModelScope.launch {
            KnowYourClientBannerUseCase(requestLocale, knowYourClientBannerRepository, this)
                .invoke()
                .collect { banner -> _uiState.update { it.copy(knowYourClientBannerUiState = banner) } }
        }
    }

    private fun publish() {
        val data = screenData(customer, occupations, tier)
        _uiState.update { it.copy(myProfileScreenData = data) }
    }

    private fun screenData(customer: Customer?, occupations: Occupations?, tier: AccountTierType?): MyProfileScreenData {
        val res = application.resources
        // With a photo set the dialog edits it, otherwise it adds one.
        val photoLabel = res.getString(
            if (BANKING.getSessionInfo().getCardProfile()?.getPhotoUri().isNullOrEmpty()) {
                R.string.component_photoselector_add_photo
            } else {
                R.string.component_photoselector_edit_photo
            }
        )
        val builder = MyProfileScreenData.Builder()
            .signOff(res.getString(R.string.profile_sign_off)) {
                sessionIntegration.exitApp(null, WELCOME_ACTION)
            }
            .photo(photoLabel, photoLabel)
            .sectionTitles(
                res.getString(R.string.profile_title_contact_information),
                res.getString(R.string.profile_title_employment_information)
            )
            .profileTierInfo(MyProfileScreenData.ProfileTierInfo(tier != null, tier))
        if (customer == null) {
            return builder
                .homeAddress(res.getString(R.string.profile_title_home_address), null, null, null, null)
                .homePhone(res.getString(R.string.profile_phone_home), null)
                .mobilePhone(res.getString(R.string.profile_phone_mobile), null)
                .businessPhone(res.getString(R.string.profile_phone_business), null, null)
                .email(res.getString(R.string.profile_title_email_address), null)
                .build()
        }
        val info = customer.personalInfo
        val firstName = info.preferredName()
        val lastName = info.lastName.orEmpty()
        val initials = listOf(firstName, lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")
        val address = customer.addresses.mainHomeAddress
        val work = customer.phones.mainWorkPhone
        return builder
            .name(listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" "), initials)
            .homeAddress(
                res.getString(R.string.profile_title_home_address),
                address?.street, address?.city, address?.province, address?.postalCode
            )
            .homePhone(res.getString(R.string.profile_phone_home), customer.phones.mainHomePhone?.number)
            .mobilePhone(res.getString(R.string.profile_phone_mobile), customer.phones.mainMobilePhone?.number)
            .businessPhone(res.getString(R.string.profile_phone_business), work?.number, work?.extension)
            .email(res.getString(R.string.profile_title_email_address), customer.emails.mainHomeEmail?.emailAddress)
            .occupation(occupationOf(customer.employment.occupationCode, occupations))
            .build()
    }

    /** The category, description and detail whose detail carries the client's occupation code. */
    private fun occupationOf(code: String?, occupations: Occupations?): MyProfileScreenData.Occupation {
        if (code != null) {
            for (category in occupations?.data.orEmpty()) {
                for (description in category.occupationDescriptions) {
                    val detail = description.occupationDetailedDescriptions.firstOrNull { it.occupationCode == code }
                    if (detail != null) {
                        return MyProfileScreenData.Occupation(
                            category.categoryDescription,
                            description.occupationDescription,
                            detail.occupationDetailedDescription
                        )
                    }
                }
            }
        }
        return MyProfileScreenData.Occupation(null, null, null)
    }

    /**
     * The tier in force in the month: of the client's tiers effective by the end of that month
     * (an effective date "yyyy-MM..." compared as text; a tier without one always counts), the
     * latest; NO_TIER when none is.
     */
    private fun tierAsOf(data: UserMiraTorData, month: Int, year: Int): AccountTierType {
        val period = String.format(Locale.ROOT, "%04d-%02d", year, month)
        val current = data.smartClientTiers
            .filter { it.effectiveDate.isNullOrEmpty() || it.effectiveDate.take(7) <= period }
            .maxByOrNull { it.effectiveDate.orEmpty() }
        return AccountTierType.fromString(current?.tierType)
    }

    private companion object {
        /** Signing off ends the session and goes back to the welcome screen. */
        const val WELCOME_ACTION = "com.norledex.mobi.android.WELCOME"
    }
}
