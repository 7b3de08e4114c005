package com.norledex.rallaren.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.rallaren.EmtRegistrationProfile
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The e-Transfer registration and settings form: the profile read from the server ([user]),
 * whether the client is registered already, the profile being edited and the messages of its
 * fields, and the terms and conditions texts shown to Quebec clients (Bill 96).
 */
@HiltViewModel
class RallarenSettingsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    /** Ends the session (for a profile request refused as signed out). */
    val logout: () -> Unit
) : ViewModel() {

    /**
     * The bilingual terms and conditions texts: the Quebec disclaimer, the English and French link
     * texts, the acceptance check box text, and the address of the French terms.
     */
    data class EtranferBill96Data(
        val termAndConditionsInfo: CharSequence,
        val termsAndConditionsEnLinkText: CharSequence,
        val termsAndConditionsFrLinkText: CharSequence,
        val termsAndConditionsCheckBoxValue: CharSequence,
        val termsAndConditionUrlForFrench: String
    )

    private val userData = MutableLiveData<EmtProfile?>()

    /** The profile as read from the server (null before it is read or when not registered). */
    val user: LiveData<EmtProfile?> = userData

    val isRegisteredForRallaren = MutableLiveData(false)

    /** The profile being edited on the form. */
    @get:JvmName("getRallarenProfileLiveData")
    val rallarenProfile = EmtRegistrationProfileLiveData(EmtRegistrationProfile())

    val rallarenSettingsRegistrationNicknameState = MutableLiveData<List<State>>()
    val rallarenSettingsRegistrationEmailState = MutableLiveData<List<State>>()
    val rallarenSettingsRegistrationMobileNumberState = MutableLiveData<List<State>>()

    val bill96MutableLiveData = MutableLiveData<EtranferBill96Data>()

    /** The profile being edited (created empty on first use). */
    fun getRallarenProfile(): EmtRegistrationProfile =
        rallarenProfile.value ?: EmtRegistrationProfile().also { rallarenProfile.value = it }

    /** The profile read from the server; the form starts from it. */
    fun setUser(profile: EmtProfile?) {
        userData.value = profile
        isRegisteredForRallaren.value = profile?.isRegistered == true
        rallarenProfile.value = EmtRegistrationProfile.from(profile)
    }

    fun setBill96Data(data: EtranferBill96Data) {
        bill96MutableLiveData.value = data
    }

    /** Drops the edits and the field messages: the form starts again from the profile read. */
    fun reset() {
        rallarenProfile.value = EmtRegistrationProfile.from(userData.value)
        rallarenSettingsRegistrationNicknameState.value = null
        rallarenSettingsRegistrationEmailState.value = null
        rallarenSettingsRegistrationMobileNumberState.value = null
    }
}

/**
 * The profile being edited, observable as a whole. Its mobile fields can also be changed in place
 * (as the form's mobile switch does); such a change edits the current profile without publishing
 * it again.
 */
class EmtRegistrationProfileLiveData(initial: EmtRegistrationProfile) : MutableLiveData<EmtRegistrationProfile>(initial) {

    private fun current(): EmtRegistrationProfile = value ?: EmtRegistrationProfile().also { value = it }

    var mobileActive: Boolean?
        get() = value?.mobileActive
        set(active) {
            current().mobileActive = active
        }

    var phoneNumber: String?
        get() = value?.phoneNumber
        set(number) {
            current().phoneNumber = number
        }
}
