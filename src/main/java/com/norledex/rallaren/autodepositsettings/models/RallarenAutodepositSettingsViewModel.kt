package com.norledex.rallaren.autodepositsettings.models

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsFormPresenter
import com.norledex.rallaren.models.RallarenErrorList
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import com.norledex.ebanking.models.EmtProfile
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.networking.utils.NetworkResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The autodeposit settings being viewed or edited: the client's registrations, the registration
 * in hand (new, or the one being edited), the account its money goes to and the client's own
 * contact methods. Shared by the pages of the autodeposit settings screen.
 */
@HiltViewModel
class RallarenAutodepositSettingsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale
) : ViewModel(), KoinComponent {

    private val rallarenApiService: RallarenApiService by inject()

    /** The inline texts of the pages (read from the e-Transfer inline content) and any problem reading them. */
    data class UiState(
        val loading: Boolean,
        val autodepositSelectAccount: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default: UiState = UiState(loading = false, autodepositSelectAccount = null, problems = null)
        }
    }

    private val uiStateFlow = MutableStateFlow(UiState.default)
    val autoDepositUiState: StateFlow<UiState> = uiStateFlow

    /** The register page's clicks, as actions its fragment acts on; also checks the form. */
    val presenter = RallarenAutodepositSettingsFormPresenter()

    /** The client's registrations as the bank last listed them (null: not read yet). */
    val registrations = MutableLiveData<List<EmtAutodepositRegistration>?>()

    /** The account deposits go to, as chosen in the accounts sheet. */
    val activeAccount = MutableLiveData<Account?>()

    /** The same account as [activeAccount], read-only. */
    val account: LiveData<Account?>
        get() = activeAccount

    /** The accounts autodeposits can go to. */
    val accounts = MutableLiveData<List<Account>?>()

    /** The autodeposit registration being set up (from the contact method sheet) or edited. */
    val activeRegistration = MutableLiveData<EmtAutodepositRegistration?>()

    /** The same registration as [activeRegistration], read-only. */
    val registration: LiveData<EmtAutodepositRegistration?>
        get() = activeRegistration

    /** The inline message under the account (empty list: none). */
    val accountState = MutableLiveData<List<State>?>()

    /** A registration the form found complete, for the screen to send to the bank (then null again). */
    val registrationToSend = MutableLiveData<EmtAutodepositRegistration?>()

    /** The client's mobile phone number, offered as a registration's contact method. */
    var mobilePhoneNumber: String? = null

    /** The client's email address, offered as a registration's contact method. */
    var customerEmailAddress: String? = null

    /**
     * Starts a new registration keyed by the contact method the client picked in the contact
     * method sheet: the client's own email address or mobile number, into the account chosen so
     * far. The host's extras carry no registration defaults in this build (the settings screen
     * opens the host with its drawer selection only), so the client's own details are used.
     */
    fun setDefaultActiveRegistration(
        extras: Bundle?,
        type: EmtAutodepositRegistration.EmtDirectDepositRegistrationType
    ) {
        activeRegistration.value = EmtAutodepositRegistration().apply {
            registrationType = type
            if (type == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
                mobileNumber = mobilePhoneNumber
            } else {
                emailAddress = customerEmailAddress
            }
            account = activeAccount.value
        }
    }

    /**
     * Reads the client's e-Transfer profile for the contact methods a registration can be keyed
     * by: the profile's email address and mobile number.
     */
    fun fetchClientContactMethods() {
        viewModelScope.launch {
            rallarenApiService.getProfile().collect { state ->
                if (state is NetworkResultState.Success) {
                    val profile = Gson().fromJson(state.data.toString(), EmtProfile::class.java)
                    customerEmailAddress = profile?.email
                    mobilePhoneNumber = profile?.mobileNumber
                }
            }
        }
    }

    /** Reads the pages' inline texts; a failure is kept in [autoDepositUiState] as problems. */
    fun fetchAutoDepositInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            uiStateFlow.update { it.copy(loading = true) }
            when (val result = remoteContentRepository.getResourceOrDefault(
                RallarenErrorList::class.java, "emt_inline_content.json", R.raw.emt_inline_content
            )) {
                is Either.Left -> uiStateFlow.update { it.copy(loading = false, problems = result.error) }
                is Either.Right -> uiStateFlow.update {
                    it.copy(
                        loading = false,
                        autodepositSelectAccount =
                            result.value.inlineContent.receiveMoneyChooseAccount.toLocalized(localeProvider())
                    )
                }
            }
        }
    }

    fun consumeAutoDepositInlineErrorsProblems() {
        uiStateFlow.update { it.copy(problems = null) }
    }

    /**
     * Checks the form (a contact method and an account) and, when complete, hands the registration
     * in hand, with the chosen account, to the screen to send.
     */
    fun sendAutodepositRegistration() {
        val registration = activeRegistration.value
        val accountValid = presenter.validateAccountInput(
            account = activeAccount.value,
            accountStateContainerComponent = accountState,
            selectedAccountErrorState = autoDepositUiState.value.autodepositSelectAccount.orEmpty()
        )
        if (registration != null && !registration.handle.isNullOrBlank() && accountValid) {
            registration.account = activeAccount.value
            registrationToSend.value = registration
            registrationToSend.value = null
        }
    }

    /** Whether the client has started a registration or chosen an account on the form. */
    fun isUserMadeChanges(): Boolean = activeRegistration.value != null || activeAccount.value != null

    /** Clears what the form holds, back to a new, empty registration. */
    fun reset() {
        activeRegistration.value = null
        activeAccount.value = null
        accountState.value = null
    }
}
