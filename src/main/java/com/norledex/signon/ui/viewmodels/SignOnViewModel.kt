package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.signon.R
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.signon.ui.models.LoginType
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * State of the sign-on screen: the greeting, the carousel tiles and the form the screen shows
 * ([launchInfo] names it), and the one-time events around sign-on (feature flags before it, the
 * profile after it, failed calls).
 */
class SignOnViewModel(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val carouselService: SignOnCarouselService,
    private val signOnService: SignOnService,
    private val aemBaseUrl: String,
    val launchInfo: SignOnFragmentArgs,
) : ViewModel() {

    /** The time the greeting is chosen for: now. */
    val calendar: Calendar
        get() = Calendar.getInstance()

    /**
     * "Welcome" on the first launch, else the greeting for the time of day: morning to 11:59,
     * afternoon from 12:00 to 16:59, evening from 17:00.
     */
    val welcomeMessage: StringResource by lazy {
        if (launchInfo.firstLaunch) {
            StringResource(R.string.signon_welcome)
        } else {
            StringResource(
                when (calendar[Calendar.HOUR_OF_DAY]) {
                    in 0..11 -> R.string.signon_greeting_morning
                    in 12..16 -> R.string.signon_greeting_afternoon
                    else -> R.string.signon_greeting_evening
                }
            )
        }
    }

    private val defaultState = SignOnUiState.DEFAULT.copy(loginType = LoginType.from(launchInfo.loginType))

    private val mutableSignOnUiState = MutableStateFlow(defaultState)
    val signOnUiState: StateFlow<SignOnUiState> = mutableSignOnUiState

    // Buffered, so an event sent while the screen is not resumed waits for it.
    private val events = Channel<SignOnEvent>(Channel.BUFFERED)
    val signOnEvents: Flow<SignOnEvent> = events.receiveAsFlow()

    /** Reads the carousel tiles; without them the screen simply shows none. */
    fun fetchCarouselItems() {
        viewModelScope.launch(dispatcherProvider.main) {
            val result = carouselService.fetchCarouselItems(aemBaseUrl)
            if (result is Either.Right) {
                mutableSignOnUiState.update { it.copy(carouselItems = result.value) }
            }
        }
    }

    /** Reads what the sign-on needs first: the feature flags. */
    fun fetchPreSignOnData() {
        viewModelScope.launch(dispatcherProvider.main) {
            when (val result = signOnService.fetchFeatureFlags()) {
                is Either.Right -> events.send(SignOnEvent.FeatureFlagsDownloaded(result.value))
                is Either.Left -> events.send(SignOnEvent.NetworkError(result.error))
            }
        }
    }

    /**
     * After the form signed the client on: reads their profile (the full one, with the Braze id,
     * when [fetchUserProfile]) and tells the screen the sign-on is complete; [remember] says the
     * card is to be kept.
     */
    fun fetchPostSignOnData(fetchUserProfile: Boolean, remember: Boolean) {
        viewModelScope.launch(dispatcherProvider.main) {
            // The full profile carries the client's Braze id; the short one only the profile.
            when (val result = signOnService.fetchUserProfile(includeBrazeId = fetchUserProfile)) {
                is Either.Right -> events.send(SignOnEvent.Authenticated(result.value, remember))
                is Either.Left -> events.send(SignOnEvent.NetworkError(result.error))
            }
        }
    }

    /** Back to the card and password form, keeping the carousel. */
    fun resetSignOnStateToDefault() {
        mutableSignOnUiState.update {
            it.copy(loginType = LoginType.CARD_AND_PASSWORD)
        }
    }
}
