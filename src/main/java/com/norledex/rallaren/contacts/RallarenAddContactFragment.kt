/*
 * Collects a payment recipient's details: name, email, phone, notification language and an
 * optional bank account. Several launch modes share one activity-scoped view model. onCreate reads
 * the launch mode and an optional one-time-transfer recipient from the arguments. onViewCreated
 * then binds the layout, wires listeners and LiveData observers, seeds the view model for that
 * mode, and may start a feature highlight. The UI state flow is collected only while the view is
 * at least STARTED, and any problems it carries open a dialog. onStop copies the current field
 * contents back into the view model's recipient.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.CallbackObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.selection.SelectionComponent
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldBindingModel
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenAddContactBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.tools.basic.Utils
import com.norledex.tools.basic.pasteOnlyActionModeCallback
import com.google.gson.Gson
import app.navigation.ViewActionRunnable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Besides the debounced listeners wired in onViewCreated, this class is itself a
 * View.OnClickListener whose onClick dispatches on the clicked view's id.
 */
class RallarenAddContactFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so this instance and the recipient it holds are shared with
     * other fragments of that activity and outlive this fragment's view; onDetach resets only the
     * account-number confirmation.
     */
    val viewModel: RallarenAddContactViewModel by activityViewModels()
    /**
     * Used to build the presenter and to decide whether the updated navigation bar is shown.
     */
    private val moneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    internal val viewProvider: RallarenAddContactViewProvider = RallarenAddContactViewProvider()
    internal val errorsAnalytics: ErrorsAnalyticsTracking =
        BANKING.utilities.analyticsTrackingManager.errorsPackage

    internal val contactNameKey = "contact-name"
    internal val languageKey = "notification-language"
    internal val emailKey = "email-address"
    internal val phoneKey = "mobile-phone-number"

    /**
     * Stays null when the arguments are missing or hold something other than a LaunchMode;
     * onViewCreated then skips mode-specific setup, leaves the name field enabled, wires the
     * language row and shows the add-contact title.
     */
    internal var launchMode: LaunchMode? = null
    /**
     * Applied only in ADD_CONTACT_OTT mode, and only when no contact import is in progress.
     */
    private var oneTimeTransferRecipient: EmtRecipient? = null
    /**
     * Outer button-bar frame; the content binding is inflated into its container, and its model
     * comes from RallarenAddContactFrameGenerator.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarBinding

    /**
     * Created in onViewCreated from both view models, the context and the launch mode, then handed
     * to the data binding; touching it earlier throws.
     */
    lateinit var presenter: RallarenAddContactPresenter

    lateinit var contactNameStateContainerComponent: StateContainerComponent
    lateinit var contactNameTextFieldComponent: TextFieldComponent
    lateinit var contactEmailStateContainerComponent: StateContainerComponent
    lateinit var contactPhoneNumberStateContainerComponent: StateContainerComponent
    lateinit var languagePreferenceContainer: StateContainerComponent
    lateinit var contactLanguagePreferenceSelectionComponent: DataDisplayRowComponent
    lateinit var contactDeleteButton: TextView
    lateinit var contactEmailCollapsibleTextFieldComponent: CollapsibleTextFieldComponent
    lateinit var contactPhoneNumberCollapsibleTextFieldComponent: CollapsibleTextFieldComponent
    lateinit var bankAccountLayout: LinearLayout
    lateinit var addBankAccountDataDisplayRowComponent: DataDisplayRowComponent
    lateinit var institutionNumberField: TextFieldComponent
    lateinit var transitNumberField: TextFieldComponent
    lateinit var bankAccountTextFieldComponent: TextFieldComponent
    lateinit var bankAccountConfirmationTextFieldComponent: TextFieldComponent
    lateinit var multipleEmailAddressSelectionComponent: SelectionComponent
    lateinit var multiplePhoneNumberSelectionComponent: SelectionComponent

    /**
     * These five strings mirror the latest addContactUiState and are reassigned on every emission
     * collected in onViewCreated.
     */
    var nameState: String? = null
    var selectEmailState: String? = null
    var enterEmailState: String? = null
    var selectPhoneState: String? = null
    var enterPhoneState: String? = null

    /**
     * Returns the host context only when it implements the listener, otherwise null, so every
     * caller uses a safe call and a host without it simply ignores the action.
     */
    fun getInteractionListener(): RallarenAddContactInteractionListener? {
        return context as? RallarenAddContactInteractionListener
    }

    /**
     * Chooses the setup branch in onViewCreated, the frame passed to the frame generator, the
     * screen title, and whether the name and language fields are editable.
     */
    enum class LaunchMode {
        ADD_CONTACT,
        ADD_CONTACT_OTT,
        EDIT_CONTACT,
        FULFILL_MONEY_REQUEST,
        TRANSACTION_HISTORY_EDIT_RESEND,
        EDIT_DIRECT,
        EDIT_WITH_FULFILL_MONEY_REQUEST,
        READDRESS_CONTACT,
        READDRESS_CMLINK_CONTACT,
        READDRESS_CMLINK_LANDING_CONTACT,
        UNKNOWN
    }

    companion object {
        @JvmStatic
        fun scrollToViewDelayed(view: View) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(ViewActionRunnable(5, view), 500L)
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == contactLanguagePreferenceSelectionComponent.id) {
            // The result observer is registered on the current back-stack entry before navigating,
            // under the same key used for the argument, so a value the bottom sheet writes back is
            // received; it is bound to the view lifecycle.
            getNavController(this)?.currentBackStackEntry?.savedStateHandle?.getLiveData<LanguagePreference?>(
                "argumentKeyLanguagePreference"
            )?.observe(viewLifecycleOwner, CallbackObserver(RallarenAddContactActions(this, 0), 7))

            val bundle = Bundle()
            val languagePreference = viewModel.recipients.value?.languagePreference
            // The current preference may be null when there is no recipient yet; it is passed as
            // is.
            bundle.putSerializable("argumentKeyLanguagePreference", languagePreference)
            getNavController(this)?.navigate(
                R.id.action_rallarenAddContactFragment_to_rallarenLanguagePreferenceBottomSheetFragment,
                bundle
            )

        } else if (view?.id == contactDeleteButton.id) {
            // Deletion itself is left to the host; this only asks it to confirm.
            getInteractionListener()?.deleteRallarenRecipientConfirmation()
        }
    }

    lateinit var contentBinding: FragmentRallarenAddContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        // attachToParent is true, so the content lives inside the frame's container, and the frame
        // root is what the fragment returns.
        contentBinding = FragmentRallarenAddContactBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Needed because the view model is activity-scoped and would otherwise keep the value;
        // onViewCreated seeds it again from the recipient's account number on the next view.
        viewModel.bankAccountNumberConfirmation.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu below is never called.
        setHasOptionsMenu(true)
        Utils.hideKeyboard(view)

        // Error details arrive later through addContactUiState, which is collected just below.
        viewModel.fetchAddContactInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops; collectLatest drops the handling of a stale state once a newer one is
            // emitted.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addContactUiState.collectLatest { uiState ->
                    val enterName = uiState.enterName
                    nameState = "$enterName"
                    val selectEmail = uiState.selectEmail
                    selectEmailState = "$selectEmail"
                    val enterEmail = uiState.enterEmail
                    enterEmailState = "$enterEmail"
                    val selectPhone = uiState.selectPhone
                    selectPhoneState = "$selectPhone"
                    val enterPhone = uiState.enterPhone
                    enterPhoneState = "$enterPhone"
                    // A dialog opens only for a non-null problems value, and the view model is
                    // told the problems are consumed before the dialog is created.
                    if (uiState.problems != null) {
                        viewModel.consumeAddContactInlineErrorsProblems()
                        ProblemsErrorDialogFragment.show(
                            uiState.problems.asLegacyProblems(),
                            childFragmentManager
                        )
                    }
                }
            }
        }

        // The view model gets the context and launch mode before the presenter is built and before
        // the mode-specific setup that reads them.
        viewModel.context = context
        viewModel.launchMode.value = launchMode

        presenter =
            RallarenAddContactPresenter(moneyViewModel, viewModel, context, launchMode)
        contentBinding.viewModel = viewModel
        contentBinding.presenter = presenter

        // Lets LiveData expressions in the layout follow the view's lifecycle.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        contactNameStateContainerComponent = contentBinding.rallarenAddContactNameContainer
        contactNameTextFieldComponent = contentBinding.rallarenAddContactName

        // disable if we are in resend mode
        val enabled = LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND != launchMode
        // For example, a null or ADD_CONTACT mode gives enabled = true, while
        // TRANSACTION_HISTORY_EDIT_RESEND turns off both the container model and the text field
        // model.
        contactNameStateContainerComponent.model.enabled = enabled
        (contactNameTextFieldComponent.model as TextFieldBindingModel).enabled = enabled

        languagePreferenceContainer =
            contentBinding.rallarenAddContactLanguagePreferenceContainer
        contactLanguagePreferenceSelectionComponent = contentBinding.rallarenAddContactLanguagePreference
        contactDeleteButton = contentBinding.rallarenButtonDeleteContact

        contactDeleteButton.setOnClickListener(DebouncedOnClickListener(RallarenAddContactActions(this, 6)))

        contactEmailStateContainerComponent = contentBinding.rallarenAddContactEmailAddressContainer
        contactEmailStateContainerComponent.setPrimaryDividerVisibility(false)
        contactEmailCollapsibleTextFieldComponent = contentBinding.rallarenAddContactEmailAddress

        contactEmailCollapsibleTextFieldComponent.setOnCollapseClickListener(
            RallarenAddContactClickListener(
                this,
                2
            )
        )
        // A non-empty email already in the view model expands the collapsible field; postValue
        // applies it on a later main-thread pass, not at once.
        if (viewModel.contactEmailState.value?.isNotEmpty() == true)
            (contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(
                true
            )

        contactPhoneNumberStateContainerComponent = contentBinding.rallarenAddContactPhoneNumberContainer
        contactPhoneNumberStateContainerComponent.setPrimaryDividerVisibility(false)
        contactPhoneNumberCollapsibleTextFieldComponent = contentBinding.rallarenAddContactPhoneNumber
        contactPhoneNumberCollapsibleTextFieldComponent.setOnCollapseClickListener(
            RallarenAddContactClickListener(
                this,
                3
            )
        )
        // Same rule for the phone number: a non-empty stored value expands its field.
        if (viewModel.contactPhoneNumberState.value?.isNotEmpty() == true)
            (contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(
                true
            )

        bankAccountLayout = contentBinding.rallarenAddBankAccountLayout
        addBankAccountDataDisplayRowComponent = contentBinding.rallarenAddBankAccountDataDisplayRow
        addBankAccountDataDisplayRowComponent.setOnClickListener(
            RallarenAddContactClickListener(
                this,
                4
            )
        )

        contentBinding.rallarenBankAccountHeaderInfoButton.setOnClickListener(
            RallarenAddContactClickListener(
                this,
                5
            )
        )

        contentBinding.rallarenBankAccountHeaderCollapseButton.setOnClickListener(
            RallarenAddContactClickListener(
                this,
                6
            )
        )

        institutionNumberField = contentBinding.rallarenAddBankAccountInstitutionNumber
        transitNumberField = contentBinding.rallarenAddBankAccountTransitNumber
        bankAccountTextFieldComponent = contentBinding.rallarenAddBankAccountAccountNumber
        // The account-number entry field and its confirmation field both replace their
        // text-selection action mode with pasteOnlyActionModeCallback.
        bankAccountTextFieldComponent.editText.customSelectionActionModeCallback =
            pasteOnlyActionModeCallback
        bankAccountConfirmationTextFieldComponent =
            contentBinding.rallarenAddBankAccountAccountNumberConfirmation
        bankAccountConfirmationTextFieldComponent.editText.customSelectionActionModeCallback =
            pasteOnlyActionModeCallback
        // The confirmation starts out as the stored account number, or null when there is no
        // recipient or number.
        viewModel.bankAccountNumberConfirmation.postValue(viewModel.recipients.value?.bankAccountNumber)

        multipleEmailAddressSelectionComponent = contentBinding.rallarenAddContactMultipleEmailAddressSelector
        multipleEmailAddressSelectionComponent.setOnClickListener(
            RallarenAddContactClickListener(
                this,
                0
            )
        )
        multiplePhoneNumberSelectionComponent = contentBinding.rallarenAddContactMultiplePhoneNumberSelector
        multiplePhoneNumberSelectionComponent.setOnClickListener(
            RallarenAddContactClickListener(
                this,
                1
            )
        )

        // Importing device contacts is offered only inside RallarenActivity. Any other host hides
        // the button.
        if (activity is RallarenActivity) {
            contentBinding.rallarenImportDeviceContacts.setOnClickListener(
                DebouncedOnClickListener(
                    RallarenAddContactActions(this, 1)
                )
            )
        } else {
            contentBinding.rallarenImportDeviceContacts.visibility = View.GONE
        }
        // Each of these four observers routes changes to RallarenAddContactActions with its own
        // index and is removed when the view is destroyed.
        viewModel.contactLanguagePreference.observe(
            viewLifecycleOwner,
            CallbackObserver(RallarenAddContactActions(this, 2), 7)
        )
        viewModel.deviceContactPhoneNumber.observe(
            viewLifecycleOwner,
            CallbackObserver(RallarenAddContactActions(this, 9), 7)
        )
        viewModel.deviceContactEmailAddress.observe(
            viewLifecycleOwner,
            CallbackObserver(RallarenAddContactActions(this, 10), 7)
        )
        viewModel.deviceContactList.observe(
            viewLifecycleOwner,
            CallbackObserver(RallarenAddContactActions(this, 5), 7)
        )

        // The generator gets the launch mode and two debounced listeners for the button bar.
        frameBinding.model = RallarenAddContactFrameGenerator().prepareAddContactFrame(
            launchMode,
            DebouncedOnClickListener(RallarenAddContactActions(this, 7)),
            DebouncedOnClickListener(RallarenAddContactActions(this, 8))
        )

        // A null mode skips setup. Both edit modes refresh the language text and build the
        // recipient model. Fulfil-request sets up its recipient and locks the fields it already
        // has. Other modes either build the model for an imported contact or, in ADD_CONTACT_OTT
        // with a recipient argument, replace recipients with it.
        when (launchMode) {
            null -> Unit
            LaunchMode.EDIT_CONTACT, LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND -> {
                viewModel.recipient
                updateLanguagePreferenceText()
                viewModel.setUpRecipientModel()
            }
            LaunchMode.FULFILL_MONEY_REQUEST -> {
                // For example, a request whose recipient has an email but no phone disables only
                // the email field, while the bank account row is always made non-clickable and
                // non-focusable in this mode.
                viewModel.setupRecipientFulfillMoneyRequest()
                // disable email field if exists
                if (viewModel.recipients.value?.emailAddress?.isNotEmpty() == true) {
                    (contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).enabled =
                        false
                }

                // disable phone field if exists
                if (viewModel.recipients.value?.phoneNumber?.isNotEmpty() == true) {
                    (contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).enabled =
                        false
                }

                // disable bank account info
                addBankAccountDataDisplayRowComponent.isClickable = false
                addBankAccountDataDisplayRowComponent.isFocusable = false
            }
            else -> {
                // is importing contact
                if (viewModel.isImportContact) {
                    viewModel.setUpRecipientModel()
                } else if (launchMode == LaunchMode.ADD_CONTACT_OTT && oneTimeTransferRecipient != null) {
                    // Setting value directly, rather than posting, is fine here because
                    // onViewCreated runs on the main thread.
                    viewModel.recipients.value = oneTimeTransferRecipient
                }
            }
        }

        // Runs after the mode setup so it sees whichever recipient that setup installed.
        viewModel.setLanguagePreference()

        // Resend mode hides the whole language container; every other mode, null included, makes
        // the row open the picker.
        when (launchMode) {
            LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND -> {
                contentBinding.rallarenAddContactLanguagePreferenceContainer.visibility =
                    View.GONE
            }
            else -> {
                contactLanguagePreferenceSelectionComponent.setOnClickListener(
                    DebouncedOnClickListener(
                        RallarenAddContactActions(this, 3)
                    )
                )
            }
        }

        // Refreshed again because setLanguagePreference may have changed the preference; the
        // original value is captured only after all setup above.
        updateLanguagePreferenceText()
        viewModel.originalLanguagePreference = viewModel.recipient.languagePreference

        val gson = Gson()
        // The highlight definition is a raw JSON resource parsed with Gson into FeatureHighlights.
        val bankFeatureJsonString = Utils.loadResourceFile(
            requireContext(),
            R.raw.feature_highlight_rallaren_bank_account_transfer
        )
        val featureHighlight =
            gson.fromJson(bankFeatureJsonString, FeatureHighlights::class.java)
        val activity = requireActivity()

        // Both the app-level feature check and the view model's check must pass; otherwise no
        // highlight is created or started and highlight is null.
        val highlight = if (hasFeature("AccountNumberRoutingFeatureHighlight") &&
            viewModel.hasAccountNumberRoutingFeature()
        ) {
            activity.createFeatureHighlight(featureHighlight)
            activity.startFeatureHighlight()
        } else {
            null
        }

        // Only a non-null highlight outside resend mode tracks true and observes the current
        // highlight. ADD_CONTACT or ADD_CONTACT_OTT without one track false, for example
        // ADD_CONTACT with the feature off. Every other mode tracks nothing.
        if (highlight != null && launchMode != LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND) {
            BANKING.utilities.analyticsTrackingManager
                .rallarenRecipientPackage.trackRallarenRecipientAddDetailsState(true)

            activity
                .currentFeatureHighlight()
                .observe(
                    viewLifecycleOwner,
                    CallbackObserver(RallarenAddContactFunction(this, activity, 2), 7)
                )
        } else if (launchMode == LaunchMode.ADD_CONTACT || launchMode == LaunchMode.ADD_CONTACT_OTT) {
            BANKING.utilities.analyticsTrackingManager
                .rallarenRecipientPackage.trackRallarenRecipientAddDetailsState(false)
        }

        // Only resend and EDIT_CONTACT show the edit title; EDIT_DIRECT, the other modes and null
        // all show the add title.
        val titleResId =
            if (launchMode == LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND || launchMode == LaunchMode.EDIT_CONTACT)
                R.string.rallaren_edit_contact
            else
                R.string.rallaren_add_contact
        requireBankingActivity().setupUpdatedSupportActionBar(
            moneyViewModel.shouldShowUpdatedNavigation,
            getString(titleResId),
            navigationType = MastheadNavigationType.BACK
        )
    }

    // Blocks back navigation and the import button while the feature highlight is launched.
    suspend fun showFeatureHighlight(
        activity: FragmentActivity,
        featureHighlightView: DataDisplayRowComponent
    ) {
        // Added enabled with an empty body, so every back press is swallowed until it is disabled,
        // not removed, at the end.
        val variableWillEnablePrevent =
            activity.onBackPressedDispatcher.addCallback { }

        contentBinding.rallarenImportDeviceContacts.isEnabled = false
        // The import button stays disabled for at least one second: 500 ms before and 500 ms after
        // the highlight is launched.
        delay(500)
        activity.launchFeatureHighlight(featureHighlightView)
        delay(500)
        contentBinding.rallarenImportDeviceContacts.isEnabled = true
        variableWillEnablePrevent.isEnabled = false
    }

    /**
     * Pulls the name from the text field and the email and phone from the collapsible models; a
     * null content value gives a null address or number, not an empty string.
     */
    fun saveRecipientFields() {
        viewModel.recipient.name = contactNameTextFieldComponent.content
        viewModel.recipient.emailAddress =
            (contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).content.value?.toString()
        viewModel.recipient.phoneNumber =
            (contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).content.value?.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments may be absent; the safe casts turn a missing or wrongly typed value into null.
        launchMode = arguments?.get("launchMode") as? LaunchMode
        oneTimeTransferRecipient =
            arguments?.getSerializable("argumentKeyOneTimeTransferEmtRecipient") as? EmtRecipient
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(
            this,
            R.menu.menu_masthead_actionbar,
            menu,
            menuInflater
        )
    }

    override fun onStop() {
        super.onStop()
        // The device contact is cleared first, then the typed fields are saved, so the shared
        // recipient keeps what was entered after the screen stops.
        viewModel.deviceContact.value = null
        saveRecipientFields()
    }

    fun updateLanguagePreferenceText() {
        // Shows the localized name of the preference as secondary text, or clears it when there is
        // no recipient or no preference.
        val languagePreference = viewModel.recipients.value?.languagePreference
        contactLanguagePreferenceSelectionComponent.secondaryDataText =
            languagePreference?.let { getString(it.stringResourceId) }
    }
}
