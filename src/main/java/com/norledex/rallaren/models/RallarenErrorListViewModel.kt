/*
 * Reads the shared inline error document through readErrorList and spreads the result into four
 * separate StateFlows, one per page. Each fetch launches in viewModelScope on the default
 * dispatcher, sets its page's loading flag, then either stores the Problems from Either.Left or,
 * on Either.Right, copies in that page's localised texts. The dialog fetch has no loading flag and
 * ignores failures. Pages collect the read-only StateFlow views and call the matching consume
 * method after showing problems, so the same Problems is not shown twice.
 */
package com.norledex.rallaren.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.rallaren.R
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The inline error texts of the e-Transfer pages that are not the move money pages (fulfilling a
 * request, receiving money, the e-Transfer profile and the one-time verification dialog), read from
 * the content document emt_inline_content.json, and the problems met while reading it. Each page
 * consumes the problems once it has shown them.
 */
@HiltViewModel
class RallarenErrorListViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /**
     * Problems stays set until consumeFMRProblems is called. A later successful fetch does not
     * clear it, because the success branch copies only loading.
     */
    data class FmrUiState(val loading: Boolean = false, val problems: Problems? = null)

    /**
     * chooseAccountError is empty until the first successful read. A failed read keeps any earlier
     * text and only sets problems.
     */
    data class ReceiveMoneyUiState(
        val loading: Boolean = false,
        val chooseAccountError: String = "",
        val problems: Problems? = null,
    )

    data class RallarenSettingsUiState(
        val loading: Boolean = false,
        val nicknameError: String = "",
        val emailError: String = "",
        val mobileError: String = "",
        val problems: Problems? = null,
    )

    /**
     * This state has no loading or problems field. It changes only when a read succeeds, and is
     * then replaced whole.
     */
    data class OtvcErrorUiState(
        val errorTitle: String = "",
        val errorMessage: String = "",
        val negativeCta: String = "",
        val positiveCta: String = "",
    )

    /**
     * Each mutable flow is private. The public StateFlow below is the same instance typed as
     * read-only, so pages cannot write to it.
     */
    private val fmrState = MutableStateFlow(FmrUiState())
    val fmrUiState: StateFlow<FmrUiState> = fmrState

    private val receiveMoneyState = MutableStateFlow(ReceiveMoneyUiState())
    val receiveMoneyUiState: StateFlow<ReceiveMoneyUiState> = receiveMoneyState

    private val rallarenSettingsState = MutableStateFlow(RallarenSettingsUiState())
    val rallarenSettingsUiState: StateFlow<RallarenSettingsUiState> = rallarenSettingsState

    private val otvcErrorState = MutableStateFlow(OtvcErrorUiState())
    val otvcErrorUiState: StateFlow<OtvcErrorUiState> = otvcErrorState

    /** Reads the texts of the fulfil money request pages; only their problems are kept. */
    fun fetchFMRInlineErrors() {
        // update retries a compare-and-set, so a fetch running here and a consume call on the main
        // thread cannot overwrite each other's changes.
        viewModelScope.launch(dispatcher.default) {
            // Set before the read so the page shows loading while the repository call suspends.
            // Both branches below set it back to false.
            fmrState.update { it.copy(loading = true) }
            when (val result = readErrorList()) {
                is Either.Left -> fmrState.update { it.copy(loading = false, problems = result.error) }
                is Either.Right -> fmrState.update { it.copy(loading = false) }
            }
        }
    }

    fun fetchReceiveMoneyInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            receiveMoneyState.update { it.copy(loading = true) }
            when (val result = readErrorList()) {
                is Either.Left -> receiveMoneyState.update { it.copy(loading = false, problems = result.error) }
                is Either.Right -> receiveMoneyState.update {
                    // localeProvider is called only when the result arrives, so the text uses the
                    // locale current at that moment.
                    it.copy(
                        loading = false,
                        chooseAccountError = result.value.inlineContent.receiveMoneyChooseAccount.toLocalized(localeProvider())
                    )
                }
            }
        }
    }

    fun fetchRallarenSettingsInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            rallarenSettingsState.update { it.copy(loading = true) }
            when (val result = readErrorList()) {
                is Either.Left -> rallarenSettingsState.update { it.copy(loading = false, problems = result.error) }
                is Either.Right -> with(result.value.inlineContent) {
                    // The locale is taken once, so all three settings texts are localised with the
                    // same locale.
                    val locale = localeProvider()
                    rallarenSettingsState.update {
                        it.copy(
                            loading = false,
                            nicknameError = settingsEnterNickname.toLocalized(locale),
                            emailError = settingsEnterEmail.toLocalized(locale),
                            mobileError = settingsEnterMobile.toLocalized(locale),
                        )
                    }
                }
            }
        }
    }

    /** Reads the texts of the dialog shown when push verification is not set up. */
    fun fetchOtvcDialogErrors() {
        viewModelScope.launch(dispatcher.default) {
            val result = readErrorList()
            // A failed read is dropped: the dialog keeps its earlier texts, which are empty
            // strings after a first failure.
            if (result is Either.Right) {
                with(result.value.inlineContent) {
                    val locale = localeProvider()
                    // The state is assigned directly rather than through update, because all four
                    // fields are replaced and nothing from the old state is kept.
                    otvcErrorState.value = OtvcErrorUiState(
                        errorTitle = otvcPushNotRegisteredTitle.toLocalized(locale),
                        errorMessage = otvcPushNotRegisteredMessage.toLocalized(locale),
                        negativeCta = otvcPushNotRegisteredNegativeCta.toLocalized(locale),
                        positiveCta = otvcPushNotRegisteredPositiveCta.toLocalized(locale),
                    )
                }
            }
        }
    }

    /**
     * Clears only problems and leaves loading and texts untouched. Calling it when no problems are
     * set changes nothing.
     */
    fun consumeFMRProblems() {
        fmrState.update { it.copy(problems = null) }
    }

    fun consumeReceiveMoneyProblems() {
        receiveMoneyState.update { it.copy(problems = null) }
    }

    fun consumeRallarenSettingsProblems() {
        rallarenSettingsState.update { it.copy(problems = null) }
    }

    /**
     * Every fetch calls this, so each one asks the repository again instead of sharing one result.
     * The target class, the remote file name and the raw resource of the same name are passed
     * together.
     */
    private suspend fun readErrorList(): Either<Problems, RallarenErrorList> =
        remoteContentRepository.getResourceOrDefault(RallarenErrorList::class.java, "emt_inline_content.json", R.raw.emt_inline_content)
}
