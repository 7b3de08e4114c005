package com.norledex.app.modules.managedebitcard.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.managecards.models.CreditCardPinInfo
import com.norledex.android.mobi.banking.managecards.models.ManagedCard
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.modules.accounts.data.RosEligibilityUseCase
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.data.PayProRepositoryImp
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The client's cards on the manage-my-card screens: the cards held, the one selected, the
 * choose-PIN state of the credit cards (with the accounts whose banner was put off with "maybe
 * later"), a pending damaged-card replacement, and the problems of the last load.
 */
@HiltViewModel
class ManageCardViewModel @Inject constructor(
    private val manageCardRepository: ManageCardRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val payProRepository: PayProRepositoryImp,
    private val debitCardProductUseCase: DebitCardProductUseCase,
    private val dispatcher: CoroutineDispatcherProvider,
    private val rosEligibilityUseCase: RosEligibilityUseCase,
    private val accounts: AccountsManager,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {

    /** One card as the screens list it. */
    data class CardItem(
        val card: ManagedCard,
        val productName: String?,
        @DrawableRes val image: Int? = null,
        val cardType: String?,
        /** The card's account (its id, as the bank names it). */
        val accountId: String? = null,
        /** Whether the card is locked (its status BLOCKED). */
        val locked: Boolean = false,
    )

    data class UiState(
        val loading: Boolean = false,
        val problems: Problems? = null,
        val cards: List<CardItem> = emptyList(),
        val selectedCard: CardItem? = null,
        val creditCardsInfo: List<CreditCardPinInfo> = emptyList(),
        val creditChoosePinMaybeLater: Set<String> = emptySet(),
        /** Whether a damaged-card replacement was asked for, and for which product. */
        val replaceDamagedCard: Pair<Boolean, String> = Pair(false, ""),
    ) {
        companion object {
            val default = UiState()
        }
    }

    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState
    val uiStateLiveData: LiveData<UiState> = mutableUiState.asLiveData()

    /** Whether credit cards may choose their PIN in the app. */
    val creditChoosePinFeature: Boolean
        get() = BANKING.getRules().hasFeature(FEATURE_CREDIT_CHOOSE_PIN)

    /** The card whose options are open. */
    var selectedCardInfo: CardItem?
        get() = mutableUiState.value.selectedCard
        set(value) {
            mutableUiState.update { it.copy(selectedCard = value) }
        }

    /**
     * Loads the client's credit cards from the accounts of the session. Without loaded accounts
     * the state carries the generic problem instead.
     */
    fun fetchCardsInfo() {
        mutableUiState.update { it.copy(loading = true, problems = null) }
        viewModelScope.launch {
            val creditAccounts = withContext(dispatcher.io) {
                if (accounts.cache == null) null else accounts.creditAccountGroup?.accounts.orEmpty().filter { it.isCreditCard() }
            }
            if (creditAccounts == null) {
                mutableUiState.update { it.copy(loading = false, problems = Problems.GENERIC_ERROR) }
                return@launch
            }
            val cards = creditAccounts.map { account ->
                CardItem(
                    card = ManagedCard(
                        cardNumber = account.number,
                        productId = account.product?.code,
                        accountNumber = account.number,
                    ),
                    productName = account.product?.name ?: account.displayNickName,
                    cardType = CARD_TYPE_CREDIT,
                    accountId = account.accountId,
                    locked = account.details?.isBlocked == true,
                )
            }
            mutableUiState.update { state ->
                state.copy(
                    loading = false,
                    cards = cards,
                    selectedCard = state.selectedCard?.let { selected ->
                        cards.firstOrNull { it.card.accountNumber == selected.card.accountNumber }
                    } ?: cards.firstOrNull(),
                    // Cards not known any more drop their PIN state.
                    creditCardsInfo = state.creditCardsInfo.filter { info ->
                        cards.any { it.card.accountNumber == info.accountNumber }
                    },
                )
            }
        }
    }

    /** Locks the selected credit card; the card shows locked once the bank took the change. */
    fun lockCreditCard() = updateSelectedCardStatus(AccountQuickDetails.CreditCardStatus.BLOCKED)

    /** Unlocks the selected credit card; the card shows unlocked once the bank took the change. */
    fun unlockCreditCard() = updateSelectedCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED)

    private fun updateSelectedCardStatus(status: AccountQuickDetails.CreditCardStatus) {
        val card = selectedCardInfo ?: return
        val accountId = card.accountId ?: return
        mutableUiState.update { it.copy(loading = true, problems = null) }
        viewModelScope.launch {
            val done = withContext(dispatcher.io) { manageCardRepository.updateCreditCardStatus(accountId, status) }
            mutableUiState.update { state ->
                if (!done) {
                    return@update state.copy(loading = false, problems = Problems.GENERIC_ERROR)
                }
                val changed = card.copy(locked = status == AccountQuickDetails.CreditCardStatus.BLOCKED)
                state.copy(
                    loading = false,
                    cards = state.cards.map { if (it.accountId == accountId) changed else it },
                    selectedCard = changed,
                )
            }
        }
    }

    /** The client put the choose-PIN banner of this account off ("maybe later"). */
    fun updateCreditChoosePinMaybeLater(accountNumber: String?) {
        if (accountNumber.isNullOrEmpty()) return
        mutableUiState.update { it.copy(creditChoosePinMaybeLater = it.creditChoosePinMaybeLater + accountNumber) }
    }

    fun setReplaceDamagedCard(replaceDamagedCard: Pair<Boolean, String>) {
        mutableUiState.update { it.copy(replaceDamagedCard = replaceDamagedCard) }
    }

    /** The problems were shown; they are not shown again. */
    fun consumeProblems() {
        mutableUiState.update { it.copy(problems = null) }
    }

    companion object {
        const val CARD_TYPE_CREDIT = "CREDIT"
        const val FEATURE_CREDIT_CHOOSE_PIN = "CreditChoosePin"
    }
}
