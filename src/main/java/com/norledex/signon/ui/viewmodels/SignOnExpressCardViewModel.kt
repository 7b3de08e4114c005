/*
 * Holds the password form for a card number fixed at construction and signs on with it. login runs
 * on the main dispatcher and calls the authentication service with that card and the current
 * password. On success it fills the session's user and card profile and then sets authenticated;
 * on failure it publishes the problems. This form does not add the card to the saved cards, and it
 * reports success through a state flow, not a channel.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.framework.services.models.Problems
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The express sign-on form: the card came with the link ([cardNumber], 16 digits), the client
 * types only the password.
 */
class SignOnExpressCardViewModel(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnAuthenticationService: SignOnAuthenticationService,
    private val sessionInfo: SessionInfo,
    private val accountRules: AccountRules,
    val cardNumber: String,
) : ViewModel() {

    /** The card number in groups of four ("1234 5678 1234 5678"). */
    val formattedCardNumber: String by lazy { cardNumber.take(16).chunked(4).joinToString(" ") }

    /**
     * Starts empty; updatePassword replaces it on every edit.
     */
    private val mutablePassword = MutableStateFlow("")
    val password: StateFlow<String> = mutablePassword

    /**
     * Starts hidden; each togglePasswordVisible call flips it.
     */
    private val mutablePasswordVisible = MutableStateFlow(false)
    val passwordVisible: StateFlow<Boolean> = mutablePasswordVisible

    /**
     * Becomes true on a successful login, and nothing here sets it back, so a collector that
     * subscribes later still sees the success.
     */
    private val mutableAuthenticated = MutableStateFlow(false)
    val authenticated: StateFlow<Boolean> = mutableAuthenticated

    /**
     * Starts null and is set again on every login result.
     */
    private val mutableProblems = MutableStateFlow<Problems?>(null)

    /** The problems of the last failed sign-on; null when it did not fail. */
    val problems: StateFlow<Problems?> = mutableProblems

    fun updatePassword(password: String) {
        mutablePassword.value = password
    }

    fun togglePasswordVisible() {
        mutablePasswordVisible.value = !mutablePasswordVisible.value
    }

    /**
     * Each call starts its own coroutine and returns that Job, so the caller can cancel or join
     * that one sign-on.
     */
    fun login(profilingId: String, pageId: String, sensorData: String): Job =
        viewModelScope.launch(dispatcherProvider.main) {
            // The password is read when the coroutine runs, and the card number is sent exactly as
            // it was given.
            when (val result = signOnAuthenticationService.login(
                cardNumber = cardNumber,
                password = mutablePassword.value,
                profilingId = profilingId,
                pageId = pageId,
                sensorData = sensorData,
            )) {
                is Either.Right -> {
                    // Clears the problems of an earlier failed attempt.
                    mutableProblems.value = null
                    sessionInfo.user = result.value
                    // A fresh profile with a new id and the masked form of the card.
                    sessionInfo.cardProfile = CardProfile().apply {
                        generateId()
                        setMaskedCardFromUnmaskedCard(cardNumber)
                    }
                    // Set last, so an observer reacting to it finds the session already filled.
                    mutableAuthenticated.value = true
                }
                is Either.Left -> mutableProblems.value = result.error
            }
        }
}
