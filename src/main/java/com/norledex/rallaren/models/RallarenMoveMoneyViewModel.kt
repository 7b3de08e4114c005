/*
 * Holds the shared state of a multi-screen flow that sends or requests money, so every screen of
 * the flow reads and writes one instance. Screens store their choices in LiveData and plain
 * properties, and derived LiveData recompute which cards, rows and banners are visible from those
 * choices. The transfer schedule lives in a StateFlow and is always replaced with an edited copy.
 * The validate methods build lists of State messages and post them to one state LiveData per input
 * field. Those messages are localized strings loaded by fetchMoveMoneyInlineErrors, so that call
 * and a non-null context should come before validation. generateEmtTransfer and
 * generateEmtRequestMoneyTransfer assemble the request object from all of this, and reset()
 * returns the flow to its starting point.
 */
package com.norledex.rallaren.models

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.ComponentState
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.ProductInstance
import com.norledex.ebanking.types.StopCondition
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.dependantLiveData
import com.norledex.tools.extensions.dependantNullableLiveData
import com.norledex.tools.extensions.dependantTransform
import com.norledex.tools.extensions.stripTimeComponent
import com.norledex.tools.extensions.transform
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel. localeProvider is invoked each time a remote string is localized, so
 * every fetch uses the locale current at that moment. The content repository returns either a
 * problem or the parsed content. The insights repository supplies both the registration flow
 * watched in init and the widget fetched by requestWidgetUrl.
 */
@HiltViewModel
class RallarenMoveMoneyViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
    private val apiErrorRepo: APIErrorsRepository,
) : ViewModel() {

    /**
     * Computed once when the ViewModel is built, with the time of day removed. It does not move
     * forward, so a flow left open past midnight keeps the earlier day as its default start date.
     */
    val today: Date = Date().stripTimeComponent()
    private val maxTransferCount 								   = 5
    /**
     * A one-off transfer starting today, with every other optional field null. reset() restores
     * it, and setRecipient restores it while keeping the current start date.
     */
    private val defaultTransferSchedule                            = EmtTransferSchedule(today, null, Frequency.ONCE, null, null)
    /**
     * Brand flag written by setBrand. The public property below is the same LiveData object, so a
     * write through either name is seen through both.
     */
    private val brand                                              = MutableLiveData(false)
    val cibcStateFlow: MutableLiveData<Boolean>                    = brand
    /**
     * Starts from UiState.default, which has loading set. The fetch methods and the insights
     * widget each update one field of a copy. The LiveData view collects the flow only while it
     * has active observers.
     */
    private val uiStateFlow                                        = MutableStateFlow(UiState.default)
    val uiState: LiveData<UiState>                                 = uiStateFlow.asLiveData()
    /**
     * This and the message fields below stay empty strings until fetchMoveMoneyInlineErrors
     * succeeds. A validator that runs before then posts States whose text is empty.
     */
    private var transferAvailabilityMessage 					   = ""
    private var selectAccountMessage 								   = ""
    private var selectContactMessage 								   = ""
    private var notificationMethodMessage 							   = ""
    private var enterAmountMessage 									   = ""
    private var sendMoneyAccountFeeMessage 							   = ""
    private var sendMoneyAccountNoFeeMessage 						   = ""
    private var securityQuestionEnterQuestionMessage 				   = ""
    private var securityQuestionCharacterLimitMessage				   = ""
    private var securityAnswerEnterAnswerMessage 					   = ""
    private var securityAnswerCharacterLimitMessage 				   = ""
    private var securityAnswerConfirmMessage 						   = ""
    private var sendMoneyMessage 									   = ""
    private var enterEmailMessage 									   = ""
    /**
     * Readable from outside but written only by fetchMoveMoneyInlineErrors.
     */
    var sendMoneyRecurringMessage 							           = ""
        private set
    private var selectTransferMethodMessage 						   = ""
    private var requestMoneyAmountMessage 							   = ""
    private var enterPhoneMessage 									   = ""
    private var invoiceExpiryMessage 								   = ""
    private var enterInstitutionMessage 							   = ""
    private var enterTransitMessage 								   = ""
    private var enterBankNumberMessage 								   = ""
    private var confirmBankNumberMessage 							   = ""
    private var sendMoneyNotificationCombinedNotification 			   = ""
    private var sendMoneyNotificationEmailNotification 				   = ""
    private var sendMoneyNotificationNoNotification 				   = ""
    private var sendMoneyNotificationPhoneNotification 				   = ""
    /**
     * Filled by fetchRallaRenContent and read by the review and stop-transfer screens. Each stays
     * empty until that fetch succeeds.
     */
    var rallaRenReviewTransferTopNote 						           = ""
    var stopTransferStep1TopNote 							  		   = ""
    var stopTransferVerificationStepTwoTopNote 						   = ""
    /**
     * Null until fetchRallaRenFraudContent succeeds, so readers must handle the missing case.
     */
    var scamWarningData: ScamWarningScreenData?                      = null
    val account                                                    = MutableLiveData<Account>()
    val recipients                                                   = MutableLiveData<ArrayList<EmtRecipient>>()
    val recipient                                                    = MutableLiveData<EmtRecipient>()
    /**
     * The page observes this LiveData. It only receives non-null amounts that differ from its
     * current value, as filtered by the amount setter below.
     */
    val amountEntered                                                = MutableLiveData<BigDecimal>()
    var amount: BigDecimal? = null
        set(value) {
            // Only a new amount is forwarded: the details page's observer of amountEntered sets the
            // amount again, which would otherwise go round without end.
            if (value != null && value != amountEntered.value) {
                // A null amount, as set by reset(), is never forwarded, so amountEntered keeps its
                // last non-null value after a reset.
                amountEntered.value = value
            }
            field = value
        }
    var memo: CharSequence                                         = ""
    /**
     * Cache filled by generateEmtTransfer on the first call and cleared only by reset().
     */
    var emtTransfer                                                  = MutableLiveData<EmtTransfer>()
    /**
     * Written only through setRecipientTransferOptions and cleared by setRecipient and reset().
     * Outside code gets the read-only view below.
     */
    private val transferOptions                                      = MutableLiveData<EmtTransferOptions>()
    val recipientTransferOptions: LiveData<EmtTransferOptions>       = transferOptions
    var securityQuestion: CharSequence                             = ""
    var securityAnswer: CharSequence                               = ""
    var securityAnswerConfirmation: CharSequence                   = ""
    /**
     * Whether each answer field shows its text. reset() sets both back to true.
     */
    var securityAnswerVisible                                      = true
    var securityAnswerConfirmationVisible                          = true
    /**
     * The single source of the schedule. Every setter below emits a copy of the current value with
     * one or two fields changed, so any field a setter does not name keeps its value.
     */
    private val transferScheduleFlow                                      = MutableStateFlow(defaultTransferSchedule)
    val transferSchedule: StateFlow<EmtTransferSchedule>             = transferScheduleFlow
    val transferMethodLabel                                          = MutableLiveData<String>()
    /**
     * reset() sets this back to false.
     */
    val oneTimeRecipientNotificationToggle                           = MutableLiveData(false)
    /**
     * Holds a string resource id, not the enum itself. English is the default, and
     * setLanguagePreference can switch it for a recipient that has no preference.
     */
    var oneTimeRecipientLanguagePreference                           = MutableLiveData(LanguagePreference.ENGLISH.stringResourceId)
    /**
     * The label of the transfer method on show, written by updateTransferMethod. anbrEnabled below
     * is derived from this label.
     */
    val recipientTransferMethod                                      = MutableLiveData<String>()
    /**
     * The user's second entry of the bank account number.
     * validateBankAccountNumberConfirmationInput compares it with the number stored on the
     * recipient.
     */
    val bankAccountNumberConfirmation                                = MutableLiveData<String>()
    var emtRequestMoneyTransfer                                      = MutableLiveData<EmtRequestMoneyTransfer>()
    var existingRelationshipWithRecipient                          = false
    var invoiceNumber: CharSequence                                = ""
    var invoiceDueDate: Date? = null
    /**
     * Each of these lists holds the messages shown under one field. Null shows nothing, and an
     * empty list marks the field as passing with no note.
     */
    val accountState                                                 = MutableLiveData<List<State>>()
    val recipientState                                               = MutableLiveData<List<State>>()
    val messageState                                                 = MutableLiveData<List<State>>()
    val sendMoneyAmountState                                         = MutableLiveData<List<State>>()
    val securityQuestionState                                        = MutableLiveData<List<State>>()
    val securityAnswerState                                          = MutableLiveData<List<State>>()
    val securityAnswerConfirmationState                              = MutableLiveData<List<State>>()
    val transferMethodState                                          = MutableLiveData<List<State>>()
    var institutionNumberState                                     = MutableLiveData<List<State>>()
    var transitNumberState                                         = MutableLiveData<List<State>>()
    var bankAccountNumberState                                     = MutableLiveData<List<State>>()
    var bankAccountNumberConfirmationState                         = MutableLiveData<List<State>>()
    val emailAddressState                                            = MutableLiveData<List<State>>()
    val phoneNumberState                                             = MutableLiveData<List<State>>()
    val requestMoneyAmountState                                      = MutableLiveData<List<State>>()
    val invoiceDueDateState                                          = MutableLiveData<List<State>>()
    /**
     * Set by validateRequestMoneyContact. validateRecipientInput reads it only when money is being
     * requested.
     */
    val recipientHasNoContact                                        = MutableLiveData(false)
    val closeSecurityQuestionScreen                                  = MutableLiveData(false)
    var isAutoDepositEnabled                                       = MutableLiveData<Boolean>()
    val profilingId                                                  = MutableLiveData<String>()
    val isRegularRallaren                                           = MutableLiveData(false)
    val isAutoDeposit                                                = MutableLiveData(false)
    /**
     * updateTransferMethod sets this to true for a one-time recipient when the method label
     * changes. No code in this class sets it back.
     */
    val shouldClearTransferMethod                                    = MutableLiveData(false)
    /**
     * When false, updateTransferMethod shows the "not available" label, and validateTransferMethod
     * skips its availability error.
     */
    val repeatTransactionTransferMethodAvailable                     = MutableLiveData(true)
    /**
     * Decides between the send and request branches in the amount, recipient and fee logic. It is
     * null after reset().
     */
    var rallarenMoveMoneyType: RallarenMoveMoneyType?            = null
    /**
     * While true, shouldShowSecurityQuestionsFragment returns false.
     * updateRallaRenTypeAfterVerification clears it.
     */
    var isPartialFailure                                           = false
    private val featureHighlightFlow                                     = MutableStateFlow(false)
    val shouldShowFeatureHighlight: StateFlow<Boolean>               = featureHighlightFlow
    private val addContactDialogFlow                                     = MutableStateFlow(false)
    val shouldShowAddContactDialog: StateFlow<Boolean>               = addContactDialogFlow
    /**
     * Used only to load resource strings. Methods that go through context?. skip their text work
     * while it is null.
     */
    var context: Context? = null
        /**
         * The setter needs a different JVM name because the generated setContext(Context?) would
         * clash with the setContext function declared below.
         */
        @JvmName("assignContext")
        set(value) {
            // Only the first context set is kept
            if (field == null) {
                field = value
            }
        }

    /** Same as assigning [context]: only the first context set is kept. */
    fun setContext(context: Context?) {
        this.context = context
    }

    /** True once the feature highlight sequence of the recipients list has been shown to its end. */
    var hasShownFeatureHighlight = false
        private set

    /** The recipients list's feature highlight sequence has stopped. */
    fun setFeatureHighlighted() {
        hasShownFeatureHighlight = true
    }

    init {
        // A StateFlow only emits changed values, so no distinctUntilChanged is needed (kotlinx
        // makes that call an error on a StateFlow).
        microMobileInsightsRepository.mxRegistration
            .onEach {
                // A StateFlow hands its current value to a new collector, so one widget fetch runs
                // as soon as the ViewModel is created, and another runs on each later change.
                requestWidgetUrl()
            }
            .launchIn(viewModelScope)
    }

    /**
     * True when a method label is set and it differs from the "not available" text. While context
     * is null, that text is null, so any non-null label counts as enabled.
     */
    private val anbrEnabled = recipientTransferMethod.transform {
        it != null && it != context?.getString(R.string.rallaren_details_transfer_method_anbr_not_available)
    }

    /**
     * Recomputed whenever anbrEnabled or the recipient changes, using the rules in
     * isRecipientAnbrBlocked.
     */
    val shouldShowBankDetailsCard = dependantNullableLiveData(anbrEnabled, recipient) {
        isRecipientAnbrBlocked()
    }

    /**
     * Only a one-time recipient gets the notification card. With no recipient the card is hidden.
     */
    val shouldShowNotificationCard = dependantNullableLiveData(recipient) {
        recipient.value?.isOneTimeRecipient == true
    }

    /**
     * Requires isAutoDeposit to be exactly false, so a null value hides the card. The auto-deposit
     * banner below uses the opposite test on auto-deposit.
     */
    val shouldShowSecurityQuestionCard = dependantNullableLiveData(isAutoDeposit, anbrEnabled) {
        isAutoDeposit.value == false && anbrEnabled.value != true
    }

    /**
     * False only when the recipient's method is ACCOUNT and the routing feature is off. With no
     * recipient the result is true.
     */
    val shouldShowAnbrFeature = recipient.transform {
        it?.transferMethod != EmtRecipientTransferMethod.ACCOUNT || hasFeature("AccountNumberRouting")
    }

    /**
     * A null value maps to GONE as well as false does.
     */
    val shouldShowTransferMethodActionIconVisibility = shouldShowAnbrFeature.transform {
        if (it == true) View.VISIBLE else View.GONE
    }

    /**
     * Each call returns a new mediator, so every caller observes its own copy. It is true while
     * recipient transfer options are set.
     */
    val requestTransferOption: () -> MediatorLiveData<Boolean> = {
        MediatorLiveData<Boolean>().apply {
            addSource(recipientTransferOptions) { value = it != null }
        }
    }

    /**
     * Both flows are written by showScheduleTransferPopup. The error flow is exposed as mutable,
     * so screens can also clear it.
     */
    private val scheduleTransferPopupFlow                                = MutableStateFlow(false)
    val showScheduleTransferPopup: StateFlow<Boolean>                = scheduleTransferPopupFlow
    private val dynamicLimitErrorFlow                                    = MutableStateFlow<String?>(null)
    val dynamicLimitError: MutableStateFlow<String?>                 = dynamicLimitErrorFlow

    /**
     * Shown only when auto-deposit is exactly true and no routing method is active.
     */
    val shouldShowAutoDepositBanner = dependantNullableLiveData(isAutoDeposit, anbrEnabled) {
        isAutoDeposit.value == true && anbrEnabled.value != true
    }

    /**
     * Needs a selected recipient. A null auto-deposit value counts as "not auto-deposit", so the
     * expiry date shows.
     */
    val shouldShowExpiryDate = dependantLiveData(isAutoDeposit, recipient) {
        recipient.value != null && isAutoDeposit.value != true
    }

    /**
     * The recipient's email row shows only when the recipient has a non-empty email address.
     */
    val shouldShowTransferMethodEmailAddress = recipient.transform {
        !it?.emailAddress.isNullOrEmpty()
    }

    /**
     * The recipient's phone row shows only when the recipient has a non-empty phone number.
     */
    val shouldShowTransferMethodPhoneNumber = recipient.transform {
        !it?.phoneNumber.isNullOrEmpty()
    }

    /**
     * Rebuilt when any of the four sources emits. Each rebuild reads the current value of all
     * four, not only the one that changed.
     */
    val transferScheduleUiModel = dependantNullableLiveData(
        transferSchedule.asLiveData(),
        recipient,
        recipientTransferOptions,
        shouldShowAddContactDialog.asLiveData()
    ) {
        RallarenScheduleUiModel(
            transferSchedule.value,
            recipient.value,
            recipientTransferOptions.value,
            shouldShowAddContactDialog.value
        )
    }

    /**
     * Pairs each schedule with the current recipient, so a change to either one yields a new
     * model.
     */
    val transferScheduleVerificationUiModel = transferSchedule.asLiveData().dependantTransform(recipient) { schedule, emtRecipient ->
        RallarenScheduleVerificationUiModel(schedule, emtRecipient)
    }

    /**
     * Emits only when the schedule changes and reads the recipient at that moment. A change of
     * recipient alone produces no new model.
     */
    val transferScheduleConfirmationUiModel: Flow<RallarenScheduleConfirmationUiModel> = transferSchedule.transform { schedule ->
        emit(RallarenScheduleConfirmationUiModel(schedule, recipient.value))
    }

    /**
     * A ONCE schedule gets the single-transfer warning, and any other frequency gets the recurring
     * wording.
     */
    val oneTimeRecipientBankWarningTextRes = transferSchedule.transform { schedule ->
        emit(
            if (schedule.frequency == Frequency.ONCE) R.string.rallaren_send_money_one_time_recipient_bank_warning
            else R.string.rallaren_send_money_one_time_recipient_bank_warning_recurring
        )
    }.asLiveData()

    /**
     * Same test as shouldShowExpiryDate: a selected recipient and auto-deposit that is not true.
     */
    val shouldShowFeeDetails = dependantNullableLiveData(recipient, isAutoDeposit) {
        recipient.value != null && isAutoDeposit.value != true
    }

    /**
     * Hidden only when a routing method is active and shouldShowAnbrFeature is not true.
     */
    val shouldShowContactMessageCardView = dependantLiveData(anbrEnabled, shouldShowAnbrFeature) {
        anbrEnabled.value != true || shouldShowAnbrFeature.value == true
    }

    /**
     * Reads only the recipient, but it is also recomputed when the method label changes. That
     * catches the case where manageNotificationFields changes the recipient's method in place
     * without emitting the recipient.
     */
    val isBankAccountMethodSelected = dependantNullableLiveData(recipient, recipientTransferMethod) {
        recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT
    }

    val shouldShowContactNameField = recipient.transform {
        if (it?.isOneTimeRecipient == true) View.VISIBLE else View.GONE
    }

    /**
     * Calls the use case on every read, so it is never cached.
     */
    val shouldShowUpdatedNavigation: Boolean
        get() = lowerNavigationBarUseCase()

    fun setAutoDepositEnabled(isEnabled: Boolean?) {
        isAutoDepositEnabled.value = isEnabled
    }

    fun setBrand(isCibc: Boolean) {
        brand.value = isCibc
    }

    /**
     * Screens observe this flag to close the security question screen.
     */
    fun closeSecurityQuestionScreen(close: Boolean) {
        closeSecurityQuestionScreen.value = close
    }

    /**
     * Returns false when there is no recipient, when the recipient is one-time, or when no routing
     * method is active. Otherwise it returns true if the routing feature is on or the method is
     * not ACCOUNT. Example: a saved recipient with method ACCOUNT, the feature off and a label set
     * gives false.
     */
    fun isRecipientAnbrBlocked(): Boolean {
        return if (recipient.value != null) {
            val emtRecipient = recipient.value
            if (emtRecipient != null && !emtRecipient.isOneTimeRecipient && anbrEnabled.value == true) {
                hasFeature("AccountNumberRouting") ||
                        recipient.value?.transferMethod != EmtRecipientTransferMethod.ACCOUNT
            } else {
                false
            }
        } else {
            false
        }
    }
    /**
     * Fetch E-Transfer Content from the Remote Resources
     */
    fun fetchRallaRenContent() {
        // Runs on the default dispatcher. MutableStateFlow.update is atomic, so the loading flag
        // can be changed from this thread. Both outcomes clear the loading flag.
        viewModelScope.launch(dispatcher.default) {
            uiStateFlow.update { it.copy(loading = true) }
            // The bundled raw resource is the fallback given to getResourceOrDefault. A Left
            // result carries the problem that is shown instead.
            val file: Int = R.raw.rallaren_content
            when (val result =
                remoteContentRepository.getResourceOrDefault(
                    RallaRenContent::class.java,
                    "rallaren-content.json",
                    file
                )) {
                is Either.Left -> {
                    uiStateFlow.update { it.copy(problems = result.error, loading = false) }
                }
                is Either.Right -> {
                    uiStateFlow.update { it.copy(loading = false) }
                    with(result.value) {
                        // Localized with the locale in effect at fetch time, so these notes change
                        // language only when the content is fetched again.
                        rallaRenReviewTransferTopNote =  rallaRen.reviewTransferTopNote.toLocalized(localeProvider())
                        stopTransferStep1TopNote = rallaRen.reviewTransferTopNote.toLocalized(localeProvider())
                        stopTransferVerificationStepTwoTopNote = rallaRen.reviewTransferTopNote.toLocalized(localeProvider())
                    }
                }
            }
        }
    }

    fun fetchRallaRenFraudContent() {
        // Unlike the other two fetches, this one runs on viewModelScope's own dispatcher.
        viewModelScope.launch {
            uiStateFlow.update { it.copy(loading = true) }
            val file: Int = R.raw.emt_fraud_warning_content
            when (val result =
                remoteContentRepository.getResourceOrDefault(
                    EmtFraudWarning::class.java,
                    "emt_fraud_warning_content.json",
                    file
                )) {
                is Either.Left -> {
                    uiStateFlow.update { it.copy(problems = result.error, loading = false) }
                }
                is Either.Right -> {
                    uiStateFlow.update { it.copy(loading = false) }
                    val commonInfo = result.value.emtFraudWarningContent

                    // Built only on success, so a failed fetch leaves any earlier value in place.
                    // Each bullet is localized separately.
                    scamWarningData = ScamWarningScreenData(
                                                            commonInfo.title.toLocalized(localeProvider()),
                                                            commonInfo.titleInfo.toLocalized(localeProvider()),
                                                            commonInfo.commonInfoHeading.toLocalized(localeProvider()),
                                                            commonInfo.bullets.map { it.toLocalized(localeProvider()) },
                                                            commonInfo.infoWarning.toLocalized(localeProvider())
                    )
                }
            }
        }
    }

    /**
     * Fetch Send Money Inline Errors from the Remote Resources
     */
    fun fetchMoveMoneyInlineErrors() {
        // Runs on the default dispatcher. On success it fills every inline message field, and then
        // the INFO hints are posted.
        viewModelScope.launch(dispatcher.default) {

            uiStateFlow.update { it.copy(loading = true) }
            val file: Int = R.raw.emt_inline_content
            when (val result =
                remoteContentRepository.getResourceOrDefault(
                    MoveMoneyInlineErrors::class.java,
                    "emt_inline_content.json",
                    file
                )) {
                is Either.Left -> {

                    uiStateFlow.update { it.copy(problems = result.error, loading = false) }
                }
                is Either.Right -> {

                    uiStateFlow.update { it.copy(loading = false) }
                    // Each message is localized once. The validators read these fields later and
                    // do not fetch them again.
                    with(result.value) {
                        transferAvailabilityMessage = inlineContent.moveMoneyTransferMethodTransferAvailability.toLocalized(localeProvider())
                        selectAccountMessage = inlineContent.moveMoneyAccountSelectAccount.toLocalized(localeProvider())
                        selectContactMessage = inlineContent.moveMoneyContactSelectContact.toLocalized(localeProvider())
                        notificationMethodMessage = inlineContent.moveMoneyNotificationNotificationMethod.toLocalized(localeProvider())
                        enterAmountMessage = inlineContent.moveMoneyAmountEnterAmount.toLocalized(localeProvider())
                        sendMoneyAccountFeeMessage = inlineContent.sendMoneyAccountFee.toLocalized(localeProvider())
                        sendMoneyAccountNoFeeMessage = inlineContent.sendMoneyAccountNoFee.toLocalized(localeProvider())
                        securityQuestionEnterQuestionMessage = inlineContent.sendMoneySecurityQuestionEnterQuestion.toLocalized(localeProvider())
                        securityQuestionCharacterLimitMessage = inlineContent.sendMoneySecurityQuestionCharacterLimit.toLocalized(localeProvider())
                        securityAnswerEnterAnswerMessage = inlineContent.sendMoneySecurityAnswerEnterAnswer.toLocalized(localeProvider())
                        securityAnswerCharacterLimitMessage = inlineContent.sendMoneySecurityAnswerCharacterLimit.toLocalized(localeProvider())
                        securityAnswerConfirmMessage = inlineContent.sendMoneySecurityAnswerConfirmAnswer.toLocalized(localeProvider())
                        sendMoneyMessage = inlineContent.sendMoneyMessageMessage.toLocalized(localeProvider())
                        enterEmailMessage = inlineContent.sendMoneyEmailEnterEmail.toLocalized(localeProvider())
                        sendMoneyNotificationCombinedNotification = inlineContent.sendMoneyNotificationCombinedNotification.toLocalized(localeProvider())
                        sendMoneyNotificationEmailNotification = inlineContent.sendMoneyNotificationEmailNotification.toLocalized(localeProvider())
                        sendMoneyNotificationPhoneNotification = inlineContent.sendMoneyNotificationPhoneNotification.toLocalized(localeProvider())
                        sendMoneyNotificationNoNotification = inlineContent.sendMoneyNotificationNoNotification.toLocalized(localeProvider())
                        sendMoneyRecurringMessage = inlineContent.sendMoneyRecurringMessage.toLocalized(localeProvider())
                        selectTransferMethodMessage = inlineContent.moveMoneyTransferMethodSelectMethod.toLocalized(localeProvider())
                        requestMoneyAmountMessage = inlineContent.requestMoneyAmountMessage.toLocalized(localeProvider())
                        enterPhoneMessage = inlineContent.addContactPhoneEnterPhone.toLocalized(localeProvider())
                        invoiceExpiryMessage = inlineContent.requestMoneyInvoiceExpiry.toLocalized(localeProvider())
                        enterInstitutionMessage = inlineContent.addContactInstitutionEnterInstitution.toLocalized(localeProvider())
                        enterTransitMessage = inlineContent.addContactTransitEnterTransit.toLocalized(localeProvider())
                        enterBankNumberMessage = inlineContent.addContactBankNumberEnterBankNumber.toLocalized(localeProvider())
                        confirmBankNumberMessage = inlineContent.addContactBankNumberConfirmBankNumber.toLocalized(localeProvider())
                    }

                    // Comes after the fields are filled, so the INFO hints it posts have text.
                    setupInlineMessages()
                }
            }
        }
    }

    private fun setupInlineMessages() {
        // Launched on viewModelScope, which runs on the main thread, because LiveData.value may
        // only be set there and the caller runs on the default dispatcher.
        viewModelScope.launch {
            // The request amount and both security fields start with a hint rather than with
            // nothing.
            requestMoneyAmountState.value = initList(requestMoneyAmountMessage, ComponentState.INFO)
            securityQuestionState.value = initList(securityQuestionEnterQuestionMessage, ComponentState.INFO)
            securityAnswerState.value = initList(securityAnswerEnterAnswerMessage, ComponentState.INFO)
        }
    }

    /**
     * Built only when nothing is cached. Later calls return the cached request unchanged, even if
     * the amount, memo or invoice fields have changed since, until reset() clears it.
     */
    fun generateEmtRequestMoneyTransfer(): EmtRequestMoneyTransfer {
        if (emtRequestMoneyTransfer.value == null) {
            emtRequestMoneyTransfer.value = EmtRequestMoneyTransfer().apply {
                recipient = this@RallarenMoveMoneyViewModel.recipient.value
                termAndCondition = existingRelationshipWithRecipient
                account = this@RallarenMoveMoneyViewModel.account.value
                // The transfer type is a fixed value. The amount is given in CAD, and the same
                // value fills both the amount and the CAD amount.
                transferType = "MONEY_REQUEST"
                amount = Funds().apply {
                    currencyCode = "CAD"
                    amount = this@RallarenMoveMoneyViewModel.amount
                    cadAmount = this@RallarenMoveMoneyViewModel.amount
                }
                invoiceNumber  = this@RallarenMoveMoneyViewModel.invoiceNumber.toString()
                invoiceDueDate  = this@RallarenMoveMoneyViewModel.invoiceDueDate
                memo = this@RallarenMoveMoneyViewModel.memo.toString()
            }
        }

        return emtRequestMoneyTransfer.value!!
    }

    /**
     * Builds the transfer once and then refreshes some fields on every call, as explained at the
     * return below.
     */
    fun generateEmtTransfer(): EmtTransfer {
        if (emtTransfer.value == null) {
            emtTransfer.value = EmtTransfer().apply {
                // For a one-time recipient, a display name is written onto the selected recipient
                // object itself. A recipient with no name gets the fixed fallback text, and one
                // with a name gets it placed into the formatted string.
                if (this@RallarenMoveMoneyViewModel.recipient.value?.isOneTimeRecipient == true) {
                    this@RallarenMoveMoneyViewModel.recipient.value?.oneTimeRecipientDisplayName = if (this@RallarenMoveMoneyViewModel.recipient.value?.name.isNullOrEmpty()) {
                        context?.getString(R.string.rallaren_send_money_verification_formatted_saved_contact_no_auto_deposit_no_optional_name) ?: ""
                    } else {
                        String.format(context?.getString(R.string.rallaren_send_money_verification_formatted_one_time_recipient_name_without_auto_deposit).toString(), this@RallarenMoveMoneyViewModel.recipient.value?.name)
                    }
                }
                // The profiling id comes from its LiveData at build time and is not refreshed on
                // later calls.
                emtProfilingId = profilingId.value
                account = this@RallarenMoveMoneyViewModel.account.value
                recipient = this@RallarenMoveMoneyViewModel.recipient.value
                // Uses the transfer type from the recipient's options, or REGULAR_PAYMENT when
                // there are no options or the type is null.
                transferType = this@RallarenMoveMoneyViewModel.transferOptions.value?.transferType ?: "REGULAR_PAYMENT"
                amount = Funds().apply {
                    currencyCode = "CAD"
                    amount = this@RallarenMoveMoneyViewModel.amount
                    cadAmount = this@RallarenMoveMoneyViewModel.amount
                }
                securityQuestion  = this@RallarenMoveMoneyViewModel.securityQuestion.toString()
                securityAnswer  = this@RallarenMoveMoneyViewModel.securityAnswer.toString()
                securityAnswerConfirm  = this@RallarenMoveMoneyViewModel.securityAnswerConfirmation.toString()
                memo = this@RallarenMoveMoneyViewModel.memo.toString()
                // Drop the schedule fields that do not belong to the selected stop condition
                emtTransferSchedule = this@RallarenMoveMoneyViewModel.transferScheduleFlow.value.let { schedule ->
                    when(schedule.stopCondition) {
                        // Example: a schedule switched from DATE to NUMBER still holds the end
                        // date picked earlier. With a count of 6 it is sent as count 6 and no end
                        // date. A null stop condition, which a ONCE schedule has, passes through
                        // unchanged.
                        StopCondition.NUMBER -> schedule.copy(endDate = null)
                        StopCondition.DATE -> schedule.copy(count = null)
                        StopCondition.NEVER -> schedule.copy(endDate = null, count = null)
                        else -> schedule
                    }
                }
            }
        }

        // The cached transfer is only built once, but these fields are copied in again on every
        // call, so edits to the memo, security answers, recipient or schedule after the first
        // build still reach the returned transfer. Account, amount, profiling id and transfer type
        // keep their first-built values until reset() clears emtTransfer. The schedule here is the
        // current value, without the fields that do not belong to its stop condition.
        return emtTransfer.value!!.apply {
            memo = this@RallarenMoveMoneyViewModel.memo.toString()
            securityQuestion  = this@RallarenMoveMoneyViewModel.securityQuestion.toString()
            securityAnswer  = this@RallarenMoveMoneyViewModel.securityAnswer.toString()
            securityAnswerConfirm  = this@RallarenMoveMoneyViewModel.securityAnswerConfirmation.toString()
            recipient = this@RallarenMoveMoneyViewModel.recipient.value
            emtTransferSchedule = this@RallarenMoveMoneyViewModel.transferSchedule.value.let { schedule ->
                when(schedule.stopCondition) {
                    StopCondition.NUMBER -> schedule.copy(endDate = null)
                    StopCondition.DATE -> schedule.copy(count = null)
                    StopCondition.NEVER -> schedule.copy(endDate = null, count = null)
                    else -> schedule
                }
            }
        }
    }

    /**
     * Builds a list holding one message. It is used for the INFO hints that prefill a field's
     * state.
     */
    fun initList(error: String, componentState: ComponentState): List<State> {
        val list: MutableList<State> = LinkedList()
        list.add(State(error, componentState))
        return list
    }

    /**
     * This and the next two methods each test one feature flag by name through hasFeature.
     */
    fun isEmtFDRFeatureEnabled(): Boolean {
        return hasFeature("EmtFDR")
    }

    fun isEmtFDRFeatureHighlightEnabled(): Boolean {
        return hasFeature("EmtFDRFeatureHighlight")
    }

    fun isRallarenDynamicLimitAlertEnabled(): Boolean {
        return hasFeature("RallarenDynamicLimit")
    }

    /**
     * For a request, visibility follows the config switch. For a send, the field shows only when
     * the amount is strictly above the threshold. With a threshold of 100, an amount of 100 hides
     * the field and 100.01 shows it.
     */
    fun isMessageFieldVisible(isRequestMoneyView: Boolean, amountEntered: Double) =
        if (isRequestMoneyView) !AppConfigHelper.isRequestRallaRenMemoFieldDisabled()
        else {
            amountEntered > AppConfigHelper.getSendRallaRenThresholdAmount()
        }

    val isSendMoneyRallarenMoveMoneyType: Boolean
        get() = rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY

    /**
     * The widget is cleared first, so no stale widget shows during the fetch. Then the fetched
     * widget is stored, and it may be null.
     */
    fun requestWidgetUrl() {
        viewModelScope.launch {
            updateContextualInsights(null)

            updateContextualInsights(
                microMobileInsightsRepository.fetchContextualInsightsWidgetUrl(
                    ContextualInsightsLocation.E_TRANSFER
                )
            )
        }
    }

    private fun updateContextualInsights(widget: ContextualInsightsWidget?) {
        uiStateFlow.update { it.copy(
            contextualInsightsWidget = widget)
        }
    }

    fun reset() {
        account.value = null
        // The method is cleared on the recipient object before it is dropped, so a recipient
        // object used again later does not keep a leftover method.
        recipient.value?.transferMethod = null
        recipient.value = null
        // Goes through the amount setter, which does not forward null, so amountEntered is left as
        // it was.
        amount = null
        memo = ""
        rallarenMoveMoneyType = null
        emtTransfer.value = null
        transferOptions.value = null
        securityQuestion = ""
        securityAnswer = ""
        securityAnswerConfirmation = ""
        securityAnswerVisible = true
        securityAnswerConfirmationVisible = true
        clearSendMoneyInlineErrorMessages()
        emtRequestMoneyTransfer.value = null
        existingRelationshipWithRecipient = false
        invoiceNumber = ""
        invoiceDueDate = null
        accountState.value = null
        recipientState.value = null
        // The security and request amount fields get their INFO hints back only while a context is
        // set. Otherwise they keep their current lists.
        if (context != null) {
            requestMoneyAmountState.value = initList(requestMoneyAmountMessage, ComponentState.INFO)
            securityQuestionState.value = initList(securityQuestionEnterQuestionMessage, ComponentState.INFO)
            securityAnswerState.value = initList(securityAnswerEnterAnswerMessage, ComponentState.INFO)
            securityAnswerConfirmationState.value = null
        }

        isRegularRallaren.value = false
        isAutoDeposit.value = false
        recipientHasNoContact.value = false
        oneTimeRecipientNotificationToggle.value = false
        viewModelScope.launch {
            // Puts back the one-off schedule starting on the day the ViewModel was created.
            transferScheduleFlow.emit(defaultTransferSchedule)
        }
        repeatTransactionTransferMethodAvailable.value = true
    }

    /**
     * Clears the field lists of the send flow. The security and request amount lists are left
     * alone, and reset() sets those to their hints.
     */
    fun clearSendMoneyInlineErrorMessages() {
        accountState.value = null
        recipientState.value = null
        sendMoneyAmountState.value = null
        transferMethodState.value = null
        institutionNumberState.value = null
        transitNumberState.value = null
        bankAccountNumberState.value = null
        bankAccountNumberConfirmationState.value = null
        emailAddressState.value = null
        phoneNumberState.value = null
    }

    fun setLanguagePreference() {
        // Acts only when the recipient has no language preference. French is picked when the
        // default locale is Canada French, and English otherwise.
        recipient.value?.takeIf { it.isLanguagePreferenceNull }?.let {
            oneTimeRecipientLanguagePreference.value = (
                if (Locale.getDefault() == Locale.CANADA_FRENCH) LanguagePreference.FRENCH
                else LanguagePreference.ENGLISH
            ).stringResourceId
        }
    }

    /**
     * The options are cleared with postValue, so the null lands on a later main-thread pass, while
     * the recipient is set at once. The schedule goes back to the default but keeps its start
     * date. Example: a weekly schedule starting next Friday becomes a one-off transfer on next
     * Friday.
     */
    fun setRecipient(recipient: EmtRecipient) {
        transferOptions.postValue(null)
        this.recipient.value = recipient
        viewModelScope.launch {
            transferScheduleFlow.emit(
                defaultTransferSchedule.copy(startDate = transferScheduleFlow.value.startDate)
            )
        }
    }

    /**
     * Picks the message by the contact details present: both email and phone, email only, phone
     * only, or neither. With no context no message is chosen.
     */
    fun setRecipientOptionsInformationMessage() {
        recipient.value?.let {
            val savedCount = context?.run {
                it.emailAddress.let { email ->
                    it.phoneNumber.let { phone ->
                        when {
                            !email.isNullOrEmpty() && !phone.isNullOrEmpty() -> resources.getString(R.string.rallaren_send_money_details_transfer_method_bank_account_information_message)
                            !email.isNullOrEmpty() && phone.isNullOrEmpty() -> resources.getString(R.string.rallaren_send_money_details_transfer_method_email_information_message)
                            email.isNullOrEmpty() && !phone.isNullOrEmpty() -> resources.getString(R.string.rallaren_send_money_details_transfer_method_sms_information_message)
                            else -> resources.getString(R.string.rallaren_send_money_details_transfer_method_none_information_message)
                        }
                    }
                }
            }
            // The message is posted only for a saved recipient whose method is ACCOUNT while the
            // routing feature is on. In every other case transferMethodState keeps its previous
            // value.
            if (!it.isOneTimeRecipient &&
                it.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                hasFeature("AccountNumberRouting") &&
                !savedCount.isNullOrEmpty()) {

                transferMethodState.value = initList(savedCount, ComponentState.INFO)
            }
        }
    }

    /**
     * Null options still clear oneTimeRecipient on the cached transfer and reset the frequency.
     * Non-null options also update the cached transfer's type.
     */
    fun setRecipientTransferOptions(options: EmtTransferOptions?) {
        options?.let {
            transferOptions.value = it
            emtTransfer.value?.transferType = it.transferType ?: "REGULAR_PAYMENT"
        }
        emtTransfer.value?.oneTimeRecipient = options?.oneTimeRecipient

        options?.let {
            // For the four account alias and account deposit types with a saved recipient, the
            // method returns here, so the schedule keeps its frequency. Example:
            // ACCOUNT_DEPOSIT_PAYMENT for a saved contact leaves a weekly schedule weekly.
            when(it.transferType) {
                "REGULAR_PAYMENT" -> { Unit }
                "ACCOUNT_ALIAS_PAYMENT" -> { if (!it.isOneTimeRecipient) return }
                "ACCOUNT_DEPOSIT_PAYMENT" -> { if (!it.isOneTimeRecipient) return }
                "REALTIME_ACCOUNT_ALIAS_PAYMENT" -> { if (!it.isOneTimeRecipient) return }
                "REALTIME_ACCOUNT_DEPOSIT_PAYMENT" -> { if (!it.isOneTimeRecipient) return }
            }
        }

        // REGULAR_PAYMENT, any other type, null options and every one-time recipient end up here,
        // and the schedule becomes a one-off transfer.
        setTransferFrequency(Frequency.ONCE)
    }

    fun setShouldShowAddContactDialog(display: Boolean) {
        viewModelScope.launch {
            addContactDialogFlow.emit(display)
        }
    }

    /**
     * Changes only the count. The copy is made from the value current when the coroutine runs.
     */
    fun setTransferCount(count: Int) {
        viewModelScope.launch {
            with(transferScheduleFlow.value) {
                transferScheduleFlow.emit(
                    copy(
                        count = count
                    )
                )
            }
        }
    }
    /**
     * Changes only the end date. A null date removes it.
     */
    fun setTransferEndDate(date: Date?) {
        viewModelScope.launch {
            transferScheduleFlow.emit(
                transferScheduleFlow.value.copy(
                    endDate = date
                )
            )
        }
    }

    /**
     * A ONCE frequency keeps the start date and clears the stop condition. A recurring frequency
     * moves the start to tomorrow unless it is already later, and keeps any stop condition or uses
     * NEVER. Example: today Monday with start Monday gives Tuesday, and start Thursday stays
     * Thursday. Count and end date are not touched here.
     */
    fun setTransferFrequency(frequency: Frequency) {
        with(transferScheduleFlow) {
            var startDate = value.startDate
            // Tomorrow is taken from the current clock, not from the today field, so it stays
            // right after midnight.
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, +1)
            }.time.stripTimeComponent()

            if (frequency != Frequency.ONCE) {
                startDate = startDate
                    ?.takeIf { it.after(tomorrow) }
                    ?: tomorrow
            }

            val stopCondition = value.stopCondition.let {
                if (frequency == Frequency.ONCE) null
                else it ?: StopCondition.NEVER
            }

            // The start date and stop condition are computed before the launch, but the copy is
            // made from the schedule current when the coroutine runs.
            viewModelScope.launch {
                transferScheduleFlow.emit(
                    value.copy(
                        startDate = startDate,
                        frequency = frequency,
                        stopCondition = stopCondition,
                    )
                )
            }
        }
    }

    /**
     * Changes only the start date. Frequency rules are not applied here again.
     */
    fun setTransferStartDate(date: Date) {
        viewModelScope.launch {
            transferScheduleFlow.emit(
                transferScheduleFlow.value.copy(
                    startDate = date
                )
            )
        }
    }
    /**
     * Changes only the stop condition. Leftover count or end date values are filtered later by
     * generateEmtTransfer.
     */
    fun setTransferStopCondition(stopCondition: StopCondition) {
        viewModelScope.launch {
            transferScheduleFlow.emit(
                transferScheduleFlow.value.copy(
                    stopCondition = stopCondition
                )
            )
        }
    }

    /**
     * All four must hold: a one-time recipient, a method other than ACCOUNT, auto-deposit exactly
     * false (so null gives false), and no partial failure.
     */
    fun shouldShowSecurityQuestionsFragment() = (
            recipient.value?.isOneTimeRecipient == true
                    && EmtRecipientTransferMethod.ACCOUNT != recipient.value?.transferMethod
                    && isAutoDeposit.value == false
                    && !isPartialFailure
            )

    /**
     * The show flag is always written. A null code leaves the last limit error in place.
     */
    fun showScheduleTransferPopup(code: String?, show: Boolean) {
        viewModelScope.launch {
            scheduleTransferPopupFlow.value = show
            code?.let {
                dynamicLimitErrorFlow.value = it
            }
        }
    }

    /**
     * Does nothing without an account or a context. When sending, an E_ADVANTAGE product (code
     * compared without case) gets the fee message, and other accounts get the no-fee message only
     * if the resource flag allows it. When requesting, the service fee text is used when its flag
     * is on.
     */
    fun updateAccountFeeState() {
        account.value?.let {
            context?.run {
                var message = ""
                if (rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY) {
                    message = if (ProductInstance.E_ADVANTAGE.code.equals(
                            account.value?.product?.productInstance,
                            true
                        )
                    ) {
                        sendMoneyAccountFeeMessage
                    } else {
                        if (resources.getBoolean(R.bool.rallaren_send_money_account_state_free_message_enabled)) {
                            sendMoneyAccountNoFeeMessage
                        } else {
                            ""
                        }
                    }
                } else {
                    if (resources.getBoolean(R.bool.rallaren_request_money_account_state_fee_enabled) &&
                        rallarenMoveMoneyType == RallarenMoveMoneyType.REQUEST_MONEY
                    ) {
                        message = getString(
                            R.string.rallaren_request_money_details_account_state_fee,
                            AppConfigHelper.getEmtServiceFee()
                        )
                    }
                }
                // An empty message gives an empty list, which clears any earlier account note.
                val list: MutableList<State> = LinkedList()
                if (StringUtils.isNotEmpty(message)) {
                    list.add(State(message, ComponentState.INFO))
                }
                accountState.value = list
            }
        }
    }

    /**
     * Copies the verified transfer type onto the cached transfer, if one exists, and always clears
     * the partial failure flag.
     */
    fun updateRallaRenTypeAfterVerification(transfer: EmtTransfer?) {
        transfer?.transferType?.let {
            emtTransfer.value?.transferType = it
        }
        isPartialFailure = false
    }

    /**
     * Every write is done with postValue, so the values land later on the main thread. The label
     * comparison below reads the current value and ignores case, so an unchanged label does
     * nothing at all.
     */
    fun updateTransferMethod(label: String) {
        val list1 = ArrayList<State>()
        if (recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
            !hasFeature("AccountNumberRouting")
        ) {
            // An ACCOUNT method without the routing feature shows the availability error, swaps in
            // the "not available" label and turns auto-deposit off.
            list1.add(State(transferAvailabilityMessage, ComponentState.ERROR))
            transferMethodState.postValue(list1)
            recipientTransferMethod.postValue(context!!.getString(R.string.rallaren_details_transfer_method_anbr_not_available))
            isAutoDeposit.postValue(false)
        } else {
            // When repeat transactions cannot use the method, only the label is replaced. The
            // errors and auto-deposit are left as they are.
            if (repeatTransactionTransferMethodAvailable.value == false) {
                recipientTransferMethod.postValue(context!!.getString(R.string.rallaren_details_transfer_method_anbr_not_available))
            } else if (!label.equals(recipientTransferMethod.value, true)) {
                // A new label clears the method errors and turns auto-deposit off. For a one-time
                // recipient it also asks the screen to clear its method entry.
                transferMethodState.postValue(ArrayList())
                recipientTransferMethod.postValue(label)
                isAutoDeposit.postValue(false)
                if (recipient.value?.isOneTimeRecipient == true) {
                    shouldClearTransferMethod.postValue(true)
                }
            }
        }
    }

    /**
     * The state is posted only on failure, so a passing check keeps any fee note that
     * updateAccountFeeState set.
     */
    fun validateAccountInput(): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        if (account.value == null) {
            list.add(State(selectAccountMessage, ComponentState.ERROR))
        }
        if (list.isNotEmpty()) {
            accountState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * A null amount posts nothing and passes. compareTo is used so that 0.00 counts as zero, which
     * equals would not do because of scale. A request gets its INFO hint back, and a send gets an
     * empty list.
     */
    fun validateAmountInput(): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        val state = if (RallarenMoveMoneyType.REQUEST_MONEY == rallarenMoveMoneyType) requestMoneyAmountState else sendMoneyAmountState

        amount?.let {
            if (BigDecimal.ZERO.compareTo(it) == 0){
                list.add(State(enterAmountMessage, ComponentState.ERROR))

                state.postValue(list)
            } else if (RallarenMoveMoneyType.REQUEST_MONEY == rallarenMoveMoneyType) {
                state.postValue(initList(requestMoneyAmountMessage, ComponentState.INFO))
            } else {
                state.postValue(list)
            }
        }

        return list.isEmpty()
    }

    /**
     * Needs at least 7 characters and an exact match with the recipient's number. Example:
     * "123456" gets the enter message, "1234568" against "1234567" gets the confirm message, and
     * "1234567" passes with an empty list.
     */
    fun validateBankAccountNumberConfirmationInput(): Boolean {
        val list = ArrayList<State>()
        if (!bankAccountNumberConfirmation.value.isNullOrEmpty() &&
            (bankAccountNumberConfirmation.value?.length ?: 0) >= 7
        ) {
            if (bankAccountNumberConfirmation.value != recipient.value?.bankAccountNumber) {
                list.add(State(confirmBankNumberMessage, ComponentState.ERROR))
            }
            bankAccountNumberConfirmationState.postValue(list)
        } else {
            list.add(State(enterBankNumberMessage, ComponentState.ERROR))
            bankAccountNumberConfirmationState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * Checks only the length of the stored number, at least 7 characters, and not which characters
     * it contains. The result is always posted, so passing clears an earlier error.
     */
    fun validateBankAccountNumberInput(): Boolean {
        val list = ArrayList<State>()
        if (!recipient.value?.bankAccountNumber.isNullOrEmpty() &&
            (recipient.value?.bankAccountNumber?.length ?: 0) >= 7
        ) {
            bankAccountNumberState.postValue(list)
        } else {
            list.add(State(enterBankNumberMessage, ComponentState.ERROR))
            bankAccountNumberState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * Same pattern as the bank account check, with a minimum of 3 characters for the institution
     * number.
     */
    fun validateInstitutionNumberInput(): Boolean {
        val list = ArrayList<State>()
        if (!recipient.value?.institutionNumber.isNullOrEmpty() &&
            (recipient.value?.institutionNumber?.length ?: 0) >= 3
        ) {
            institutionNumberState.postValue(list)
        } else {
            list.add(State(enterInstitutionMessage, ComponentState.ERROR))
            institutionNumberState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * Checks only that an email is present. The list is always posted, so a pass clears an earlier
     * error.
     */
    fun validateRecipientEmailAddress(): Boolean {
        val list = ArrayList<State>()
        if (recipient.value?.emailAddress.isNullOrEmpty()) {
            list.add(State(enterEmailMessage, ComponentState.ERROR))
        }
        emailAddressState.postValue(list)
        return list.isEmpty()
    }

    /**
     * A missing recipient fails first. Otherwise, only when requesting money, a recipient marked
     * as having no contact fails with the notification method message. The list is always posted.
     */
    fun validateRecipientInput(): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        if (recipient.value == null) {
            list.add(State(selectContactMessage, ComponentState.ERROR))
        } else if (recipientHasNoContact.value == true && rallarenMoveMoneyType== RallarenMoveMoneyType.REQUEST_MONEY) {
            list.add(State(notificationMethodMessage, ComponentState.ERROR))
        }
        recipientState.postValue(list)
        return list.isEmpty()
    }

    /**
     * Checks only that a phone number is present. The list is always posted, so a pass clears an
     * earlier error.
     */
    fun validateRecipientPhoneNumber(): Boolean {
        val list = ArrayList<State>()
        if (recipient.value?.phoneNumber.isNullOrEmpty()) {
            list.add(State(enterPhoneMessage, ComponentState.ERROR))
        }
        phoneNumberState.postValue(list)
        return list.isEmpty()
    }

    /**
     * With no recipient, the flag keeps its previous value.
     */
    fun validateRequestMoneyContact() {
        recipient.value?.let { recipient ->
            if (recipient.emailAddress.isNullOrEmpty() && recipient.phoneNumber.isNullOrEmpty()) {
                recipientHasNoContact.postValue(true)
            } else {
                recipientHasNoContact.postValue(false)
            }
        }
    }


    /**
     * Checks only that the input is not empty. It does not compare the confirmation with the
     * answer.
     */
    fun validateSecurityAnswerConfirmationInput(
        input: CharSequence?, outState: MutableLiveData<List<State>>?): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        if (StringUtils.isEmpty(input)) {
            list.add(State(securityAnswerConfirmMessage, ComponentState.ERROR))
        }
        outState?.postValue(list)
        return list.isEmpty()
    }

    /**
     * An empty answer posts the error. A non-empty one posts the character limit hint instead of
     * an empty list. A null outState means only the result is returned.
     */
    fun validateSecurityAnswerInput(input: CharSequence?, outState: MutableLiveData<List<State>>?): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        if (StringUtils.isEmpty(input)) {
            list.add(State(securityAnswerEnterAnswerMessage, ComponentState.ERROR))
            if (outState != null) outState.postValue(list)
        } else {
            if (outState != null) outState.postValue(initList(securityAnswerCharacterLimitMessage, ComponentState.INFO))
        }
        return list.isEmpty()
    }

    /**
     * Same pattern as the answer check: an empty question posts the error, and a filled one posts
     * the character limit hint.
     */
    fun validateSecurityQuestionInput(input: CharSequence?, outState: MutableLiveData<List<State>>?): Boolean {
        val list: LinkedList<State> = LinkedList<State>()
        if (StringUtils.isEmpty(input)) {
            list.add(State(securityQuestionEnterQuestionMessage, ComponentState.ERROR))
            if (outState != null) outState.postValue(list)
        } else {
            if (outState != null) outState.postValue(initList(securityQuestionCharacterLimitMessage, ComponentState.INFO))
        }
        return list.isEmpty()
    }

    /**
     * Both checks can add a message: no method chosen, and ACCOUNT routing being unavailable while
     * repeat transactions can use it. The list is posted only on failure.
     */
    fun validateTransferMethod(): Boolean {
        val list = ArrayList<State>()
        if (recipient.value?.transferMethod?.name.isNullOrEmpty()) {
            list.add(State(selectTransferMethodMessage, ComponentState.ERROR))
        }

        if (shouldShowAnbrFeature.value == false &&
            repeatTransactionTransferMethodAvailable.value == true) {
            list.add(State(transferAvailabilityMessage, ComponentState.ERROR))
        }

        if (list.isNotEmpty()) {
            transferMethodState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * Same pattern as the bank account check, with a minimum of 5 characters for the transit
     * number.
     */
    fun validateTransitNumberInput(): Boolean {
        val list = ArrayList<State>()
        if (!recipient.value?.transitNumber.isNullOrEmpty() &&
            (recipient.value?.transitNumber?.length ?: 0) >= 5
        ) {
            transitNumberState.postValue(list)
        } else {
            list.add(State(enterTransitMessage, ComponentState.ERROR))
            transitNumberState.postValue(list)
        }
        return list.isEmpty()
    }

    /**
     * How a one-time recipient is notified, as read from its preferred request-transfer option:
     * [TRANSFER_METHOD_EMAIL] or [TRANSFER_METHOD_TEXT].
     */
    val transferMethod = MutableLiveData<Int>()

    /** Applies [transferMethod] to a one-time recipient and shows the method chosen. */
    fun manageNotificationFields() {
        val emtRecipient = recipient.value ?: return
        if (!emtRecipient.isOneTimeRecipient) return
        val method = when (transferMethod.value) {
            TRANSFER_METHOD_EMAIL -> EmtRecipientTransferMethod.EMAIL
            TRANSFER_METHOD_TEXT -> EmtRecipientTransferMethod.SMS
            else -> return
        }
        // Changes the recipient object in place, so the recipient LiveData does not emit. The
        // posted label from updateTransferMethod is what tells observers.
        emtRecipient.transferMethod = method
        // Without a context, the method is still set on the recipient but the label does not
        // change.
        context?.let {
            updateTransferMethod(
                it.getString(
                    if (method == EmtRecipientTransferMethod.EMAIL) R.string.rallaren_notification_preference_email
                    else R.string.rallaren_notification_preference_sms
                )
            )
        }
    }

    /** The schedule's start date (today when none is set). */
    @set:JvmName("assignTransferStartDate") // the setter function of the same name takes the plain JVM name
    var transferStartDate: Date
        get() = transferSchedule.value.startDate ?: today
        set(value) = setTransferStartDate(value)

    @set:JvmName("assignTransferEndDate") // the setter function of the same name takes the plain JVM name
    var transferEndDate: Date?
        get() = transferSchedule.value.endDate
        set(value) = setTransferEndDate(value)

    /**
     * Reads 0 when the schedule has no count. Writes go through setTransferCount.
     */
    @set:JvmName("assignTransferCount") // the setter function of the same name takes the plain JVM name
    var transferCount: Int
        get() = transferSchedule.value.count ?: 0
        set(value) = setTransferCount(value)

    /**
     * A null write is ignored, so the stop condition cannot be cleared through this property.
     * setTransferFrequency with ONCE is what clears it.
     */
    @set:JvmName("assignTransferStopCondition") // the setter function of the same name takes the plain JVM name
    var transferStopCondition: StopCondition?
        get() = transferSchedule.value.stopCondition
        set(value) {
            value?.let { setTransferStopCondition(it) }
        }

    /**
     * The values that transferMethod holds to pick email or text notification.
     */
    companion object {
        const val TRANSFER_METHOD_EMAIL = 0
        const val TRANSFER_METHOD_TEXT = 1
    }

    data class UiState(
        val loading: Boolean,
        val problems: Problems?,
        val contextualInsightsWidget: ContextualInsightsWidget?
    ) {
        @Keep
        companion object {
            val default = UiState(
                loading = true,
                problems = null,
                contextualInsightsWidget = null
            )
        }
    }
}
