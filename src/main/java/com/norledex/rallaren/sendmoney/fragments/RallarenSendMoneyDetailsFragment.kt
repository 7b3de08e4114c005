/*
 * Runs the details form of a send-money flow: picking the source account, recipient, amount and
 * transfer method, the security question and answer, a one-time or recurring schedule, and an
 * optional dynamic-limit alert. All form state lives in an activity-scoped
 * RallarenMoveMoneyViewModel, so it is shared with other screens of the same activity.
 * RallarenMoveMoneyPresenter, created in onViewCreated, receives clicks and LiveData changes and
 * updates that view model. The fragment mainly wires views, observers and result listeners to the
 * presenter. Error problems from two other activity-scoped view models are shown as legacy error
 * dialogs while the view is started.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.text.Html
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.component.date.DateComponent
import com.norledex.component.frequency.Listener
import com.norledex.component.frequency.StopCondition
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textbox.TextBoxComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.rallaren.R
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.bottomsheet.RallarenFrequencyBottomSheet
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsBinding
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyType.SEND_MONEY
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenScheduleUiModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.BankAccountsDynamicLimitsDetails
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.DynamicLimitsHeader
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.ETransfersDynamicsLimitsDetails
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.ETransfersDynamicsLimitsDisclaimers
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.tools.basic.getPasteOnlyActionModeCallback
import com.norledex.tools.basic.Utils
import com.google.gson.Gson

import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements ChatBotContext, so onViewCreated can tag the chatbot page, and KoinComponent, so the
 * dynamic-limits view model can be resolved with inject().
 */
class RallarenSendMoneyDetailsFragment : BaseFragment(), ChatBotContext, KoinComponent {

    /**
     * Activity-scoped: any fragment in the same activity can post problems here, and they surface
     * as dialogs on this screen.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()

    private val addContactViewModel: RallarenAddContactViewModel by activityViewModels()

    /**
     * Shared by the whole activity, so values entered here outlive this fragment. onCreate clears
     * them only when the resetViewModel argument is true.
     */
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * Created on first use and bound to this fragment. It is read only by
     * initializeFeatureHighlight.
     */
    private val featureHighlightRepository: FeatureHighlightRepository by lazy {
        FeatureHighlightRepository(this)
    }

    /**
     * Lazy because requireActivity() throws unless the fragment is attached, so it must not be
     * read before attachment.
     */
    private val viewProvider: RallarenViewProvider by lazy {
        RallarenViewProvider(requireActivity())
    }

    /**
     * Resolved through Koin on first access. It feeds the two dynamic-limits composables rendered
     * in the alert.
     */
    private val rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by inject()

    /**
     * Re-evaluated on every read. It is null when the fragment is detached or the host context
     * does not implement the interface, and then every interactionListener?. call does nothing.
     */
    val interactionListener: RallarenMoveMoneyInteractionListener? get() = context as? RallarenMoveMoneyInteractionListener

    val errorsAnalyticsTracking: ErrorsAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.errorsPackage

    /**
     * Writes the option back onto the current recipient, if any, then maps it to a transfer method
     * without regard to case. For example "EMAIL" selects email and "mobilephone" selects text.
     * Null or any other value leaves transferMethod unchanged, but notification fields are still
     * recalculated.
     */
    private fun onRequestTransferOptionFetched(value: String?) {
        moveMoneyViewModel.recipient.value?.preferredRequestTransferOption = value
        if (value != null && "email".equals(value, ignoreCase = true)) {
            moveMoneyViewModel.transferMethod.value =
                RallarenMoveMoneyViewModel.TRANSFER_METHOD_EMAIL
        } else if (value != null && "mobilePhone".equals(value, ignoreCase = true)) {
            moveMoneyViewModel.transferMethod.value =
                RallarenMoveMoneyViewModel.TRANSFER_METHOD_TEXT
        }
        moveMoneyViewModel.manageNotificationFields()
    }

    /**
     * Only true clears the transfer method through the presenter. False does nothing.
     */
    private fun onShouldClearTransferMethod(value: Boolean) {
        if (value) {
            presenter.onTransferMethodChange(null)
        }
    }

    /**
     * Each observer here is tied to viewLifecycleOwner and forwards to the presenter, so these
     * callbacks assume the view and presenter already exist when the LiveData values are
     * delivered.
     */
    override fun onAttachViewModels() {
        super.onAttachViewModels()
        // Marks the shared view model for the send flow and hands it a context. The source account
        // shown on this screen depends on this.
        moveMoneyViewModel.rallarenMoveMoneyType = SEND_MONEY
        moveMoneyViewModel.context = context
        moveMoneyViewModel.accountState.observe(
            viewLifecycleOwner,
            { presenter.onAccountStateChanged(it) }
        )
        moveMoneyViewModel.recipientTransferOptions.observe(
            viewLifecycleOwner,
            { presenter.onRecipientTransferOptionsChanged(it) }
        )
        moveMoneyViewModel.oneTimeRecipientLanguagePreference.observe(
            viewLifecycleOwner,
            { presenter.onOneTimeRecipientLanguagePreferenceChanged(it) }
        )
        moveMoneyViewModel.setLanguagePreference()
        // Reacts only to a true result. It then uses the option already stored on the recipient to
        // pick the transfer method.
        moveMoneyViewModel.requestTransferOption().observe(
            viewLifecycleOwner,
            { if (it == true) onRequestTransferOptionFetched(moveMoneyViewModel.recipient.value?.preferredRequestTransferOption) }
        )
        moveMoneyViewModel.shouldClearTransferMethod.observe(
            viewLifecycleOwner,
            { onShouldClearTransferMethod(it) }
        )
        moveMoneyViewModel.oneTimeRecipientNotificationToggle.observe(
            viewLifecycleOwner,
            { presenter.togglePreferenceNotification(it) }
        )
    }

    /**
     * Arguments are optional. Without them the shared view model keeps any prior state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (getBoolean("resetViewModel")) {
                moveMoneyViewModel.reset()
            }
            // When an account key is passed, it preselects the source account by looking it up in
            // AccountsManager. The lookup result may be null.
            getString("KEY_ACCOUNT")?.let {
                moveMoneyViewModel.account.value = AccountsManager.getInstance()
                    .getAccount(it)
                Html.fromHtml(getString(R.string.rallaren_send_money_landing))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    lateinit var contentBinding: FragmentRallarenSendMoneyDetailsBinding

    lateinit var presenter: RallarenMoveMoneyPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching (false) because the fragment manager adds the returned root
        // to the container.
        contentBinding = FragmentRallarenSendMoneyDetailsBinding.inflate(inflater, container, false)

        // Runs only on a fresh creation. After a configuration change the profiling id already
        // posted to the shared view model is kept. postValue applies it asynchronously.
        if (savedInstanceState == null) {
            val profilingId = METRIX.profile(false)
            moveMoneyViewModel.profilingId.postValue(profilingId)
        }

        return contentBinding.root
    }

    /**
     * A fixed set of dash-separated field identifiers, one per form input, running from the source
     * account to the re-entered security answer.
     */
    val fromAccountKey = "from-account"

    val toKey = "to"

    val amountKey = "amount"

    val transferMethodKey = "transfer-method"

    val emailAddressKey = "email-address"

    val mobilePhoneNumberKey = "mobile-phone-number"

    val institutionNumberKey = "institution-number"

    val transitNumberKey = "transit-number"

    val accountNumberKey = "account-number"

    val reenterAccountNumberKey = "re-enter-account-number"

    val securityQuestionKey = "security-question"

    val securityAnswerKey = "security-answer"

    val reenterSecurityAnswerKey = "re-enter-security-answer"

    /**
     * Both collectors start at construction on the fragment's own lifecycleScope, not the view's.
     * They run only while the fragment is resumed and suspend otherwise. Each emission either
     * starts the recurring-transfer highlight or asks the host to show the add-contact dialog.
     */
    init {
        lifecycleScope.launchWhenResumed {
            moveMoneyViewModel.shouldShowFeatureHighlight.collect {
                initializeFeatureHighlight()
            }
        }
        lifecycleScope.launchWhenResumed {
            moveMoneyViewModel.shouldShowAddContactDialog.collect {
                interactionListener?.showAddContactDialog(moveMoneyViewModel)
            }
        }
    }

    /**
     * The view fields below are assigned in onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailsContainer: ScrollView

    lateinit var accountContainer: StateContainerComponent

    lateinit var accountState: StateComponent

    lateinit var accountDataDisplayComponent: DataDisplayComponent

    lateinit var recipientStateContainerComponent: StateContainerComponent

    lateinit var amountContainer: StateContainerComponent

    lateinit var securityQuestionContainer: StateContainerComponent

    lateinit var securityAnswerContainer: StateContainerComponent

    lateinit var securityAnswerTextFieldComponent: TextFieldComponent

    lateinit var securityAnswerConfirmationContainer: StateContainerComponent

    lateinit var securityAnswerConfirmationTextFieldComponent: TextFieldComponent

    /**
     * A non-null text fills the message box and shows it. Null hides it with GONE, so it takes no
     * layout space.
     */
    private fun onMessageChange(value: String?) {
        value?.let {
            messageComponent.setDescription(value)
            messageComponent.visibility = View.VISIBLE
        } ?: run {
            messageComponent.visibility = View.GONE
        }
    }

    lateinit var oneTimeRecipientLanguagePreferenceSelection: DataDisplayRowComponent

    lateinit var messageComponent: TextBoxComponent

    lateinit var stateComponent: StateComponent

    /**
     * Order matters here: the presenter is built before the binding, click listeners and observers
     * that call it are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        requireBankingActivity().setupUpdatedSupportActionBar(
            moveMoneyViewModel.shouldShowUpdatedNavigation,
            getString(R.string.rallaren_send_money),
            navigationType = MastheadNavigationType.DRAWER
        )

        Utils.hideKeyboard(view)

        // Observe legacy problems and show them in the old error dialogs
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
            // start, so dialogs are never shown to a stopped screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops work on an older state when a newer one arrives.
                    // Problems are consumed in the view model before the dialog is shown.
                    rallarenErrorViewModel.fmrUiState.collectLatest { fmrUiState ->
                        fmrUiState.problems?.let {
                            rallarenErrorViewModel.consumeFMRProblems()
                            ProblemsErrorDialogFragment.show(
                                it.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }
                launch {
                    addContactViewModel.addContactUiState.collectLatest { addContactUiState ->
                        addContactUiState.problems?.let {
                            addContactViewModel.consumeAddContactInlineErrorsProblems()
                            ProblemsErrorDialogFragment.show(
                                it.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }
            }
        }

        val generator = RallarenSendMoneyFrameGenerator()
        // For Next, presenter validation runs first. Navigation to confirmation happens only when
        // the view model's validateMoreInputs returns true. Back hands off to the activity's back
        // handling. The frame's left button is Cancel, its right button Continue.
        contentBinding.buttonModel = generator.prepareSendMoneyDetailsFrame(
            DebouncedOnClickListener {
                // The left (Cancel) button defers to the activity's back handling rather than
                // closing this fragment directly.
                activity?.onBackPressed()
            },
            DebouncedOnClickListener {
                presenter.validateMoreInputs()
                // The form's checks and where Continue leads: a contact's transfer is verified,
                // a one-time recipient's goes through its transfer options to the security
                // questions (RallarenSendMoneyDetailsCallback's Continue).
                RallarenSendMoneyDetailsCallback(this, 11).invoke(null)
            }
        )

        // Needed so LiveData expressions in the layout follow the view lifecycle and update the
        // bound views.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = moveMoneyViewModel
        presenter = RallarenMoveMoneyPresenter(
            viewLifecycleOwner,
            moveMoneyViewModel
        )
        contentBinding.presenter = presenter

        moveMoneyViewModel.fetchMoveMoneyInlineErrors()

        detailsContainer = contentBinding.rallarenSendMoneyDetailsContainer

        messageComponent = contentBinding.rallarenSendMoneyDetailsMessage

        stateComponent = contentBinding.stateContainerComponentState

        accountContainer = contentBinding.rallarenSendMoneyDetailsAccountContainer

        accountState = contentBinding.rallarenSendMoneyDetailsAccountContainer.state

        accountDataDisplayComponent = contentBinding.rallarenSendMoneyDetailsAccount
        accountDataDisplayComponent.setOnClickListener(DebouncedOnClickListener {
            presenter.selectAccount(this, SEND_MONEY)
        })

        // The default account is set before the single-account check below. When only one account
        // is eligible for sending, the selector is disabled and its action icon hidden, so the
        // picker cannot be opened.
        presenter.setupDefaultAccount(SEND_MONEY)

        // A fresh RallarenAccountsViewModel is constructed just for this eligibility query.
        if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(SEND_MONEY)) {
            accountDataDisplayComponent.isEnabled = false
            accountDataDisplayComponent.actionIconVisibility = View.GONE
        }

        recipientStateContainerComponent = contentBinding.rallarenSendMoneyDetailsRecipientContainer
        // The recipient container's primary divider is hidden.
        recipientStateContainerComponent.primaryDivider.visibility = View.GONE

        contentBinding.rallarenSendMoneyDetailsRecipient.setOnClickListener(DebouncedOnClickListener {
            presenter.selectRecipient(this@RallarenSendMoneyDetailsFragment)
        })

        amountContainer = contentBinding.rallarenSendMoneyDetailsAmountContainer

        moveMoneyViewModel.recipient
            .observe(viewLifecycleOwner) {
                presenter.onRecipientChanged(it)
            }

        moveMoneyViewModel.amountEntered
            .observe(viewLifecycleOwner) {
                presenter.onAmountEntered(it)
            }

        contentBinding.rallarenSendMoneyDetailsTransferMethod.setOnClickListener(DebouncedOnClickListener {
            presenter.selectTransferMethod(this@RallarenSendMoneyDetailsFragment)
        })

        securityQuestionContainer = contentBinding.rallarenSendMoneyDetailsSecurityQuestionContainer

        securityAnswerContainer = contentBinding.rallarenSendMoneyDetailsSecurityAnswerContainer

        securityAnswerTextFieldComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswer
        securityAnswerTextFieldComponent.setIconOnClickListener {
            onSecurityIconClicked(securityAnswerTextFieldComponent)
        }

        // The mask is restored from the view model flag. Because that view model outlives the
        // view, a revealed answer stays revealed when the view is rebuilt.
        setPasswordVisible(securityAnswerTextFieldComponent.editText, moveMoneyViewModel.securityAnswerVisible)

        securityAnswerConfirmationContainer =
            contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer

        securityAnswerConfirmationTextFieldComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmation
        securityAnswerConfirmationTextFieldComponent.setIconOnClickListener {
            onSecurityIconClicked(securityAnswerConfirmationTextFieldComponent)
        }

        setPasswordVisible(securityAnswerConfirmationTextFieldComponent.editText, moveMoneyViewModel.securityAnswerConfirmationVisible)

        oneTimeRecipientLanguagePreferenceSelection = contentBinding.rallarenSendMoneyDetailsNotifyRecipientLanguagePreference
        oneTimeRecipientLanguagePreferenceSelection.setOnClickListener(DebouncedOnClickListener {
            presenter.selectLanguagePreference(this@RallarenSendMoneyDetailsFragment)
        })

        contentBinding.rallarenBankAccountHeaderInfoButton.setOnClickListener {
            presenter.showBankAccountInfoDialog()
        }

        // Both bank account number fields replace their text-selection action mode with the
        // callback from getPasteOnlyActionModeCallback.
        contentBinding.rallarenAddBankAccountAccountNumber.editText.customSelectionActionModeCallback = getPasteOnlyActionModeCallback()
        contentBinding.rallarenAddBankAccountAccountNumberConfirmation.editText.customSelectionActionModeCallback = getPasteOnlyActionModeCallback()
        // Prefills the confirmation with the current recipient's account number, or null when
        // there is no recipient. postValue delivers it later on the main thread.
        moveMoneyViewModel.bankAccountNumberConfirmation.postValue(moveMoneyViewModel.recipient.value?.bankAccountNumber)
        // A schedule reaches the presenter two ways: from this LiveData, and from the frequency
        // bottom sheet's fragment result below.
        moveMoneyViewModel.transferScheduleUiModel.observe(viewLifecycleOwner) {
            presenter.updateRecurrentFrequency(it)
        }

        // Tags the chatbot context with this screen's page identifier.
        applyChatBotContextPage(requireActivity(), "etransfers.send.details")

        contentBinding.rallarenFrequency.setOnClickListener {
            interactionListener?.onFrequencySelect(
                    RallarenMoveMoneyType.SEND_MONEY,
                    moveMoneyViewModel
            )
        }

        // The bottom sheet returns the schedule as a JSON string. Gson returns null for a null
        // string, and then the schedule is left unchanged.
        setFragmentResultListener(RallarenFrequencyBottomSheet.frequencyResult) { _, bundle ->
            val result = bundle.getString(RallarenFrequencyBottomSheet.scheduleExtra)
            Gson().fromJson(result, RallarenScheduleUiModel::class.java)?.let { schedule ->
                presenter.updateRecurrentFrequency(schedule)
            }
        }

        contentBinding.rallarenStartingDateComponent.setListener(object: DateComponent.Listener {
            override fun onDateChanged(date: Date?) {
                // Clearing the date does not store null. It falls back to the current moment.
                moveMoneyViewModel.transferStartDate = date ?: Date()
            }
        })

        // A null resource id hides the warning. Otherwise the resolved string is shown through
        // onMessageChange.
        moveMoneyViewModel.oneTimeRecipientBankWarningTextRes.observe(viewLifecycleOwner) {
            onMessageChange(it?.let { textRes -> getString(textRes) })
        }

        // Translates the frequency component's callbacks into view model fields. The end date and
        // the occurrence count are stored independently of which stop condition is chosen.
        contentBinding.frequency.setListener(object : Listener {
            override fun onDateChanged(date: Date?) {
                moveMoneyViewModel.transferEndDate = date
            }

            override fun onNumberChanged(number: Int) {
                moveMoneyViewModel.transferCount = number
            }

            override fun onStopConditionClicked(stopCondition: StopCondition) {
                // Maps the component's stop condition to the ebanking type: Never to NEVER, Number
                // to NUMBER, SelectedDate to DATE.
                when (stopCondition) {
                    StopCondition.Never -> {
                        moveMoneyViewModel.transferStopCondition = com.norledex.ebanking.types.StopCondition.NEVER
                    }
                    StopCondition.Number -> {
                        moveMoneyViewModel.transferStopCondition = com.norledex.ebanking.types.StopCondition.NUMBER
                    }
                    StopCondition.SelectedDate -> {
                        moveMoneyViewModel.transferStopCondition = com.norledex.ebanking.types.StopCondition.DATE
                    }
                }
            }
        })

        // The link view is looked up by id, not taken from the binding. Taps go to the host's
        // onNeedMoreInfo when the host implements the listener.
        setUpNeedMoreInfo(
            view.findViewById<TextView>(R.id.moreInfo),
            getString(R.string.faq_options_need_more_info)
        ) {
            interactionListener?.onNeedMoreInfo()
        }

        // When the alert is enabled, a highlight is loaded from a raw JSON resource and started.
        // Every emission of the current highlight scrolls the form so the alert's top edge is at
        // the top of the container.
        if (moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) {
            val featureHighLights = Gson().fromJson(
                Utils.loadResourceFile(requireContext(), R.raw.feature_highlight_rallaren_dynamic_limits),
                FeatureHighlights::class.java
            )
            val fragmentActivity = requireActivity()
            fragmentActivity.createFeatureHighlight(featureHighLights)
            fragmentActivity.startFeatureHighlight()
            fragmentActivity.currentFeatureHighlight().observe(viewLifecycleOwner) {
                detailsContainer.smoothScrollTo(0, contentBinding.rallarenDynamicLimitAlert.top)
            }
            // The alert composes disclaimers, header, e-transfer limits and bank account limits,
            // in that order.
            contentBinding.rallarenDynamicLimitAlert.setContent {
                ETransfersDynamicsLimitsDisclaimers(this)
                DynamicLimitsHeader()
                ETransfersDynamicsLimitsDetails(rallaRenDynamicLimitsViewModel)
                BankAccountsDynamicLimitsDetails(rallaRenDynamicLimitsViewModel)
            }
        }
    }

    /**
     * The repository may return null, and then nothing is shown. Otherwise, each time the current
     * highlight changes, a coroutine waits 500 ms before choosing its target. For example, a
     * schedule with recurringVisible true targets the frequency selector, while a null schedule
     * targets the start date.
     */
    private fun initializeFeatureHighlight() {
        lifecycleScope.launch {
            val featureHighlights = featureHighlightRepository.getFeatureHighlight(
                R.raw.feature_highlight_rallaren_send_money_details_recurring_transfer
            )
            with(requireBankingActivity()) {
                if (featureHighlights != null) {
                    createFeatureHighlight(featureHighlights)
                    startFeatureHighlight()
                    // Observed with viewLifecycleOwner, so this requires the view to exist when
                    // the fragment-scoped coroutine reaches this point.
                    currentFeatureHighlight().observe(viewLifecycleOwner) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(500L)
                            // Point at the frequency selector when the transfer is recurring, else at the start date
                            val schedule = moveMoneyViewModel.transferScheduleUiModel.value
                            val target: FrameLayout = if (schedule != null && schedule.recurringVisible) {
                                contentBinding.rallarenFrequency
                            } else {
                                contentBinding.rallarenStartingDateComponent
                            }
                            launchFeatureHighlight(target)
                        }
                    }
                }
            }
        }
    }

    /**
     * The fields are told apart by view id. Any component whose id differs from the answer field
     * is treated as the confirmation field. The presenter toggles the flag first, and the new
     * value is then read back from the view model.
     */
    fun onSecurityIconClicked(component: TextFieldComponent) {
        val visible = if (component.id == securityAnswerTextFieldComponent.id) {
            presenter.toggleSecurityAnswerVisibility()
            moveMoneyViewModel.securityAnswerVisible
        } else {
            presenter.toggleSecurityAnswerConfirmationVisibility()
            moveMoneyViewModel.securityAnswerConfirmationVisible
        }
        val editText = component.editText
        // Selection offsets are saved before the transformation changes. For example, a cursor at
        // 3..3 goes back to 3..3. A value of -1 means no selection, and then nothing is restored.
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        setPasswordVisible(editText, visible)
        // Changing the transformation method resets the cursor, so restore it
        if (selectionStart >= 0 && selectionEnd >= 0) {
            editText.setSelection(selectionStart, selectionEnd)
        }
    }

    /**
     * True shows plain text confined to a single line. False masks the characters with
     * PasswordTransformationMethod.
     */
    fun setPasswordVisible(editText: EditText, visible: Boolean) {
        editText.transformationMethod =
            if (visible) SingleLineTransformationMethod() else PasswordTransformationMethod()
    }
}
