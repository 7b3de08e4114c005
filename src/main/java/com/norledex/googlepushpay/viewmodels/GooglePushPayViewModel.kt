package com.norledex.googlepushpay.viewmodels

import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.framework.ui.views.state.State
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.views.GooglePayContactFieldContainer
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * Tells the observers of [liveData] again, with the value it holds, after that value was changed
 * in place.
 */
fun <T> notifyObserver(liveData: MutableLiveData<T>) {
    liveData.value = liveData.value
}

/**
 * The state of the Google Pay set-up, shared by its screens: the client's eligible cards and the
 * card products, the card being added (a credit card, or a debit card added for Interac and then
 * Visa Debit), its opaque payment card for Google Pay, and the contact information the client
 * gives when the bank needs it first.
 */
@HiltViewModel
class GooglePushPayViewModel @Inject constructor(
    private val featureChecker: FeatureCheckerUseCase,
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /** The cards that can be added, as shown on the landing screen. */
    val eligibleCards = MutableLiveData<PaymentCards>()

    /** True once the card products (names and images) are loaded. */
    val cardProductsLoaded = MutableLiveData<Boolean>()

    /** The opaque payment card of the selected card, to hand to Google Pay. */
    val googlePayOPC = MutableLiveData<GooglePayOPC?>()

    /** The credit card being added or made default. */
    var selectedPaymentCard: PaymentCard? = null

    /** The debit card being added. */
    var selectedDebitCard: GooglePayDebitCard? = null

    /** True while a debit card is added for Interac and then for Visa Debit in one go. */
    var multiFlow: Boolean = false

    /** True when the set-up was opened for one account. */
    @get:JvmName("getIsSingleCard")
    var isSingleCard: Boolean = false

    private var launchedFromDigitalClientOnboarding = false

    /** The context of the contact information screen, for its texts. */
    var context: Context? = null

    /** Whether the mobile phone field must be edited (it was refused). */
    val mobilePhoneState = MutableLiveData<Boolean>()

    /** Whether the e-mail field must be edited (it was refused). */
    val emailAddressState = MutableLiveData<Boolean>()

    /** The visibility of the contact information error message. */
    val errorMessageVisibility = MutableLiveData<Int>()

    /** Set when the contact information given passed the checks: the screen sends it on. */
    val confirmScreenErrorState = MutableLiveData<Boolean>()

    /** The inline errors of the phone and e-mail fields. */
    val mobilePhoneStateList = MutableLiveData<List<State>>()
    val emailAddressStateList = MutableLiveData<List<State>>()

    private var mobilePhoneRefused = false
    private var emailAddressRefused = false
    private var contactInformationRefused = false

    /** Whether the mobile phone was refused. */
    val mobilePhoneInlineError: Boolean
        get() = mobilePhoneRefused

    /** Whether the e-mail address was refused. */
    val emailAddressInlineError: Boolean
        get() = emailAddressRefused

    /** Whether the contact information as a whole was refused. */
    val confirmScreenError: Boolean
        get() = contactInformationRefused

    private var emailAddressValue = ""
    private var mobilePhoneValue = ""
    private var emailAddressErrorText: CharSequence = ""
    private var mobilePhoneErrorText: CharSequence = ""

    val emailAddress: String
        get() = emailAddressValue

    val mobilePhoneNumber: String
        get() = mobilePhoneValue

    /** The eligible credit cards, when loaded. */
    val eligiblePaymentCards: List<PaymentCard>?
        get() = eligibleCards.value?.paymentCards

    /** The eligible debit cards, when loaded. */
    val eligibleDebitCards: List<GooglePayDebitCard>?
        get() = eligibleCards.value?.debitCards

    /** True once a card reached the wallet in this set-up. */
    val isCardAddedToWallet: Boolean
        get() = eligiblePaymentCards.orEmpty().any { it.tokenId != null } ||
            eligibleDebitCards.orEmpty().any { it.interacDebitTokenId != null || it.visaDebitTokenId != null }

    fun isSingleCard(): Boolean = isSingleCard

    /** True when the set-up shows one credit card only. */
    fun isSinglePaymentCard(): Boolean = isSingleCard && eligiblePaymentCards.orEmpty().size <= 1

    fun isLaunchedFromDigitalClientOnboarding(): Boolean = launchedFromDigitalClientOnboarding

    fun setLaunchedFromDigitalClientOnboarding(launched: Boolean) {
        launchedFromDigitalClientOnboarding = launched
    }

    fun setEmailAddress(emailAddress: String) {
        emailAddressValue = emailAddress
    }

    fun setMobilePhone(mobilePhone: String) {
        mobilePhoneValue = mobilePhone
    }

    /** Forgets the card being added and its opaque payment card. */
    fun reset() {
        selectedPaymentCard = null
        selectedDebitCard = null
        multiFlow = false
        googlePayOPC.value = null
        resetErrors()
    }

    /** Clears the contact information errors. */
    fun resetErrors() {
        mobilePhoneRefused = false
        emailAddressRefused = false
        contactInformationRefused = false
        errorMessageVisibility.value = View.GONE
        mobilePhoneStateList.value = emptyList()
        emailAddressStateList.value = emptyList()
    }

    /** Loads the texts of the contact information inline errors. */
    fun fetchGooglePushPayInlineErrors() {
        val resources = context?.resources ?: return
        emailAddressErrorText = resources.getString(R.string.google_pay_contact_information_email_error)
        mobilePhoneErrorText = resources.getString(R.string.google_pay_contact_information_mobile_phone_error)
    }

    /** [valid] false shows the phone field for editing with its inline error. */
    fun setMobilePhoneInlineError(valid: Boolean) {
        mobilePhoneRefused = !valid
        mobilePhoneStateList.value = if (valid) emptyList() else listOf(State(mobilePhoneErrorText, ComponentState.ERROR))
        if (!valid) mobilePhoneState.value = true
    }

    /** [valid] false shows the e-mail field for editing with its inline error. */
    fun setEmailAddressInlineError(valid: Boolean) {
        emailAddressRefused = !valid
        emailAddressStateList.value = if (valid) emptyList() else listOf(State(emailAddressErrorText, ComponentState.ERROR))
        if (!valid) emailAddressState.value = true
    }

    fun setConfirmScreenError(error: Boolean) {
        contactInformationRefused = error
        errorMessageVisibility.value = if (error) View.VISIBLE else View.GONE
    }

    /**
     * Checks the contact information typed: at least one of the two, an e-mail address of the
     * usual form and a ten-digit phone number. Refused fields show their errors in their state
     * components; accepted information is sent on through [confirmScreenErrorState].
     */
    fun updateContactInformation(context: Context, emailContainer: GooglePayContactFieldContainer, mobileNumberState: StateComponent?) {
        val previousContext = this.context
        this.context = context
        fetchGooglePushPayInlineErrors()
        this.context = previousContext
        val email = emailAddressValue.trim()
        val phoneDigits = mobilePhoneValue.filter { it.isDigit() }
        if (email.isEmpty() && phoneDigits.isEmpty()) {
            setConfirmScreenError(true)
            return
        }
        val emailValid = email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val phoneValid = phoneDigits.isEmpty() || phoneDigits.length == 10
        setEmailAddressInlineError(emailValid)
        setMobilePhoneInlineError(phoneValid)
        emailContainer.state.stateList = emailAddressStateList.value.orEmpty()
        mobileNumberState?.stateList = mobilePhoneStateList.value.orEmpty()
        if (emailValid && phoneValid) {
            setConfirmScreenError(false)
            confirmScreenErrorState.value = false
        }
    }

    /**
     * Drops the Visa Debit cards while Google Pay for debit cards is off; they are added through
     * the debit card list.
     */
    fun filterGPayDebitEligibleCards(paymentCards: List<PaymentCard>?): List<PaymentCard>? {
        if (featureChecker(FEATURE_GPAY_DEBIT)) return paymentCards
        return paymentCards?.filterNot { it.isVisaDebit }
    }

    /**
     * The cards to show: with [account] (the set-up opened for one account), only its card, of
     * [accountType] when given; otherwise all of them.
     */
    fun filterEligibleCardsToDisplay(paymentCards: PaymentCards, account: Account?, accountType: String?): PaymentCards {
        if (account == null) return paymentCards
        val cardId = account.id
        val suffix = account.number?.takeLast(4)
        fun matches(id: String?, cardSuffix: String?) = (cardId != null && id == cardId) || (suffix != null && cardSuffix == suffix)
        val credit = paymentCards.paymentCards?.filter {
            matches(it.id, it.cardSuffix) && (accountType == null || it.cardType.equals(accountType, ignoreCase = true) || account.isCreditCard())
        }
        val debit = paymentCards.debitCards?.filter { matches(it.id, it.cardSuffix) }
        return paymentCards.copy(paymentCards = credit, debitCards = debit)
    }

    /**
     * A debit card as the payment card Google Pay is asked to add: Interac or Visa Debit, as its
     * card type says; null when it has no id to ask for.
     */
    fun preparePaymentCardCopyFromDebitCard(debitCard: GooglePayDebitCard): PaymentCard? {
        val id = debitCard.id ?: return null
        val interac = debitCard.isInteracDebit
        return PaymentCard(
            id = id,
            cardSuffix = debitCard.cardSuffix,
            cardType = debitCard.cardType,
            cardSubType = debitCard.cardSubType,
            cardDisclosureGroup = debitCard.cardDisclosureGroup,
            tokenId = if (interac) debitCard.interacDebitTokenId else debitCard.visaDebitTokenId,
            isVisaDebit = !interac,
        )
    }

    /** The token Google Pay gave the selected card. */
    fun setTokenIdSelectedPaymentCard(tokenId: String?) {
        selectedPaymentCard?.tokenId = tokenId
        selectedDebitCard?.let {
            if (it.isInteracDebit) it.interacDebitTokenId = tokenId else it.visaDebitTokenId = tokenId
        }
        eligiblePaymentCards?.firstOrNull { it.id == selectedPaymentCard?.id }?.tokenId = tokenId
        notifyObserver(eligibleCards)
    }

    /** The selected card became the wallet's default; every other card is not. */
    fun setEligibleCardDefault() {
        val selectedTokenId = selectedPaymentCard?.tokenId ?: return
        eligiblePaymentCards?.forEach { it.isCardDefault = it.tokenId == selectedTokenId }
        eligibleDebitCards?.forEach {
            it.interacDebitDefault = it.interacDebitTokenId == selectedTokenId
            it.visaDebitDefault = it.visaDebitTokenId == selectedTokenId
        }
        notifyObserver(eligibleCards)
    }

    private companion object {
        const val FEATURE_GPAY_DEBIT = "GPayDebit"
    }
}
