package com.norledex.signon.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.framework.services.models.Problems
import com.norledex.signon.R
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.makeAccessibilityAnnouncement
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The card number and password form: what was typed, whether the password shows, whether the card
 * is to be remembered, and the sign-on with them. A signed-on client is kept in the session (with
 * the card among the saved cards when it is to be remembered) before [authenticatedEvent] fires.
 */
class SignOnCardAndPasswordViewModel(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnAuthenticationService: SignOnAuthenticationService,
    private val sessionInfo: SessionInfo,
    private val accountRules: AccountRules,
    private val utilities: BankingUtilitiesIntegration,
    private val preferences: Preferences,
) : ViewModel() {

    private val mutableCardNumber = MutableStateFlow("")
    val cardNumber: StateFlow<String> = mutableCardNumber

    private val mutablePassword = MutableStateFlow("")
    val password: StateFlow<String> = mutablePassword

    private val mutablePasswordVisible = MutableStateFlow(false)
    val passwordVisible: StateFlow<Boolean> = mutablePasswordVisible

    private val mutableRememberCard = MutableStateFlow(false)
    val rememberCard: StateFlow<Boolean> = mutableRememberCard

    private val mutableProblems = MutableStateFlow<Problems?>(null)

    /** The problems of the last failed sign-on; null when it did not fail. */
    val problems: StateFlow<Problems?> = mutableProblems

    private val authenticated = Channel<Unit>(Channel.CONFLATED)
    val authenticatedEvent: Flow<Unit> = authenticated.receiveAsFlow()

    fun updateCardNumber(cardNumber: String) {
        mutableCardNumber.value = cardNumber
    }

    fun updatePassword(password: String) {
        mutablePassword.value = password
    }

    fun togglePasswordVisible() {
        mutablePasswordVisible.value = !mutablePasswordVisible.value
    }

    /** Shows or hides the password and says which for screen readers. */
    fun handleShowPassword(context: Context) {
        togglePasswordVisible()
        context.makeAccessibilityAnnouncement(
            context.getString(if (mutablePasswordVisible.value) R.string.signon_password_shown else R.string.signon_password_hidden)
        )
    }

    fun toggleRememberCardSwitch(checked: Boolean) {
        mutableRememberCard.value = checked
    }

    fun rememberCardNumber(checked: Boolean) {
        mutableRememberCard.value = checked
    }

    /** The welcome screen shows the onboarding pages again the next time it opens. */
    fun restartOnboarding() {
        preferences.setBoolean(KEY_FRESH_INSTALL, true)
    }

    /** Signs on with the typed card number and password. */
    fun login(profilingId: String = "", pageId: String = "", sensorData: String = ""): Job =
        viewModelScope.launch(dispatcherProvider.main) {
            val cardNumber = StringUtils.removeSpacesFromString(mutableCardNumber.value)
            when (val result = signOnAuthenticationService.login(
                cardNumber = cardNumber,
                password = mutablePassword.value,
                profilingId = profilingId,
                pageId = pageId,
                sensorData = sensorData,
            )) {
                is Either.Right -> {
                    mutableProblems.value = null
                    sessionInfo.user = result.value
                    sessionInfo.cardProfile = cardProfileFor(cardNumber)
                    authenticated.send(Unit)
                }
                is Either.Left -> mutableProblems.value = result.error
            }
        }

    /** The card's profile; a remembered card is added to the saved cards (while there is room). */
    private fun cardProfileFor(cardNumber: String): CardProfile {
        val profile = CardProfile()
        profile.generateId()
        profile.setMaskedCardFromUnmaskedCard(cardNumber)
        if (mutableRememberCard.value) {
            utilities.cardProfilesManager.add(profile)
            preferences.setString(KEY_LAST_CARD_SELECTED, profile.id)
        }
        return profile
    }

    private companion object {
        const val KEY_FRESH_INSTALL = "KEY_FRESH_INSTALL"
        const val KEY_LAST_CARD_SELECTED = "LAST_CARD_SELECTED"
    }
}
