/*
 * Runs the screens for adding the user's bank cards to a Google Pay wallet, making a card's token
 * the default, and updating contact details with SMS PIN checks. On start it fetches the user
 * address if it is missing, then the eligible cards, and also card products and country codes when
 * they are not cached. Results are stored in GooglePushPayViewModel LiveData. Fragment listener
 * calls lead to request-helper calls or GooglePushPayManager calls. The view model's selected
 * payment card, selected debit card and multiFlow flag carry state across the asynchronous helper
 * callbacks and the onActivityResult branches.
 */
package com.norledex.googlepushpay.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.cdi.fragments.SMSValidationFragment
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.helpers.UserProfileRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.SMSPin
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.googlepay.CountryCodes
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType
import com.norledex.framework.services.models.Problems
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.fragments.GooglePayAddDebitFragment
import com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.tools.GooglePayViewProvider
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import com.norledex.googlepushpay.viewmodels.notifyObserver
import com.norledex.tools.basic.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class GooglePushPayLandingActivity : Hilt_GooglePushPayLandingActivity(),
        SMSValidationFragment.Listener,
        GooglePayLandingFragment.Listener,
        GooglePayContactInformationFragment.Listener,
        GooglePushPayRequestHelper.FetchGooglePushPayEligibleCardsCallback,
        GooglePushPayRequestHelper.FetchCardProductJsonCallback,
        SignonRequestHelper.FetchUserAddressCallback,
        GooglePushPayRequestHelper.FetchGooglePushPayOPCCallback,
        UserProfileRequestHelper.UpdateCustomerCallback,
        GooglePushPayManager.GooglePushPayManagerListener,
        GooglePayAddDebitFragment.Listener {

    @Keep
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, GooglePushPayLandingActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate only after the session check passes, so every method that uses it
     * assumes onCreate got past that check.
     */
    internal lateinit var googlePushPayManager: GooglePushPayManager

    /**
     * Built by onUpdateContactInformation and sent again by handleValidateCustomerSuccess and
     * handleValidateSMSPinSuccess; it is null if no contact update was started.
     */
    private var customer: Customer? = null
    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and holds
     * the card selection for the whole flow.
     */
    internal val viewModel: GooglePushPayViewModel by viewModels()
    private val appBoy: LazyAppBoy = appBoyLogger()

    override fun activityManagesActionbar(): Boolean {
        return false
    }

    override fun displayError() {
        GooglePayViewProvider().showGooglePushProvisionDefaultError(this)
    }

    override fun onAddToGooglePay(paymentCard: PaymentCard) {
        viewModel.reset()
        viewModel.selectedPaymentCard = paymentCard
        fetchOpcForCard(paymentCard)
    }

    /**
     * The type string and the isInteracDebit flag are written onto the card object itself.
     * onActivityResult later reads them to pick the token service provider and to decide whether
     * to go on to VISA_DEBIT setup. A null prepared copy sends the user to the error screen
     * instead of fetching an OPC.
     */
    override fun onAddInteracDebitToGooglePay(debitCard: GooglePayDebitCard, multiFlow: Boolean) {
        viewModel.reset()
        debitCard.cardType = "INTERAC_DEBIT"
        debitCard.isInteracDebit = true
        viewModel.selectedDebitCard = debitCard
        viewModel.multiFlow = multiFlow
        val card = viewModel.preparePaymentCardCopyFromDebitCard(debitCard)
        card?.let {
            fetchOpcForCard(it)
        } ?: run {
            getNavController().navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
        }
    }

    /**
     * Same steps as the Interac path, but with multiFlow forced to false. After a request-400
     * result, this makes the view model reset instead of keeping state for a second card.
     */
    override fun onAddVisaDebitToGooglePay(debitCard: GooglePayDebitCard) {
        viewModel.reset()
        debitCard.cardType = "VISA_DEBIT"
        debitCard.isInteracDebit = false

        viewModel.selectedDebitCard = debitCard
        viewModel.multiFlow = false

        val card = viewModel.preparePaymentCardCopyFromDebitCard(debitCard)
        card?.let {
            fetchOpcForCard(it)
        } ?: run {
            getNavController().navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
        }
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    /**
     * A card added during this visit returns RESULT_OK with the view-model state kept. Otherwise
     * the state is cleared and RESULT_CANCELED is returned.
     */
    override fun onBackPressed() {
        if(viewModel.isCardAddedToWallet) {
            setResult(RESULT_OK)
        } else {
            viewModel.reset()
            setResult(RESULT_CANCELED)
        }
        superOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the layout and googlePushPayManager are set up, so nothing below runs
        // without a session.
        if (isFinishingWithoutSession) {
            return
        }
        setContentView(R.layout.activity_google_push_pay_landing)
        googlePushPayManager = GooglePushPayManager(WeakReference(this))

        // check for single card push
        if (intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER") != null) {
            viewModel.isSingleCard = true
        }

        // check for digital client onboarding push
        if(intent.hasExtra("KEY_GOOGLE_PAY_DIGITAL_CLIENT_ONBOARDING")) {
            viewModel.setLaunchedFromDigitalClientOnboarding(true)
        }

        // The eligible-card fetch needs the user address. When the address is missing it is
        // fetched first, and handleFetchUserAddressSuccess then starts the card fetch.
        if (sessionInfo.user?.userAddress != null) {
            googlePushPayRequestHelper().fetchGooglePushPayEligibleCards("")
        } else {
            val helper = requestHelpers.getHelper(SignonRequestHelper::class.java) as SignonRequestHelper
            helper.fetchUserAddress(false)
        }

        // Card products and country codes are fetched only when CardProductsManager lacks them;
        // the success callbacks fill that cache.
        if (!CardProductsManager.isCacheValid()) {
            googlePushPayRequestHelper().fetchAvailableCardProducts()
        }

        if (CardProductsManager.getCountryCodes() == null) {
            googlePushPayRequestHelper().fetchCountryCodes()
        }

        googlePushPayManager.deviceId.observe(this) {
        }

        // Starts the wallet id lookup early so that fetchOpcForCard usually finds walletId set
        // when the user picks a card.
        googlePushPayManager.getActiveWalletId()
    }

    override fun onGooglePaySettingLanding() {
        analyticsTrackingManager.googlePayPackage.trackGooglePaySettingsLandingState()
        appBoy.value.logCustomAppBoyEvent("GooglePaySettingsLandingPageCampaign")
    }

    override fun onInfoButtonClicked() {
        launchWebsite(getString(R.string.google_pay_landing_page), true)
    }

    /**
     * Only non-debit cards are saved as the selected payment card. The provider code comes from
     * GooglePayCardType.find on the card's type string, and the confirmation arrives in
     * onActivityResult under request code 400.
     */
    override fun onMakePaymentCardDefaultClicked(paymentCard: PaymentCard, debitCard: Boolean) {
        if (!debitCard) {
            viewModel.selectedPaymentCard = paymentCard
        }

        googlePushPayManager.requestMakeCardDefault(paymentCard.tokenId, GooglePayCardType.find(paymentCard.cardType).tokenServiceProviderCode)
        analyticsTrackingManager.googlePayPackage.trackMakeDefaultVerificationState()
    }

    /**
     * Builds the product-offers launch intent with the credit-card explore URL path, and resolves
     * its launcher before starting it.
     */
    override fun onOpenNewCreditAccountClicked() {
        val intent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.PRODUCT_OFFERS)
        intent.putExtra("KEY_OPEN_ACCOUNT_PRODUCT_URL_PATH", getString(R.string.explore_product_credit_card_accounts_url))
        sidePanelDrawerController.resolveLauncher(this, intent)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        googlePushPayManager.registerDataChangedListener {
        }
    }
    override fun showParityDefaultActionBar(): Boolean {
        return true
    }

    /**
     * The casts in googlePushPayRequestHelper() and userProfileRequestHelper() and in onCreate
     * rely on these three registrations.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(GooglePushPayRequestHelper::class.java)
        requestHelpers.registerHelper(UserProfileRequestHelper::class.java)
        requestHelpers.registerHelper(SignonRequestHelper::class.java)
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_USER

    /**
     * A new Customer is built on each call and gets only the non-empty fields. For example, an
     * empty email with phone "5551234" sends a customer with phones set and no email. Validation
     * then continues in handleValidateCustomerSuccess, handleUpdateCustomerNGA or
     * handleValidateCustomerError.
     */
    override fun onUpdateContactInformation(emailAddress: String, mobilePhone: String) {
        customer = Customer()
        customer?.let { updateCustomer ->
            if (StringUtils.isNotEmpty(mobilePhone)) {
                val phones = CustomerPhones()
                phones.mobilePhone = CustomerPhone()
                phones.mobilePhone.setPhoneNumber(mobilePhone)
                updateCustomer.phones = phones
            }

            if (StringUtils.isNotEmpty(emailAddress)) {
                updateCustomer.setEmailAddress(emailAddress)
            }

            userProfileRequestHelper().validateCustomer(updateCustomer, EditProfileType.CONTACT_INFORMATION, CustomerFlowType.PROFILE)
        }
    }

    private fun googlePushPayRequestHelper(): GooglePushPayRequestHelper {
        return requestHelpers.getHelper(GooglePushPayRequestHelper::class.java) as GooglePushPayRequestHelper
    }

    private fun userProfileRequestHelper(): UserProfileRequestHelper {
        return requestHelpers.getHelper(UserProfileRequestHelper::class.java) as UserProfileRequestHelper
    }

    override fun handleFetchUserAddressFailure() {
        getNavController().navigate(R.id.googlePushPayErrorMessageFragment)
    }

    /**
     * The address is stored on the session user when there is one, even if it is null. The
     * eligible-card fetch that onCreate deferred then starts.
     */
    override fun handleFetchUserAddressSuccess(userAddress: Address?) {
        sessionInfo.user?.let {
            it.userAddress = userAddress
        }
        googlePushPayRequestHelper().fetchGooglePushPayEligibleCards("")
    }

    /**
     * The loaded flag is set after the cache is filled, so observers of cardProductsLoaded can
     * read CardProductsManager straight away.
     */
    override fun handleFetchCardProductsSuccess(cardProducts: CardProducts?) {
        CardProductsManager.setCache(cardProducts)
        viewModel.cardProductsLoaded.value = true
    }

    override fun handleFetchGooglePayEligibleCardsFailure(accountId: String) {
        if (viewModel.isSingleCard) {
            getNavController().navigate(R.id.googlePushPayErrorMessageFragment)
        } else {
            GooglePayViewProvider().showGooglePushProvisionDefaultError(this)
        }
    }

    /**
     * Filters in two stages: first for debit eligibility, then against the account named in the
     * launch extras. accountModel is null when there is no account-number extra or the account is
     * not found. A null response or an empty result after filtering opens the error fragment;
     * otherwise observers get the filtered cards.
     */
    override fun handleFetchGooglePayEligibleCardsSuccess(eligibleGooglePayCards: PaymentCards?, accountId: String) {
        if (eligibleGooglePayCards == null) {
            getNavController().navigate(R.id.googlePushPayErrorMessageFragment)
            return
        }

        val paymentCards = eligibleGooglePayCards.copy(viewModel.filterGPayDebitEligibleCards(eligibleGooglePayCards.paymentCards))
        val accountNumber: String? = intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER")
        val accountType: String? = intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE")
        val accountModel: Account? = if (accountNumber != null) AccountsManager.getInstance().getAccountFromAccountNumber(accountNumber) else null
        val filteredCards = viewModel.filterEligibleCardsToDisplay(paymentCards, accountModel, accountType)

        if (!filteredCards.paymentCards.isNullOrEmpty()) {
            viewModel.eligibleCards.value = filteredCards
        } else {
            getNavController().navigate(R.id.googlePushPayErrorMessageFragment)
        }
    }

    /**
     * Needs a non-empty wallet id and device id. If either is missing, it starts another wallet
     * lookup and skips the OPC request on this call. The device id falls back to "" when the
     * LiveData has no value.
     */
    private fun fetchOpcForCard(paymentCard: PaymentCard) {
        val walletId = googlePushPayManager.walletId
        val deviceId: String = googlePushPayManager.deviceId.value.orEmpty()
        val clientApplicationId: String = resources.getString(R.string.google_push_pay_client_application_id)

        if (StringUtils.isNotEmpty(walletId) && StringUtils.isNotEmpty(deviceId)) {
            googlePushPayRequestHelper().fetchGooglePushPayOPC(paymentCard, walletId, deviceId, clientApplicationId)
        } else {
            googlePushPayManager.getActiveWalletId()
        }
    }

    /**
     * postValue is used because it is allowed from any thread. Analytics gets the selected payment
     * card's type, or the debit card's type when no payment card is selected.
     */
    override fun fetchGooglePushPayOPCSuccess(googlePayOPC: GooglePayOPC?) {
        viewModel.googlePayOPC.postValue(googlePayOPC)
        val debitCardType = viewModel.selectedDebitCard?.cardType
        val cardType = viewModel.selectedPaymentCard?.cardType ?: debitCardType
        analyticsTrackingManager.googlePayPackage.trackAddWalletVerificationState(cardType)
    }

    override fun fetchCountryCodesSuccess(countryCodes: CountryCodes?) {
        CardProductsManager.setCountryCodes(countryCodes)
    }

    /**
     * Cards are mutated in place wherever their token id matches. A null cardStatus or
     * isCardDefault leaves that field unchanged. A debit card is checked twice, once for its
     * Interac token and once for its Visa token. Because nothing is reassigned, the LiveData has
     * to be re-emitted by hand.
     */
    override fun updateEligibleCardStatus(tokenId: String?, cardStatus: Int?, isCardDefault: Boolean?) {
        viewModel.eligiblePaymentCards?.forEach { card ->
            if (card.tokenId == tokenId) {
                cardStatus?.let { card.tokenStatus = it }
                isCardDefault?.let { card.isCardDefault = it }
            }
        }

        viewModel.eligibleDebitCards?.forEach { card ->
            if (card.getInteracDebitTokenId() == tokenId) {
                cardStatus?.let { card.setInteracDebitTokenStatus(it) }
                isCardDefault?.let { card.setInteracDebitDefault(it) }
            }
            if (card.getVisaDebitTokenId() == tokenId) {
                cardStatus?.let { card.setVisaDebitTokenStatus(it) }
                isCardDefault?.let { card.setVisaDebitDefault(it) }
            }
        }

        // Triggers an update in the observer
        notifyObserver(viewModel.eligibleCards)
    }

    /**
     * Opens SMS validation; the PIN comes back through validateFourDigitPin and then
     * handleValidateSMSPinSuccess.
     */
    override fun handleUpdateCustomerNGA() {
        getNavController().navigate(R.id.updateContactInformationFragment_to_smsValidationFragment)
    }

    /**
     * Sends the stored customer field, not anything from the callback; editProfileType is ignored
     * and CONTACT_INFORMATION is always used.
     */
    override fun handleValidateCustomerSuccess(editProfileType: EditProfileType?) {
        userProfileRequestHelper().updateCustomer(customer, EditProfileType.CONTACT_INFORMATION, CustomerFlowType.PROFILE)

    }

    /**
     * Finds errors on the phone and email field paths. Only when both are present does it show the
     * shared error message and confirm-screen error. Inline errors are refreshed for any non-null
     * problems, and default error handling runs in every case, including null.
     */
    override fun handleValidateCustomerError(problems: Problems?) {
        if (problems != null) {
            val mobilePhoneExists = problems.hasErrorField("phones.mainMobilePhone.number")
            val emailExists = problems.hasErrorField("emails.mainHomeEmail.emailAddress")

            // forces the fragment to display both error messages if both fields are wrong
            if (emailExists && mobilePhoneExists) {
                viewModel.errorMessageVisibility.value = View.VISIBLE
                viewModel.setConfirmScreenError(true)
            }
            viewModel.fetchGooglePushPayInlineErrors()

            if (mobilePhoneExists) {
                viewModel.setMobilePhoneInlineError(false)
            }

            if (emailExists) {
                viewModel.setEmailAddressInlineError(false)
            }
        }
        handleDefaultError(problems)
    }

    override fun handleUpdateCustomerError(problems: Problems?, editProfileType: EditProfileType?) {
        handleDefaultError(problems)
    }

    override fun validateFourDigitPin(smsPin: SMSPin) {
        userProfileRequestHelper().validateFourDigitPin(smsPin)
    }

    /**
     * Pops the SMS fragment, then validates the same customer again so that
     * handleValidateCustomerSuccess can send the update.
     */
    override fun handleValidateSMSPinSuccess() {
        getNavController().popBackStack()
        userProfileRequestHelper().validateCustomer(customer, EditProfileType.CONTACT_INFORMATION, CustomerFlowType.PROFILE)
    }

    /**
     * After the contact update it retries the add. The selected payment card goes through
     * onAddToGooglePay, which resets the view model first. The debit card is read after that call,
     * and a null prepared copy opens the error screen.
     */
    override fun handleUpdateCustomerInformationSuccess(customer: Customer?) {
        getNavController().popBackStack()
        viewModel.selectedPaymentCard?.apply {
            onAddToGooglePay(this)
        }

        viewModel.selectedDebitCard?.let {
            viewModel.preparePaymentCardCopyFromDebitCard(it)?.run {
                fetchOpcForCard(this)
            } ?: run {
                // Handle error
                getNavController().navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
            }
        }
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    /**
     * A cancelled OTVC request clears the view-model state and skips all Google Pay result
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_START_OTVC && resultCode == RESULT_CANCELED) {
            viewModel.reset()
            return
        }
        // START:GooglePay
        when (requestCode) {
            // On OK, the returned issuer token id is stored on the selected card. The card type
            // comes from the debit card when one is selected, otherwise from the payment card, and
            // it picks the provider code for the token-status query. An Interac debit card then
            // refreshes tokens and the card list; a Visa debit card shows the both-cards message
            // and pops back.
            300 -> when (resultCode) {
                RESULT_OK -> {
                    val tokenId = data?.getStringExtra("extra_issuer_token_id")
                    viewModel.setTokenIdSelectedPaymentCard(tokenId)
                    var cardType = viewModel.selectedPaymentCard?.cardType
                    viewModel.selectedDebitCard?.let {
                        cardType = it.cardType
                    }
                    googlePushPayManager.getTokenStatus(tokenId, GooglePayCardType.find(cardType).tokenServiceProviderCode)
                    analyticsTrackingManager.googlePayPackage.trackConfirmationState(cardType)
                    viewModel.selectedDebitCard?.let { selectedCard ->
                        if (selectedCard.isInteracDebit) {
                            googlePushPayManager.fetchTokens {
                                notifyObserver(viewModel.eligibleCards)
                            }
                        } else {
                            GooglePayViewProvider().showGooglePushProvisioningBothCardsAdded(this)
                            getNavController().popBackStack()
                        }
                    }
                }
                // A cancel keeps a selected debit card's state and resets only when no debit card
                // is selected.
                RESULT_CANCELED -> {
                    if (viewModel.selectedDebitCard == null) {
                        viewModel.reset()
                    }
                }
                15005 -> {
                    GooglePayViewProvider().showGooglePushProvisioningDeviceNotCompatible(this)
                    viewModel.reset()
                }
                else -> {
                    GooglePayViewProvider().showGooglePushProvisioningUnableToAddCard(this)
                    viewModel.reset()
                }
            }
            // Handles both a debit card's second step and the make-default result. An Interac
            // debit card without a Visa token is switched to VISA_DEBIT, its errors and contact
            // fields are cleared, and the add-debit screen opens so the same card can be added
            // again. Other debit cards pop back and keep state only in multiFlow. With no debit
            // card, the make-default confirmation is shown and the eligible card is marked
            // default.
            400 -> when (resultCode) {
                RESULT_OK -> {
                    val selectedDebitCard = viewModel.selectedDebitCard
                    if (selectedDebitCard != null) {
                        if (selectedDebitCard.isInteracDebit && selectedDebitCard.visaDebitTokenId == null) {
                            // continue with the Visa Debit setup of the same card
                            getNavController().popBackStack()
                            selectedDebitCard.cardType = "VISA_DEBIT"
                            selectedDebitCard.isInteracDebit = false
                            viewModel.selectedDebitCard = selectedDebitCard
                            viewModel.resetErrors()
                            viewModel.setEmailAddress("")
                            viewModel.setMobilePhone("")
                            getNavController().navigate(R.id.action_googlePaylandingFragment_to_googlePayAddDebitFragment)
                        } else {
                            if (!viewModel.multiFlow) {
                                viewModel.reset()
                            }
                            getNavController().popBackStack()
                        }
                    } else {
                        GooglePayViewProvider().showGooglePushProvisioningConfirmedCardSetDefault(this)
                        viewModel.setEligibleCardDefault()
                        analyticsTrackingManager.googlePayPackage.trackMakeDefaultConfirmationState()
                        viewModel.reset()
                    }
                }
                // Cancelling takes the same debit-card steps as OK. With no debit card selected,
                // nothing happens.
                RESULT_CANCELED -> {
                    val selectedDebitCard = viewModel.selectedDebitCard
                    if (selectedDebitCard != null) {
                        if (selectedDebitCard.isInteracDebit && selectedDebitCard.visaDebitTokenId == null) {
                            // continue with the Visa Debit setup of the same card
                            getNavController().popBackStack()
                            selectedDebitCard.cardType = "VISA_DEBIT"
                            selectedDebitCard.isInteracDebit = false
                            viewModel.selectedDebitCard = selectedDebitCard
                            viewModel.resetErrors()
                            viewModel.setEmailAddress("")
                            viewModel.setMobilePhone("")
                            getNavController().navigate(R.id.action_googlePaylandingFragment_to_googlePayAddDebitFragment)
                        } else {
                            if (!viewModel.multiFlow) {
                                viewModel.reset()
                            }
                            getNavController().popBackStack()
                        }
                    }
                }
                else -> GooglePayViewProvider().showGooglePushProvisioningUnableToMakeCardDefault(this)

            }
            // An OK result repeats the wallet id lookup so that later OPC fetches can find it; any
            // other result opens the error fragment.
            500 -> when (resultCode) {
                RESULT_OK -> {
                    googlePushPayManager.getActiveWalletId()
                }
                else -> getNavController().navigate(R.id.googlePushPayErrorMessageFragment)
            }
        }
        // END:GooglePay
    }
}
