/*
 * Builds the choose-PIN card list from the session's credit account group and publishes it through
 * uiState, which starts at Loading. loadCards runs once from init and may be called again. Each
 * call resets the state to Loading and then, on the default dispatcher, maps every credit account
 * that has an id into a ChoosePinItem. The code only ever builds a credit group, and
 * isCreditEnabled is true exactly when that group has cards.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.app.modules.accounts.data.ChoosePinCreditEligibilityUseCase
import com.norledex.app.modules.accounts.data.ChoosePinDebitEligibilityUseCase
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.app.modules.systemaccess.settings.choosepin.AccessibilityHelpUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The cards the client may choose a PIN for: the credit cards of the session's credit accounts,
 * grouped, with each card's number as shown and as read aloud.
 */
@HiltViewModel
class ChoosePinViewModel @Inject constructor(
    private val accountsManager: AccountsManager,
    private val manageCardRepository: ManageCardRepository,
    private val choosePinCreditEligibilityUseCase: ChoosePinCreditEligibilityUseCase,
    private val choosePinDebitEligibilityUseCase: ChoosePinDebitEligibilityUseCase,
    private val debitCardProductUseCase: DebitCardProductUseCase,
    private val accessibilityHelpUseCase: AccessibilityHelpUseCase,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<ChoosePinUiState>(ChoosePinUiState.Loading)
    val uiState: StateFlow<ChoosePinUiState> = mutableUiState

    init {
        loadCards()
    }

    fun loadCards() {
        mutableUiState.value = ChoosePinUiState.Loading
        // The state is written from this background coroutine, which MutableStateFlow allows from
        // any thread. A second call made before an earlier load finishes starts another coroutine,
        // and whichever finishes last sets the state.
        viewModelScope.launch(dispatcher.default) {
            // A null credit group gives an empty list, so the state still moves to loaded, with no
            // groups, instead of staying at Loading.
            val creditCards = accountsManager.creditAccountGroup?.accounts.orEmpty().mapNotNull { it.toChoosePinItem(CARD_TYPE_CREDIT) }
            // When no card remains, the list holds no group at all rather than an empty credit
            // group.
            val groups = if (creditCards.isEmpty()) emptyList() else listOf(ChoosePinGroup(isCredit = true, cardItems = creditCards))
            mutableUiState.value = ChoosePinUiState.ChoosePinLoaded(displayGroup = groups, isCreditEnabled = creditCards.isNotEmpty())
        }
    }

    private fun Account.toChoosePinItem(cardType: String): ChoosePinItem? {
        // Accounts without an id return null and are dropped by mapNotNull, since CardMetaData
        // needs the id.
        val cardId = id ?: return null
        // A null account number becomes empty, giving an empty shown and spoken number. For "4500
        // **** 3456" the spoken form keeps only letters and digits, then joins them with spaces:
        // "4 5 0 0 3 4 5 6".
        val shown = accountNumber.orEmpty()
        return ChoosePinItem(
            cardTitle = nickname,
            displayNumber = shown,
            // Read digit by digit.
            cardNumberAccessible = shown.filter { it.isLetterOrDigit() }.toList().joinToString(" "),
            cardMetaData = CardMetaData(cardId, cardType),
        )
    }

    companion object {
        const val CARD_TYPE_CREDIT = "credit"
    }
}
