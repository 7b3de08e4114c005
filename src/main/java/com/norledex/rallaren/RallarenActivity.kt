/*
 * Hosts the screens for sending money, requesting money, managing contacts and reviewing transfer
 * history in one navigation graph, and acts as the callback target for both the fragments and the
 * request helpers. A typical round trip goes like this: a fragment calls a listener method here,
 * the method starts a request through one of the helpers registered in onSetupServiceLayer, and
 * the helper's success or failure callback writes the result into an activity-scoped view model
 * before it navigates. The draft transfer, contact edits, history lists and error content live in
 * four view models that the callbacks share. Intent extras pick the start destination, and several
 * flows later remove extras so that onBackPressed and the recipient callback behave differently.
 */
package com.norledex.rallaren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.extensions.getFormattedUrl
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarColor
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRecipientAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRequestMoneyAnalyticsTracking
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.screens.FullScreenErrorScreen
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper
import com.norledex.ebanking.helpers.EmtFetchStatusListRequestHelper
import com.norledex.ebanking.helpers.EmtRecipientRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.SystemContactsRequestHelper
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.ebanking.requests.etransfers.SendReaddressEmtRequest
import com.norledex.ebanking.requests.etransfers.SendReclaimEmtRequest
import com.norledex.ebanking.requests.etransfers.SendStopEmtRequest
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyEventListener
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsToRecipientsBottomSheetDirections
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryRequestHelper
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.framework.services.modules.contacts.ContactNameEmailComparator
import com.norledex.framework.services.modules.contacts.ContactsController
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * One instance implements every helper callback and fragment listener in this flow. Handlers
 * usually store the result in a view model first and navigate second, so the destination they open
 * can read the new data.
 */
@AndroidEntryPoint
class RallarenActivity :
    Hilt_RallarenActivity(),
    EmtSendMoneyTransferRequestHelper.FetchEmtOptionsCallback,
    EmtSendMoneyTransferRequestHelper.SendEmtCallback,
    EmtRequestMoneyTransferRequestHelper.SendCallback,
    EmtFetchStatusListRequestHelper.Callback,
    EmtSendMoneyStatusRequestHelper.AllSendMoneyStatusCallback,
    EmtRequestMoneyStatusRequestHelper.Callback,
    EmtRecipientRequestHelper.FetchCallback,
    EmtRecipientRequestHelper.AddCallback,
    EmtRecipientRequestHelper.UpdateCallback,
    EmtRecipientRequestHelper.DeleteCallback,
    SystemContactsRequestHelper.SystemContactsActiveCallback,
    EmtAutodepositSettingsRequestHelper.FetchRegistrationsCallback,
    EmtSendMoneyStatusRequestHelper.ReaddressSendMoneyStatusCallback,
    RallarenMoveMoneyEventListener,
    RallarenAnalyticsEventListener,
    RallarenMoveMoneyInteractionListener,
    RallarenAddDeviceContactInteractionListener,
    RallarenAddContactInteractionListener,
    BaseBottomSheetDialogListener,
    RallarenAccountsBottomSheetFragment.Listener,
    RallarenTransactionHistoryStatusListBaseFragment.Listener,
    RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment.Listener,
    RallarenLandingFragment.Callback,
    RallarenStatusCallback,
    RallarenViewProvider.Listener,
    MxWebClientListener {

    /**
     * Assigned in onActivityCreate only after the start destination is chosen. Any code that
     * reaches it earlier makes Kotlin throw UninitializedPropertyAccessException.
     */
    private lateinit var viewProvider: RallarenViewProvider
    /**
     * A single ComposeView serves two overlays: the full page error from handleDefaultError and
     * the add contact screen from showComposeOverlay. onBackPressed treats VISIBLE as "an overlay
     * is open" and closes it before any navigation.
     */
    internal var errorPageView: ComposeView? = null
    /**
     * Set to GONE only while the add contact overlay is shown. onBackPressed makes it VISIBLE
     * again when the overlay closes.
     */
    private var navHostContainer: FragmentContainerView? = null
    /**
     * Set from the isBottomSheet flag when the profile or autodeposit settings activity starts.
     * onResume then pops once and clears it, so a sheet that opened another activity closes when
     * the user comes back.
     */
    private var shouldReturnBackOnResume = false

    val launchModeKey = "launchMode"

    //Shared ViewModels
    private val errorListViewModel: RallarenErrorListViewModel by viewModels()
    /**
     * Each by viewModels() delegate creates its ViewModel lazily on first use, scopes it to this
     * activity and keeps it across configuration changes.
     */
    private val addContactViewModel: RallarenAddContactViewModel by viewModels()
    /**
     * Holds the draft transfer: move money type, recipient, account, amount, transfer options and
     * the verified transfer models. hasUnsavedMoneyDetails and several reset calls depend on it.
     */
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by viewModels()
    /**
     * Holds the status lists, selected tab, date filter selection, original and active transfer,
     * and the isStopTransaction flag that narrows the lists to transfers that can still be stopped
     * or cancelled.
     */
    private val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by viewModels()
    private val chatViewModel: ChatViewModel by viewModels()

    /**
     * Resolved through the Koin inject delegate on first access, and only passed to the dynamic
     * limit popup in handleDefaultError.
     */
    val dynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by inject()

    /**
     * Both analytics getters read the package from analyticsTrackingManager on each access instead
     * of keeping a reference.
     */
    private val rallarenRecipientAnalytics: RallarenRecipientAnalyticsTracking
        get() = analyticsTrackingManager.rallarenRecipientPackage

    private val rallarenRequestMoneyAnalytics: RallarenRequestMoneyAnalyticsTracking
        get() = analyticsTrackingManager.rallarenRequestMoneyPackage

    /**
     * The order matters. The layout and views are bound first and content fetches start next. The
     * start destination is chosen only on a fresh start, and after that come viewProvider, the
     * keyboard listener and the entry_point handling.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        setContentView(R.layout.activity_rallaren)
        errorPageView = findViewById(R.id.errorPage)
        navHostContainer = findViewById(R.id.nav_host_fragment)
        // The navigation host of this navigation library version no longer hands back presses to
        // its controller, so back would pop the fragment under an open sheet; the screens'
        // onBackPressed calls close the top destination as before.
        (navController as? NavHostController)?.setOnBackPressedDispatcher(onBackPressedDispatcher)

        //Initialize move money viewModel
        moveMoneyViewModel.setBrand(getBoolean(R.bool.build_variant_cibc))
        // These content and error fetches run on every creation, including recreation after a
        // configuration change, so the view models repopulate after process death.
        moveMoneyViewModel.fetchMoveMoneyInlineErrors()
        moveMoneyViewModel.fetchRallaRenContent()
        moveMoneyViewModel.fetchRallaRenFraudContent()

        //Initialize add contact viewModel
        addContactViewModel.fetchAddContactInlineErrors()

        //Initialize error list viewModel
        errorListViewModel.fetchFMRInlineErrors()
        errorListViewModel.fetchOtvcDialogErrors()

        // Started before the graph is set, so an event from the virtual assistant can reach
        // navigateToScamPage as soon as the flow emits.
        onListenVAEvents()

        //Set up the initial destination
        if (savedInstanceState == null) {
            // The first matching extra wins. For example, an intent that carries both SEND_MONEY
            // and KEY_EMT_SEND_MONEY_FROM_LANDING takes the SEND_MONEY branch, and the later
            // KEY_EMT_SEND_MONEY_FROM_LANDING branch only runs when no earlier extra is present.
            when {
                intent?.hasExtra("REQUEST_MONEY") == true -> {
                    // The request details fragment becomes the start destination itself. Its id
                    // goes to fetchRecipients, so handleFetchEmtRecipientSuccess logs the request
                    // analytics and campaign. It then skips navigate because the REQUEST_MONEY
                    // extra is still present.
                    val id = R.id.rallarenRequestMoneyDetailsFragment
                    initializeNavigation(id, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                    //Fetch recipients for requesting money
                    emtRecipientRequestHelper.fetchRecipients(id)
                }
                intent?.hasExtra("SEND_MONEY") == true -> {
                    // Send money also starts on its details fragment, but the recipient fetch
                    // passes the empty navigation id, so the callback stores the list and does not
                    // navigate.
                    initializeNavigation(R.id.rallarenSendMoneyDetailsFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                    //Fetch recipients for sending money
                    emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
                }
                intent?.hasExtra("MY_CONTACTS") == true -> {
                    // No initializeNavigation call happens here. The move to manage contacts
                    // happens in handleFetchEmtRecipientSuccess, using the
                    // landing-to-manage-recipients action id.
                    navigateLandingToManageContacts()
                }
                intent?.hasExtra("EMT_ADD_NEW_CONTACT") == true -> {
                    initializeNavigation(R.id.rallarenAddContactFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                }
                intent?.hasExtra("EMT_STOP_TRANSACTION") == true -> {
                    // Set before the history fetch so that the send and request status lists are
                    // filtered to stoppable transfers and the stop transfer analytics and campaign
                    // are logged.
                    transactionHistoryViewModel.isStopTransaction = true
                    navigateLandingToTransactionHistory()
                }
                intent?.hasExtra("EMT_REVIEW_TRANSACTION_HISTORY") == true -> {
                    //Show transaction history landing page
                    navigateLandingToTransactionHistory()
                }
                // Each of these three branches leaves to another activity or to a web page without
                // calling initializeNavigation. Passing true makes onResume press back once when
                // the user returns.
                intent?.hasExtra("EDIT_MY_PROFILE") == true -> onProfileClicked(true)
                intent?.hasExtra("AUTODEPOSIT_SETTINGS") == true -> onAutodepositClicked(true)
                intent?.hasExtra("TERMS") == true -> navigateLandingToTermsAndConditions()
                intent?.hasExtra("KEY_EMT_SEND_MONEY_FROM_LANDING") == true -> {
                    initializeNavigation(R.id.rallarenSendMoneyDetailsFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                    //Fetch recipients for sending
                    emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
                }
                else -> {
                    // The default start is the landing page, and the optional landing bundle is
                    // passed on as the start destination's arguments.
                    initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                    appBoyLogger.logCustomAppBoyEvent("InteracRallaRenLandingPageCampaign")
                }
            }
        }

        // Created after navigation is set up; every dialog and confirmation shown by this activity
        // goes through it.
        viewProvider = RallarenViewProvider(this)

        // Hides the keyboard on each destination change, so a field focused on one screen does not
        // keep the keyboard open on the next.
        navController.addOnDestinationChangedListener { _, _, _ ->
            Utils.hideKeyboard(currentFocus)
        }

        //Load status details
        if (intent != null && intent.hasExtra("entry_point")) {
            // This block sits outside the savedInstanceState check, so it runs on every creation.
            // The received tab is selected first, because status details and history landing read
            // the selected tab.
            transactionHistoryViewModel.setSelectedTab(RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED)
            if (intent.hasExtra("receive_money_transfer_id")) {
                // The transfer id is stored before navigating, so the status details screen can
                // read it from the view model when it opens.
                transactionHistoryViewModel.selectedTransferId.value = intent.getStringExtra("receive_money_transfer_id")
                navController.navigate(R.id.rallarenStatusDetailsFragment)
            } else {
                navController.navigate(R.id.rallarenTransactionHistoryLandingFragment)
            }
        }
    }

    // Listens to the virtual assistant events while the activity is alive
    private fun onListenVAEvents() {
        // lifecycleScope cancels this collection when the activity is destroyed. Each emitted
        // Boolean says whether the assistant was opened from the send money flow.
        lifecycleScope.launch {
            chatViewModel.vaEvents.collect { isSendMoneyFlow ->
                navigateToScamPage(isSendMoneyFlow)
            }
        }
    }

    /**
     * Note that onBackPressed below is this class's override, so its per-destination checks run in
     * between the pops and navigations.
     */
    private fun navigateToScamPage(isSendMoneyFlow: Boolean) {
        // Takes the user back to the flow the virtual assistant was opened from
        fun onBackButtonClick(fromSendMoney: Boolean) {
            // When the assistant was not opened from send money, the method pops, presses back,
            // then opens manage recipients from the landing page.
            if (!fromSendMoney) {
                navController.popBackStack()
                onBackPressed()
                navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenManageRecipientsFragment)
                return
            }
            // When the activity was launched with a landing bundle, one back press is enough to
            // return.
            if (intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING") != null) {
                onBackPressed()
                return
            }
            // The destination is matched by its label string, not by its id. From any screen
            // except landing it pops first, then presses back. After that it rebuilds the path
            // landing, send details, recipients sheet with two navigations.
            if (navController.currentDestination?.label != "RallarenLandingFragment") {
                navController.popBackStack()
            }
            onBackPressed()
            navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment)
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment)
        }
        onBackButtonClick(isSendMoneyFlow)
    }

    /**
     * Goes through navigateBack, so cancelling a flow also logs the discard contact hub event.
     */
    override fun onCancelFlow() {
        navigateBack()
    }

    /**
     * Inflates a fresh copy of the graph and makes fragmentId its start destination. Setting a
     * graph on the NavController replaces the back stack, which is why the "to landing" methods
     * call this to reset the flow.
     */
    fun initializeNavigation(
        @IdRes fragmentId: Int,
        bundleExtra: Bundle? = null
    ) {
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.rallaren_activity_navigation)
        graph.setStartDestination(fragmentId)
        // A non-null bundle becomes the start destination's arguments; otherwise the graph is set
        // with null arguments.
        bundleExtra?.let {
            navController.setGraph(graph, it)
        } ?: navController.setGraph(graph, null)
    }

    /**
     * With a null move money type, both isRequestMoney and isSendMoney return false.
     */
    fun isRequestMoney(): Boolean {
        return RallarenMoveMoneyType.REQUEST_MONEY == moveMoneyViewModel.rallarenMoveMoneyType
    }

    fun isSendMoney(): Boolean {
        return RallarenMoveMoneyType.SEND_MONEY == moveMoneyViewModel.rallarenMoveMoneyType
    }

    /**
     * Registers the helper classes whose callbacks this activity implements. ContactsController is
     * first obtained with the support fragment manager.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        ContactsController.get(supportFragmentManager)
        requestHelpers.registerHelper(EmtSendMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRequestMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtSendMoneyStatusRequestHelper::class.java)
        requestHelpers.registerHelper(EmtFetchStatusListRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRequestMoneyStatusRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRecipientRequestHelper::class.java)
        requestHelpers.registerHelper(SystemContactsRequestHelper::class.java)
        requestHelpers.registerHelper(EmtAutodepositSettingsRequestHelper::class.java)
        requestHelpers.registerHelper(RallarenRemittanceDataRequestHelper::class.java)
        requestHelpers.registerHelper(RallarenTransactionHistoryRequestHelper::class.java)
    }

    /**
     * Asks for transfer options for the currently selected recipient. The result comes back in
     * handleFetchEmtOptionsSuccess or handleFetchEmtOptionsFailure.
     */
    override fun fetchEmtTransferOptions(isBottomSheet: Boolean) {
        emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, isBottomSheet)
    }

    override fun fetchDeviceContacts() {
        systemContactRequestHelper.getSystemContactsActive(supportFragmentManager)
    }

    /**
     * An empty registration list leads to setAutoDepositEnabled(true), and a returned list leads
     * to setAutoDepositEnabled(false). Both paths mark the autodeposit banner as seen.
     */
    override fun checkIfAutoDepositIsEnabled() {
        autoDepositSettingsHelper.fetchRegistrations()
    }

    /**
     * Both send calls build a new transfer model from the view model's current fields instead of
     * reusing the verified one.
     */
    override fun confirmSendMoneyVerification() {
        emtSendMoneyTransferRequestHelper.send(moveMoneyViewModel.generateEmtTransfer())
    }

    override fun confirmRequestMoneyVerification() {
        emtRequestMoneyTransferRequestHelper.send(moveMoneyViewModel.generateEmtRequestMoneyTransfer())
    }

    /**
     * Returns the history view model while a tab is selected and the original transfer is neither
     * COMPLETED_MONEY_REQUEST nor COMPLETE. A null original transfer passes both checks. For
     * example, with a selected tab and a COMPLETE transfer, the move money view model is returned.
     */
    override val viewModel: ViewModel get() {
        if (transactionHistoryViewModel.selectedTab.value != null &&
            transactionHistoryViewModel.getOriginalTransfer()?.statusType != EmtMoneyStatusType.COMPLETED_MONEY_REQUEST &&
            transactionHistoryViewModel.getOriginalTransfer()?.statusType != EmtMoneyStatusType.COMPLETE
        ) {
            return transactionHistoryViewModel
        }
        return moveMoneyViewModel
    }

    /**
     * Checks the problem models for specific codes. The order of the when decides priority: 6620,
     * then 6619, then the schedule limit codes, then 0132, then the base handler. For example, a
     * response that contains both 0159 and 6619 shows the 6619 dialog. With null problems every
     * flag is false.
     */
    override fun handleDefaultError(problems: Problems?) {
        val hasOtvcPushDisabledError = problems?.models?.firstOrNull { it.code == "6620" } != null
        val hasOtvcPushNotRegisteredError = problems?.models?.firstOrNull { it.code == "6619" } != null
        // The schedule limit and 0132 branches also need
        // moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled(). When it returns false, those
        // codes fall through to the base handler.
        val hasScheduleTransferLimitError = problems?.models?.firstOrNull {
            it.code == ERROR_0161_MONTHLY_LIMIT_REACHED_SCHEDULE_TRANSFER ||
                it.code == ERROR_0160_WEEKLY_LIMIT_REACHED_SCHEDULE_TRANSFER ||
                it.code == ERROR_0159_DAILY_LIMIT_REACHED_SCHEDULE_TRANSFER
        } != null && moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()
        val hasDynamicLimitError = problems?.models?.firstOrNull { it.code == "0132" } != null &&
            moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()

        when {
            // The error screen is drawn into the shared overlay on top of the navigation host,
            // which stays visible underneath. Its button opens My Accounts, and back closes the
            // overlay.
            hasOtvcPushDisabledError -> {
                //Show the full page error over the navigation host
                val errorData = FullScreenErrorData(
                    getString(R.string.error_page_title_otvc_push_disable),
                    getString(R.string.error_page_description_otvc_push_disable),
                    "6620",
                    R.drawable.ic_full_page_error_icon,
                    getString(R.string.button_text_home),
                    false
                )
                errorPageView?.setContent {
                    FullScreenErrorScreen(data = errorData, onButtonClick = { launchMyAccounts() })
                }
                errorPageView?.visibility = View.VISIBLE
            }
            hasOtvcPushNotRegisteredError -> {
                analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenMoreThan3KOtvcNotEnrolled()
                // Logs the not enrolled state and shows a dialog whose button only dismisses it,
                // using the OTVC error content loaded in onActivityCreate.
                viewProvider.showOtvcPushNotRegisteredError(
                    DebouncedOnClickListener { _, dialog -> dialog.dismiss() },
                    errorListViewModel.otvcErrorUiState.value
                )
            }
            hasScheduleTransferLimitError -> {
                // Passes the code of the first problem model, which may not be the limit code that
                // matched, and then closes the security question screen.
                moveMoneyViewModel.showScheduleTransferPopup(problems?.models?.firstOrNull()?.code, true)
                moveMoneyViewModel.closeSecurityQuestionScreen(true)
            }
            hasDynamicLimitError -> {
                showPopupForRallarenDynamicLimitError0132(dynamicLimitsViewModel)
            }
            else -> super.handleDefaultError(problems)
        }
    }

    override fun handleFetchEmtOptionsSuccess(
        emtTransferOptions: EmtTransferOptions,
        isBottomSheet: Boolean
    ) {
        // The options are stored before shouldShowSecurityQuestionsFragment runs, so that check
        // sees the new recipient options.
        moveMoneyViewModel.setRecipientTransferOptions(emtTransferOptions)

        // Three outcomes: the security question screen for recipients that need it, immediate
        // verification for one-time recipients paid by account or autodeposit, or, when the call
        // came from a bottom sheet, closing that sheet.
        if (moveMoneyViewModel.shouldShowSecurityQuestionsFragment()) {

            //Reset answer fields
            moveMoneyViewModel.securityQuestion = ""
            // The question and both answers are cleared, so answers for an earlier recipient do
            // not prefill the new screen.
            moveMoneyViewModel.securityAnswer = ""
            moveMoneyViewModel.securityAnswerConfirmation = ""

            //Navigate to answer security question page
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment)

        } else if ((EmtRecipientTransferMethod.ACCOUNT == moveMoneyViewModel.recipient.value?.transferMethod && moveMoneyViewModel.recipient.value?.isOneTimeRecipient == true) ||
            (moveMoneyViewModel.recipient.value != null &&
                    moveMoneyViewModel.recipient.value!!.isOneTimeRecipient &&
                    moveMoneyViewModel.isAutoDeposit.value == true)
        ) {
            //One-time recipient with an account or autodeposit transfer is verified right away
            verifySendMoneyDetails()
        } else if (isBottomSheet) {
            navigateBack()
        }
    }

    /**
     * The action id says what to do after the list is stored. rallaren_empty_navigation_id means
     * store only. Any other id may log analytics and is then navigated to.
     */
    override fun handleFetchEmtRecipientSuccess(
        recipients: ArrayList<EmtRecipient>?,
        @IdRes rallaRenAction: Int
    ) {
        //Update the contacts list
        moveMoneyViewModel.recipients.value = recipients

        // A list of null is stored as given. handleFetchEmtRecipientError stores an empty list
        // instead.
        if (rallaRenAction != R.id.rallaren_empty_navigation_id) {
            when (rallaRenAction) {
                R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment -> {
                    appBoyLogger.logCustomAppBoyEvent("RallaRenSendMoneyLandingPageCampaign")
                }
                R.id.action_rallarenLandingFragment_to_rallarenRequestMoneyDetailsFragment -> {
                    //CAMPAIGN is for Request Money Details Page.
                    rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
                    appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyLandingPageCampaign")
                }
                R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment -> {
                    rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
                }
                R.id.rallarenRequestMoneyDetailsFragment -> {
                    rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
                    appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyLandingPageCampaign")
                }
                // Before opening send details from status details, the selected recipient is
                // swapped for the matching entry in the fresh list.
                R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment -> {
                    refreshSelectedRecipient()
                }
            }

            // A launch with the REQUEST_MONEY extra already starts on the request details screen,
            // so it is not navigated to a second time. navigateRequestMoneyDetailsToLanding
            // removes the extra, so later fetches from the landing page do navigate.
            if (intent != null && !intent.hasExtra("REQUEST_MONEY")) {
                navController.navigate(rallaRenAction)
            }
        }
    }

    /**
     * Re-links the selected recipient to the list entry with the same id, so its available
     * transfer methods are current.
     */
    private fun refreshSelectedRecipient() {
        var isRecipientFound = false

        moveMoneyViewModel.recipients.value?.forEach { recipient ->
            if (recipient.id == moveMoneyViewModel.recipient.value?.id) {
                // With exactly one available method, that method is preselected. For example, a
                // recipient whose only key is EMAIL gets transferMethod EMAIL. With two or more
                // methods the field is left as it was.
                recipient.takeIf { it.availableTransferMethods.size == 1 }
                    ?.also { it.transferMethod = it.availableTransferMethods.keys.first() }
                moveMoneyViewModel.recipient.value = recipient
                isRecipientFound = true
            }
        }

        // When no list entry matched and the recipient has no email or phone, repeating the
        // transfer is marked unavailable. A null recipient also passes both checks. postValue
        // delivers the value asynchronously on the main thread.
        if (!isRecipientFound && moveMoneyViewModel.recipient.value?.emailAddress.isNullOrEmpty() && moveMoneyViewModel.recipient.value?.phoneNumber.isNullOrEmpty()) {
            moveMoneyViewModel.repeatTransactionTransferMethodAvailable.postValue(false)
        }
    }

    override fun handleFetchEmtRecipientError() {
        // Stores an empty list rather than null, so onRepeatSentRallaRen and onRepeatMoneyRequest
        // see the list as loaded and navigate without fetching again.
        moveMoneyViewModel.recipients.value = arrayListOf()
    }

    /**
     * The first two branches undo the transfer method choice: they restore the hint text, clear
     * the method and regular flag, and drop autodeposit and options. The first applies to a saved
     * recipient with the ACCOUNT method in send money. The second applies to code 0131 in send
     * money. In every other case only autodeposit and the options are cleared, and the chosen
     * method stays.
     */
    override fun handleFetchEmtOptionsFailure(problems: Problems) {
        //Reset the transfer method when the autodeposit options cannot be used for the recipient
        if (moveMoneyViewModel.rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY &&
            moveMoneyViewModel.recipient.value?.let { !it.isOneTimeRecipient } == true &&
            moveMoneyViewModel.recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT) {
            moveMoneyViewModel.updateTransferMethod(getString(R.string.rallaren_send_money_details_transfer_method_hint))
            moveMoneyViewModel.isRegularRallaren.value = false
            moveMoneyViewModel.recipient.value?.transferMethod = null
            moveMoneyViewModel.isAutoDeposit.value = false
            moveMoneyViewModel.setRecipientTransferOptions(null)

        } else if (moveMoneyViewModel.rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY && problems.hasErrorCode("0131")) {
            moveMoneyViewModel.updateTransferMethod(getString(R.string.rallaren_send_money_details_transfer_method_hint))
            moveMoneyViewModel.isRegularRallaren.value = false
            moveMoneyViewModel.recipient.value?.transferMethod = null
            moveMoneyViewModel.isAutoDeposit.value = false
            moveMoneyViewModel.setRecipientTransferOptions(null)

        } else {
            moveMoneyViewModel.isAutoDeposit.value = false
            moveMoneyViewModel.setRecipientTransferOptions(null)
        }
    }

    override fun handleFetchRegistrationsEmptySuccess(isAfterDeleteRequest: Boolean) {
        markAutodepositBannerSeen()
        moveMoneyViewModel.setAutoDepositEnabled(true)
    }

    override fun handleFetchRegistrationsSuccess(registrations: Array<EmtAutodepositRegistration>?) {
        markAutodepositBannerSeen()
        moveMoneyViewModel.setAutoDepositEnabled(false)
    }

    /**
     * Writes the preference only on the first call, so later fetches do not save the preferences
     * again.
     */
    private fun markAutodepositBannerSeen() {
        if (!sessionInfo.userPreferences.isUserHasSeenAutodepositBannerAtleastOnce) {
            sessionInfo.userPreferences.isUserHasSeenAutodepositBannerAtleastOnce = true
            sessionInfo.saveUserPreferences()
        }
    }

    /**
     * Success and failure both end on status details after the base handler runs, so details open
     * even when remittance data could not be loaded.
     */
    override fun handleFetchRemittanceDataFailure() {
        super.handleFetchRemittanceDataFailure()
        navigateToStatusDetails()
    }

    override fun handleFetchRemittanceDataSuccess(remittanceInfo: RemittanceInfo) {
        super.handleFetchRemittanceDataSuccess(remittanceInfo)
        navigateToStatusDetails()
    }

    /**
     * Uses the action from the history landing screen and tracks the selected tab's code, so it
     * expects history landing to be the current destination.
     */
    private fun navigateToStatusDetails() {
        navController.navigate(R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenStatusDetailsFragment)
        rallarenStatusAnalytics.trackRallarenDetailsState(transactionHistoryViewModel.getSelectedTab().code)
    }

    /**
     * After partial verification the move money type is updated and the options are fetched again
     * with isBottomSheet false. handleFetchEmtOptionsSuccess then decides between security
     * questions and full verification.
     */
    override fun handleSendEmtPartialVerificationSuccess(emtTransfer: EmtTransfer?) {
        moveMoneyViewModel.updateRallaRenTypeAfterVerification(emtTransfer)
        fetchEmtTransferOptions(false)
    }

    /**
     * Once set, navigateSendMoneyDetailsToPartialVerification returns without navigating.
     */
    override fun handleSendEmtPartialVerificationFailure() {
        moveMoneyViewModel.isPartialFailure = true
    }

    override fun handleSendEmtVerificationSuccess(emtTransfer: EmtTransfer?) {
        moveMoneyViewModel.updateRallaRenTypeAfterVerification(emtTransfer)
        navigateSendMoneyDetailsToVerification()
    }

    override fun verifySendMoneyDetails() {
        emtSendMoneyTransferRequestHelper.verify(moveMoneyViewModel.generateEmtTransfer())
    }

    /**
     * Clearing the transfer keeps the confirmation step from showing a model that was never
     * verified.
     */
    override fun handleSendEmtVerificationFailure(problems: Problems) {
        moveMoneyViewModel.emtTransfer.value = null
    }

    /**
     * The sent transfer is cached first, and then the accounts are fetched. handleFetchAccounts
     * continues to the confirmation screen once they arrive.
     */
    override fun handleSendEmtSuccess(emtTransfer: EmtTransfer?) {
        //Cache transfer
        moveMoneyViewModel.emtTransfer.value = emtTransfer
        //Fetch all accounts
        emtSendMoneyTransferRequestHelper.fetchAccounts()
    }

    /**
     * Builds a transfer from the draft and looks up its account again by id in AccountsManager
     * before moving to confirmation.
     */
    override fun handleFetchAccounts() {
        //Generate new model & find the transfer account from the global source
        val emtTransfer = moveMoneyViewModel.generateEmtTransfer()
        emtTransfer.account = AccountsManager.getInstance().getAccount(emtTransfer.account.id)
        navigateSendMoneyVerificationToConfirmation()
    }

    /**
     * Request money runs the same verify, send, confirm chain as send money, storing the returned
     * request model at each step. A failed verification clears it.
     */
    override fun verifyRequestMoneyDetails() {
        emtRequestMoneyTransferRequestHelper.verify(moveMoneyViewModel.generateEmtRequestMoneyTransfer())
    }

    override fun handleVerificationSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        moveMoneyViewModel.emtRequestMoneyTransfer.value = emtRequestMoneyTransfer
        navigateRequestMoneyDetailsToVerification()
    }

    override fun handleRequestMoneyTransferVerificationFailure() {
        moveMoneyViewModel.emtRequestMoneyTransfer.value = null
    }

    override fun handleSendSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        moveMoneyViewModel.emtRequestMoneyTransfer.value = emtRequestMoneyTransfer
        navigateRequestMoneyVerificationToConfirmation()
    }

    /**
     * Stores the raw list and flags, refreshes the visible sent list, and then routes by
     * destination. From landing it opens history and tracks the status state. From another screen
     * such as the date filter sheet it goes back. On history landing it stays.
     */
    override fun handleEmtStatusSuccess(
        statuses: ArrayList<EmtTransfer>?,
        hasRecentTransactionsFilter: Boolean
    ) {
        // Set before updateSendMoneyStatusList, which reads this flag and clears it when the list
        // comes back empty.
        transactionHistoryViewModel.hasSendMoneyTransactionHistoryStatusListBeenFetched = true
        transactionHistoryViewModel.hasSendRecentTransactionsFilter = hasRecentTransactionsFilter
        transactionHistoryViewModel.shouldShowDateFilter.value = true
        transactionHistoryViewModel.unfilteredSendMoneyTransactionHistoryStatusList = statuses
        updateSendMoneyStatusList(hasRecentTransactionsFilter)
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id == R.id.rallarenLandingFragment) {
                navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenTransactionHistoryFragment)
                rallarenStatusAnalytics.trackRallarenStatusState(transactionHistoryViewModel.isStopTransaction)
                return
            }
            if (currentDestination.id != R.id.rallarenTransactionHistoryLandingFragment) {
                navigateBack()
            }
        }
    }

    /**
     * A failed fetch shows an empty list instead of keeping old rows.
     */
    override fun handleEmtStatusFailure() {
        //If for some reason the server fails we should just clear out the displayed contacts
        transactionHistoryViewModel.setSendMoneyTransactionHistoryStatusList(arrayListOf())
    }

    /**
     * Reads the first child of the navigation host and only updates the list while that child is
     * the history landing screen and its current tab is the sent list. In any other state the raw
     * list waits in the view model.
     */
    override fun updateSendMoneyStatusList(hasRecentTransactionsFilter: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val landingFragment = fragment?.childFragmentManager?.fragments?.get(0) as? RallarenTransactionHistoryLandingFragment

        if (landingFragment?.currentTabFragment is RallarenTransactionHistorySendMoneyStatusListFragment) {
            val unfilteredStatuses = transactionHistoryViewModel.unfilteredSendMoneyTransactionHistoryStatusList

            // An empty result after a fetch shows the date filter only when the request was not
            // for recent transfers. For example, a recent fetch with no rows sets
            // shouldShowDateFilter to false. The fetched flag is then cleared, so the next call
            // with the same empty list does nothing.
            if (transactionHistoryViewModel.hasSendMoneyTransactionHistoryStatusListBeenFetched && unfilteredStatuses.isNullOrEmpty()) {
                transactionHistoryViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
                transactionHistoryViewModel.setSendMoneyTransactionHistoryStatusList(emptyList())
                transactionHistoryViewModel.hasSendMoneyTransactionHistoryStatusListBeenFetched = false
                return
            }

            // When the raw list is null and no fetch has completed, nothing changes.
            if (unfilteredStatuses != null) {
                val sanitizedList = arrayListOf<EmtTransfer>()

                // If it's Stop Transaction flow, filter the transactions.
                if (transactionHistoryViewModel.isStopTransaction) {
                    // In the stop flow only SENT and VALID_SECURITY transfers are kept. For
                    // example, a list of SENT, COMPLETE and VALID_SECURITY shows two rows.
                    val filteredStatus =
                        unfilteredStatuses.filter { it.statusType == EmtMoneyStatusType.SENT || it.statusType == EmtMoneyStatusType.VALID_SECURITY }

                    // An empty filtered list is handled like an empty fetch, but the fetched flag
                    // is kept.
                    if (filteredStatus.isEmpty()) {
                        transactionHistoryViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
                        transactionHistoryViewModel.setSendMoneyTransactionHistoryStatusList(emptyList())
                        return
                    }
                    sanitizedList.addAll(filteredStatus)
                    transactionHistoryViewModel.setSendMoneyTransactionHistoryStatusList(sanitizedList)
                    return
                }
                sanitizedList.addAll(unfilteredStatuses)
                transactionHistoryViewModel.setSendMoneyTransactionHistoryStatusList(sanitizedList)
            }
        }
    }

    /**
     * Swipe refreshes fetch the recent range for their tab with the same true flag that history
     * landing uses.
     */
    override fun onFirstSwipeToSendMoney() {
        emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
    }

    override fun onFirstSwipeToReceiveMoney() {
        emtFetchStatusListRequestHelper.fetchRecentReceiveMoneyStatuses(true)
    }

    override fun trackEmtTransferStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenStatusState(transactionHistoryViewModel.isStopTransaction)
    }

    override fun trackEmtReceivedStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenReceivedStatusState()
    }

    override fun trackEmtRequestStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenRequestStatusState(transactionHistoryViewModel.isStopTransaction)
    }

    /**
     * Row 0 means the recent range, and year and month are ignored. Any other row fetches that
     * year and month. Tabs other than SENT and RECEIVED fall to the request list.
     */
    override fun fetchStatusesForTimeFrameChange(dateFilterRowIndex: Int, year: Int, month: Int) {
        if (dateFilterRowIndex == 0) {
            when (transactionHistoryViewModel.getSelectedTab()) {
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT -> emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(
                    true)
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED -> emtFetchStatusListRequestHelper.fetchRecentReceiveMoneyStatuses(
                    true)
                else -> emtFetchStatusListRequestHelper.fetchRecentRequestMoneyStatus(
                    true)
            }

        } else {
            when (transactionHistoryViewModel.getSelectedTab()) {
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT ->
                    emtFetchStatusListRequestHelper.fetchSendMoneyStatus(year, month, true)
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED ->
                    emtFetchStatusListRequestHelper.fetchReceiveMoneyStatuses(year, month, true)
                else ->
                    emtFetchStatusListRequestHelper.fetchRequestMoneyStatus(year, month, true)
            }
        }
    }

    /**
     * Reads the year and month pair stored for the selected row. A null part becomes 0. The index
     * must be inside selectedDateFilterPairList or the list access throws.
     */
    private fun fetchStatusesForSelectedDateFilter() {
        val selectedRowIndex = transactionHistoryViewModel.selectedDateFilterRowIndex

        val selectedRowDate = transactionHistoryViewModel.selectedDateFilterPairList[selectedRowIndex]

        val year = selectedRowDate.first ?: 0
        val month = selectedRowDate.second ?: 0

        fetchStatusesForTimeFrameChange(selectedRowIndex, year, month)
    }

    override fun getTransactionHistoryViewModel(): ViewModel {
        return transactionHistoryViewModel
    }

    /**
     * Both the stop and reclaim paths cast the original transfer to EmtTransfer.
     * handleRequestReclaimSuccess and handleStopSuccess set that value just before they fetch
     * accounts.
     */
    override fun handleReclaimFetchAccounts(request: Request<*>?) {
        navigateRallarenStopVerificationToStopConfirmation()
        rallarenStatusAnalytics.trackRallarenReclaimConfirmationState(transactionHistoryViewModel.getOriginalTransfer() as EmtTransfer)
    }

    override fun handleStopFetchAccounts(request: Request<*>?) {
        navigateRallarenStopVerificationToStopConfirmation()
        rallarenStatusAnalytics.trackRallarenStopTransferConfirmationState(transactionHistoryViewModel.getOriginalTransfer() as EmtTransfer)
    }

    override fun handleReaddressFetchAccounts(request: Request<*>?) {
        navigateRallarenReaddressVerificationToReaddressConfirmation()
        rallarenStatusAnalytics.trackRallarenReaddressConfirmationState()
    }

    /**
     * The old original transfer is marked cancelled before it is replaced by the returned model,
     * so the object shown in the list also reads as cancelled. A null response leaves the original
     * transfer null.
     */
    override fun handleSendCancelSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        //Update status type for displaying
        transactionHistoryViewModel.getOriginalTransfer()?.statusType = EmtMoneyStatusType.CANCELLED_MONEY_REQUEST

        transactionHistoryViewModel.setOriginalTransfer(emtRequestMoneyTransfer)
        navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation()
        rallarenStatusAnalytics.trackRallarenStopRequestConfirmationState()
    }

    /**
     * The confirmation is shown first. Analytics run only when the response carries a transfer,
     * because they need its transferType.
     */
    override fun handleSendNotificationSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        viewProvider.showRallarenRequestMoneyReminderSentConfirmation()

        emtRequestMoneyTransfer?.apply {
            rallarenStatusAnalytics.trackRallarenSendMoneyReminderSentState(
                transactionHistoryViewModel.isStopTransaction, transferType)
        }
    }

    override fun handleSendReminderSuccess(emtTransfer: EmtTransfer?) {
        viewProvider.showRallarenReminderSentConfirmation()

        emtTransfer?.apply {
            rallarenStatusAnalytics.trackRallarenSendMoneyReminderSentState(
                transactionHistoryViewModel.isStopTransaction, transferType)
        }
    }

    /**
     * Reclaim runs in two steps. The verify callback shows the verification screen. The send
     * callback stores the transfer and fetches accounts, which leads to handleReclaimFetchAccounts
     * and the confirmation.
     */
    override fun handleRequestReclaimSuccess(emtTransfer: EmtTransfer?) {
        transactionHistoryViewModel.setOriginalTransfer(emtTransfer)
        emtSendMoneyStatusRequestHelper.fetchAccountsReclaim()
    }

    /**
     * Uses the same action id as navigateRallarenStopTransferDetailToStopVerification. The flow
     * type set in launchRallarenReclaimFragment is what separates reclaim from stop on the shared
     * screens.
     */
    override fun handleVerifyRequestReclaimSuccess(
        sendReclaimEmtRequest: SendReclaimEmtRequest?,
        emtTransfer: EmtTransfer?
    ) {
        transactionHistoryViewModel.setOriginalTransfer(emtTransfer)
        navigateRallarenReclaimTransferDetailToReclaimVerification()
        rallarenStatusAnalytics.trackRallarenReclaimVerificationState()
    }

    /**
     * The stopped transfer replaces the original, and the accounts fetch then leads to
     * handleStopFetchAccounts and the confirmation screen.
     */
    override fun handleStopSuccess(emtTransfer: EmtTransfer?) {
        transactionHistoryViewModel.setOriginalTransfer(emtTransfer)
        emtSendMoneyStatusRequestHelper.fetchAccountsStop()
    }

    /**
     * Readdress follows the same path as stop: the transfer is stored and then accounts are
     * fetched before confirmation.
     */
    override fun handleReaddressSuccess(emtTransfer: EmtTransfer?) {
        transactionHistoryViewModel.setOriginalTransfer(emtTransfer)
        emtSendMoneyStatusRequestHelper.fetchAccountsReAddress()
    }

    override fun handleVerifyReaddressSuccess(
        sendReaddressEmtRequest: SendReaddressEmtRequest?,
        emtTransfer: EmtTransfer?
    ) {
        // Verification stores the transfer as the active transfer, not the original, and puts its
        // recipient into the add contact view model so the verification screen can show the new
        // contact details.
        transactionHistoryViewModel.setActiveTransfer(emtTransfer)
        addContactViewModel.recipients.value = emtTransfer?.recipient
        navigateRallarenReaddressFragmentToReaddressVerification()
        rallarenStatusAnalytics.trackRallarenReaddressVerificationState()
    }

    /**
     * Stop verification stores nothing. The original transfer set when status details opened stays
     * in use.
     */
    override fun handleVerifyStopSuccess(
        sendStopEmtRequest: SendStopEmtRequest?,
        emtTransfer: EmtTransfer?
    ) {
        navigateRallarenStopTransferDetailToStopVerification()
        rallarenStatusAnalytics.trackRallarenStopTransferVerificationState()
    }

    /**
     * Going back comes before the list update, so a date filter sheet closes even when the result
     * is empty.
     */
    override fun handleFetchIncomingEtransfersSuccess(
        statuses: ArrayList<EmtTransfer>?,
        hasRecentTransactionsFilter: Boolean
    ) {
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id != R.id.rallarenTransactionHistoryLandingFragment) {
                navigateBack()
            }
        }

        transactionHistoryViewModel.setHasReceiveRecentTransactionsFilter(
            hasRecentTransactionsFilter
        )
        // The date filter is shown first and hidden again below only for an empty recent fetch.
        // For example, an empty list with the recent filter sets it to false.
        transactionHistoryViewModel.shouldShowDateFilter.value = true

        // Rows are copied into a new list before being handed to the view model.
        if (!statuses.isNullOrEmpty()) {
            val sanitizedList = arrayListOf<EmtTransfer>()
            sanitizedList.addAll(statuses)
            transactionHistoryViewModel.setReceiveMoneyTransactionHistoryStatusList(sanitizedList)
        } else {
            transactionHistoryViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
            transactionHistoryViewModel.setReceiveMoneyTransactionHistoryStatusList(emptyList())
        }
    }

    override fun handleFetchIncomingEtransfersFailure() {
        transactionHistoryViewModel.setReceiveMoneyTransactionHistoryStatusList(arrayListOf())
    }

    /**
     * Uses the same routing and empty-list rules as the received list, plus stop-flow filtering.
     */
    override fun handleRequestMoneyStatusSuccess(
        statuses: List<EmtRequestMoneyTransfer>?,
        hasRecentTransactionsFilter: Boolean
    ) {
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id != R.id.rallarenTransactionHistoryLandingFragment) {
                navigateBack()
            }
        }

        transactionHistoryViewModel.setHasRequestRecentTransactionsFilter(
            hasRecentTransactionsFilter
        )
        transactionHistoryViewModel.shouldShowDateFilter.value = true

        if (!statuses.isNullOrEmpty()) {
            val sanitizedList = mutableListOf<EmtRequestMoneyTransfer>()

            // If it's Stop Transaction flow, filter the transactions.
            if (transactionHistoryViewModel.isStopTransaction) {
                // In the stop flow only INITIATED_MONEY_REQUEST and SENT_MONEY_REQUEST requests
                // are kept, since those can still be cancelled.
                val filteredStatus =
                    statuses.filter { it.statusType == EmtMoneyStatusType.INITIATED_MONEY_REQUEST || it.statusType == EmtMoneyStatusType.SENT_MONEY_REQUEST }

                if (filteredStatus.isEmpty()) {
                    transactionHistoryViewModel.shouldShowDateFilter.value =
                        !hasRecentTransactionsFilter
                    transactionHistoryViewModel.setRequestMoneyTransactionHistoryStatusList(emptyList())
                } else {
                    sanitizedList.addAll(filteredStatus)
                    transactionHistoryViewModel.setRequestMoneyTransactionHistoryStatusList(sanitizedList)
                }
            } else {
                sanitizedList.addAll(statuses)
                transactionHistoryViewModel.setRequestMoneyTransactionHistoryStatusList(sanitizedList)
            }
        } else {
            transactionHistoryViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
            transactionHistoryViewModel.setRequestMoneyTransactionHistoryStatusList(emptyList())
        }
    }

    override fun handleRequestMoneyStatusFailure() {
        transactionHistoryViewModel.setRequestMoneyTransactionHistoryStatusList(arrayListOf())
    }

    override fun onFirstSwipeToRequestMoney() {
        emtFetchStatusListRequestHelper.fetchRecentRequestMoneyStatus(true)
    }

    /**
     * Saving from the landing launch mode rebuilds the graph on landing without its bundle. Other
     * modes select the new contact for the current flow, refresh the list silently and pop.
     * Analytics are logged on both paths.
     */
    override fun handleAddRecipientSuccess(emtRecipient: EmtRecipient) {
        //Check if add contact from OTT
        if (addContactViewModel.launchMode.value == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT) {
            // The landing bundle is removed first, so initializeNavigation in
            // navigateAddContactToRallarenLanding starts the landing page without those arguments.
            intent.removeExtra("KEY_EMT_SEND_MONEY_FROM_LANDING")
            navigateAddContactToRallarenLanding()
            viewProvider.showRallarenContactAddedSuccessConfirmation()
        } else {
            val moveMoneyType = moveMoneyViewModel.rallarenMoveMoneyType
            // A null move money type also passes this check. It then reaches the else branch below
            // and shows the confirmation.
            if (moveMoneyType != RallarenMoveMoneyType.RECEIVE_MONEY) {

                //Select the newly added recipient as the rallaren default contact, however check for transfer methods
                emtRecipient.takeIf { it.availableTransferMethods.size == 1 }
                    ?.also { recipient -> recipient.transferMethod = recipient.availableTransferMethods.keys.first() }

                moveMoneyViewModel.recipient.value = emtRecipient

                // In send money the add contact dialog is only flagged and appears on the details
                // screen. Other flows show the confirmation right away.
                if (moveMoneyType == RallarenMoveMoneyType.SEND_MONEY) {
                    //Trigger add contact dialog once the user is at the send money details
                    moveMoneyViewModel.setShouldShowAddContactDialog(true)
                } else {
                    viewProvider.showRallarenContactAddedSuccessConfirmation()
                }
            }

            // The recipient list is refetched with the empty id, so the callback stores it without
            // navigating. The current screen is then popped.
            emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
            superOnBackPressed()
        }

        rallarenRecipientAnalytics.trackRallarenRecipientAddConfirmationState()
    }

    /**
     * A recipient is saved in two steps. saveRallarenContact verifies it, and this callback then
     * adds the verified recipient.
     */
    override fun handleAddRecipientVerifySuccess(emtRecipient: EmtRecipient?) {
        emtRecipientRequestHelper.addRecipient(emtRecipient)
    }

    /**
     * Pops the delete screen, flushes the transaction cache, and shows a dismiss-only
     * confirmation.
     */
    override fun handleDeleteRecipientSuccess() {
        superOnBackPressed()
        TransactionCacheHelper.flush()
        viewProvider.showRallarenContactDeletedSuccessConfirmation(
            DebouncedOnClickListener { _, dialog -> dialog.dismiss() })
        rallarenRecipientAnalytics.trackRallarenRecipientDeleteConfirmationState()
    }

    override fun handleUpdateRecipientSuccess(emtRecipient: EmtRecipient?) {
        rallarenRecipientAnalytics.trackRallarenRecipientEditConfirmationState()
        TransactionCacheHelper.flush()
        val moveMoneyType = moveMoneyViewModel.rallarenMoveMoneyType

        if (RallarenMoveMoneyType.REQUEST_MONEY == moveMoneyType || RallarenMoveMoneyType.SEND_MONEY == moveMoneyType) {
            // The edited recipient becomes the selection while the edit screen is still current,
            // so onRecipientSelected does not take its manage-recipients branch. The !! requires a
            // non-null recipient in the send and request flows.
            onRecipientSelected(false, emtRecipient!!)
        }

        // Popping comes after reselection, so the flow screen underneath already has the updated
        // recipient when it shows.
        superOnBackPressed()

        viewProvider.showRallarenRecipientUpdatedSuccessConfirmation(
            DebouncedOnClickListener { _, dialog -> dialog.dismiss() })
    }

    /**
     * This is the second step of updateRallarenContact: the verified recipient is sent as the
     * update.
     */
    override fun handleUpdateRecipientVerifySuccess(emtRecipient: EmtRecipient?) {
        emtRecipientRequestHelper.updateRecipient(emtRecipient)
    }

    override fun handleRequestContactsFailure() {

    }

    /**
     * Contacts are sorted in place by name and email before being stored. A null list leaves the
     * previous list. The base device contact data is still set up and the import sheet opens in
     * both cases.
     */
    override fun handleRequestContactsSuccess(deviceContacts: ArrayList<Contact>?) {
        if (deviceContacts != null) {
            Collections.sort(deviceContacts, ContactNameEmailComparator())
            addContactViewModel.deviceContactList.value = deviceContacts
        }
        addContactViewModel.setupBaseDeviceContactInformation()
        navigateAddContactToImportFromDeviceBottomSheet()
    }

    override fun launchAddNewContact(isBottomSheet: Boolean, isFromRequestMoney: Boolean) {
        // The request money flow adds from the recipient sheet. Otherwise the build variant
        // resource chooses between the compose overlay and the navigation screens reached from the
        // sheet or from manage contacts.
        if (isFromRequestMoney) {
            //When adding a new contact via 'Request Money'
            navigateSelectRecipientToAddContact()
        } else {
            if (getBoolean(R.bool.build_variant_cibc)) {
                showComposeOverlay(isBottomSheet, false)
            } else {
                if (isBottomSheet) {
                    //Add new contact from the recipients bottom sheet
                    navigateSelectRecipientToAddContact()
                } else {
                    //Add new contact from the manage contacts list
                    navigateManageContactToAddContact()
                }
            }
        }
        //Reset add contact viewModel in either case
        addContactViewModel.setToDefault()
    }

    // Shows the add contact compose screen over the navigation host
    private fun showComposeOverlay(isBottomSheet: Boolean, isOneTimeRecipient: Boolean ) {
        // Reuses the error overlay view and hides the navigation host behind it. onBackPressed
        // restores both.
        errorPageView?.setContent {
            RallarenAddContactScreen(isBottomSheet, isOneTimeRecipient)
        }
        navHostContainer?.visibility = View.GONE
        errorPageView?.visibility = View.VISIBLE
    }

    override fun launchOneTimeContact(isBottomSheet: Boolean) {
        // With the build variant resource set, the one-time contact is entered in the compose
        // overlay. Otherwise a blank recipient marked one-time becomes the draft recipient.
        if (getBoolean(R.bool.build_variant_cibc)){
            showComposeOverlay(isBottomSheet, true)
        }else{
            moveMoneyViewModel.setRecipient(EmtRecipient().apply {
                isOneTimeRecipient = true
            })
        }
        addContactViewModel.setToDefault()
    }

    override fun launchEditRecipient(isBottomSheet: Boolean, emtRecipient: EmtRecipient) {
        // Cleared before the recipient under edit is stored, so no earlier add contact state is
        // left in the form.
        addContactViewModel.setToDefault()
        addContactViewModel.recipients.value = emtRecipient
        if (isBottomSheet) {
            navigateRecipientListToEditRecipient()
        } else {
            navigateManageContactToEditRecipient()
        }
    }

    /**
     * Stores the chosen device contact and closes the sheet through navigateBack, which also logs
     * the discard contact hub event.
     */
    override fun onDeviceContactSelected(isBottomSheet: Boolean, deviceContact: Contact) {
        addContactViewModel.deviceContactSelected = true
        addContactViewModel.deviceContact.value = deviceContact
        navigateBack()
    }

    override fun onProfileClicked(isBottomSheet: Boolean) {
        // With true, returning from settings triggers one back press in onResume, closing the
        // sheet that launched it.
        shouldReturnBackOnResume = isBottomSheet
        startActivityForResult(RallarenSettingsActivity.createIntent(this, null, null),
            511)
    }

    override fun onAutodepositClicked(isBottomSheet: Boolean) {
        shouldReturnBackOnResume = isBottomSheet
        startActivityForResult(
            Intent(this, RallarenAutodepositSettingsActivity::class.java),
            517)
    }

    /**
     * Preselects a single transfer method, marks repeat as available and sets the new recipient.
     * The sheet is then closed, or the move money options sheet is opened when manage recipients
     * is on screen.
     */
    override fun onRecipientSelected(isBottomSheet: Boolean, emtRecipient: EmtRecipient) {
        emtRecipient.takeIf { it.availableTransferMethods.size == 1 }
            ?.also { it.transferMethod = it.availableTransferMethods.keys.first() }

        moveMoneyViewModel.repeatTransactionTransferMethodAvailable.value = true

        // An identity check: when a different recipient object replaces the current one, the old
        // one's method is cleared. For example, switching from A with EMAIL to B sets
        // A.transferMethod to null. Selecting the same object keeps its method.
        moveMoneyViewModel.recipient.value?.takeIf { it !== emtRecipient }?.transferMethod = null

        moveMoneyViewModel.setRecipient(emtRecipient)

        if (isBottomSheet) {
            navigateBack()
        } else {
            navController.currentDestination?.apply {
                if (id == R.id.rallarenManageRecipientsFragment) {
                    navigateManageContactToMoveMoneyBottomSheet()
                }
            }
        }
    }

    /**
     * Saved recipients fetch options for the chosen method. One-time recipients get the
     * information message and no autodeposit. A null recipient changes nothing.
     */
    override fun onTransferMethodSelected(emtRecipient: EmtRecipient?) {
        emtRecipient?.also {
            moveMoneyViewModel.recipient.value = it
            if (!it.isOneTimeRecipient) {
                emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, false)
            }else{
                moveMoneyViewModel.setRecipientOptionsInformationMessage()
                moveMoneyViewModel.isAutoDeposit.value = false
            }
        }
    }

    /**
     * These launchers act only on the details destinations they name; from any other destination
     * they do nothing.
     */
    override fun launchSelectRallarenRecipientBottomSheet() {
        navController.currentDestination?.apply {
            when (this.id) {
                R.id.rallarenSendMoneyDetailsFragment -> navigateSendMoneyDetailsToSelectRecipient()
                R.id.rallarenRequestMoneyDetailsFragment -> navigateRequestMoneyDetailsToSelectRecipient()
            }
        }
    }

    override fun launchSelectTransferMethodBottomSheet() {
        navController.currentDestination?.apply {
            if (R.id.rallarenSendMoneyDetailsFragment == id) {
                navigateSendMoneyDetailsToSelectTransferMethodBottomSheet()
            }
        }
    }

    override fun launchSelectAccountBottomSheet() {
        navController.currentDestination?.apply {
            when (this.id) {
                R.id.rallarenSendMoneyDetailsFragment -> navigateSendMoneyDetailsToSelectAccount()
                R.id.rallarenRequestMoneyDetailsFragment -> navigateRequestMoneyDetailsToSelectAccount()
            }
        }
    }

    /**
     * The launch intent is resolved before it is started.
     */
    override fun launchMyAccounts() {
        val startLaunchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, startLaunchIntent)
        startActivity(startLaunchIntent)
    }

    override fun launchAccountBottomSheet() {
        navigateRallarenStopTransferDetailToAccountBottomSheet()
    }

    override fun launchAddContactEmailAddressBottomSheet() {
        navigateAddContactToAddContactEmailAddressBottomSheet()
    }

    override fun launchAddContactPhoneNumberBottomSheet() {
        navigateAddContactToAddContactPhoneNumberBottomSheet()
    }

    override fun launchNotificationPreferenceBottomSheet() {
        navigateAddContactToNotificationPreferenceBottomSheet()
    }

    /**
     * A null transfer is ignored. The account id may be null when the transfer has no account.
     */
    override fun launchReclaimTransferVerification(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?) {
        if (emtBaseMoneyTransfer != null) {
            emtSendMoneyStatusRequestHelper.beginReclaim(
                emtBaseMoneyTransfer as EmtTransfer,
                emtBaseMoneyTransfer.account?.id
            )
        }
    }

    override fun launchStopTransferVerification(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?) {
        if (emtBaseMoneyTransfer != null) {
            // Stop passes a new EmtTransfer built from the original, while reclaim passes the
            // original instance.
            val originalTransfer = emtBaseMoneyTransfer as EmtTransfer
            emtSendMoneyStatusRequestHelper.beginStop(
                EmtTransfer(originalTransfer),
                originalTransfer.account?.id
            )
        }
    }

    override fun launchRequestMoneyDetails() {
        // Request money resets the draft here. launchSendMoneyDetails resets through the
        // resetViewModel argument of its navigation instead.
        moveMoneyViewModel.reset()
        navigateRequestMoneyConfirmationToDetails()
    }

    override fun launchSendMoneyDetails() {
        navigateSendMoneyConfirmationToDetails()
    }

    /**
     * Both manage-contact entries clear history, remittance and inline error state so that the
     * money flow starts clean.
     */
    override fun launchRequestMoneyFromManageContact() {
        transactionHistoryViewModel.reset()
        remittanceInfoViewModel.reset()
        moveMoneyViewModel.clearSendMoneyInlineErrorMessages()
        navigateManageContactToRequestMoney()
    }

    override fun launchSendMoneyFromManageContact() {
        transactionHistoryViewModel.reset()
        remittanceInfoViewModel.reset()
        moveMoneyViewModel.clearSendMoneyInlineErrorMessages()
        navigateManageContactToSendMoney()
    }

    override fun launchStatus(isRequestMoney: Boolean) {
        // All three view models are reset before the active transfer is read for the entry_point
        // extra.
        moveMoneyViewModel.reset()
        transactionHistoryViewModel.reset()
        remittanceInfoViewModel.reset()
        // Once this extra exists, the confirmation-to-history methods clear the stop flag and set
        // the move money type. Back on history landing then rebuilds the graph on the landing
        // page.
        if (!intent.hasExtra("entry_point")) {
            intent.putExtra("entry_point", transactionHistoryViewModel.activeTransfer.value as Serializable?)
        }
        // The recent sent list is fetched while navigation to history runs. handleEmtStatusSuccess
        // then routes based on where the user is when it arrives.
        emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
        if (isRequestMoney) {
            navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment()
        } else {
            navigateRallarenSendConfirmationToHistoryLandingFragment()
        }
    }

    /**
     * Both stop entries set STOP_RALLAREN so that the shared stop and reclaim screens show the
     * stop variant.
     */
    override fun launchStopTransferDetails() {
        transactionHistoryViewModel.setSelectedFlowType(RallarenStatusFlowType.STOP_RALLAREN)
        navigateRallarenStopTransferTermsToStopTransferDetails()
        rallarenStatusAnalytics.trackRallarenStopTransferSelectAccountState()
    }

    override fun launchStopTransferTermsCondition() {
        transactionHistoryViewModel.setSelectedFlowType(RallarenStatusFlowType.STOP_RALLAREN)
        navigateRallarenStatusDetailsToStopTransferTerms()
        rallarenStatusAnalytics.trackRallarenStopTransferTermsAndConditionState()
    }

    /**
     * First step of adding a contact: the recipient is verified, and
     * handleAddRecipientVerifySuccess then adds it.
     */
    override fun saveRallarenContact(recipient: EmtRecipient) {
        emtRecipientRequestHelper.addRecipientVerify(recipient)
    }

    override fun deleteRallarenRecipientConfirmation() {
        rallarenRecipientAnalytics.trackRallarenRecipientDeleteHubState()

        // The confirm action deletes the recipient held by the add contact view model.
        // handleDeleteRecipientSuccess finishes the flow.
        viewProvider.showRallarenDeleteContactConfirmation(
            DebouncedOnClickListener { _, _ ->
                emtRecipientRequestHelper.deleteRecipient(addContactViewModel.recipients.value)
            })
    }

    override fun navigateRallarenReaddressFragmentToReaddressVerification() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenReaddressVerificationFragment)
    }

    /**
     * First step of an edit: the recipient is verified, and handleUpdateRecipientVerifySuccess
     * sends the update.
     */
    override fun updateRallarenContact(recipient: EmtRecipient) {
        emtRecipientRequestHelper.updateRecipientVerify(recipient)
    }

    override fun readdressRallarenContact(emtRecipient: EmtRecipient) {
        // Builds a new transfer from the original and sets the new recipient on it. Null email or
        // phone are passed as empty strings. The original must be an EmtTransfer for the cast.
        val emtTransfer = EmtTransfer(transactionHistoryViewModel.getOriginalTransfer() as EmtTransfer)
        emtTransfer.recipient = emtRecipient
        emtSendMoneyStatusRequestHelper.beginReAddress(
            emtTransfer,
            emtTransfer.recipient.emailAddress ?: "",
            emtTransfer.recipient.phoneNumber ?: ""
        )
    }

    override fun launchRallarenReclaimFragment() {
        transactionHistoryViewModel.setSelectedFlowType(RallarenStatusFlowType.RECLAIM_RALLAREN)
        navigateRallarenStatusDetailsToReclaimTransfer()
        rallarenStatusAnalytics.trackRallarenReclaimTransferDetailsState()
    }

    override fun launchDateFilterBottomSheetFragment() {
        // The date filter rows are initialised before the sheet opens, so the sheet can list them.
        transactionHistoryViewModel.initializeDateFilter()
        navController.navigate(R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment)
    }

    override fun navigateRequestMoneyDetailsToSelectRecipient() {
        // The launcher key is added first. putAll then merges in the title, bottom sheet mode and
        // launch mode from the directions object's argument bundle.
        val bundle = Bundle().apply {
            putString("LAUNCHER_KEY", "RallarenRequestMoneyDetailsFragment")
            // The sheet lists the client's contacts only with its launch mode, as send money's picker passes it.
            putAll(RallarenSendMoneyDetailsToRecipientsBottomSheetDirections(
                R.string.rallaren_contact_list_bottom_sheet_title,
                BaseFragment.Mode.BOTTOM_SHEET,
                RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
            ).arguments)
        }
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment, bundle)

        rallarenRecipientAnalytics.trackRallarenRecipientContactListHubState()
    }

    override fun navigateSendMoneyDetailsToSelectRecipient() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment)

        rallarenRecipientAnalytics.trackRallarenRecipientContactListHubState()
    }

    override fun navigateSendMoneyDetailsToSelectTransferMethodBottomSheet() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment)
    }

    override fun navigateSendMoneyDetailsToSelectAccount() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment)

        rallarenRecipientAnalytics.trackRallarenMyAccontHubState()
    }

    override fun navigateSendMoneyDetailsFragmentToLanguagePreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment)
    }

    override fun navigateRequestMoneyDetailsToSelectAccount() {
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment)

        rallarenRecipientAnalytics.trackRallarenMyAccontHubState()
    }

    override fun navigateSendMoneyConfirmationToDetails() {
        // resetViewModel true asks the details screen to start from a blank draft.
        navController.navigate(R.id.action_sendMoneyConfirmationFragment_to_sendMoneyDetailsFragment, bundleOf("resetViewModel" to true))
    }


    override fun navigateSendMoneyVerificationToConfirmation() {
        // The confirmation analytics run only when both the sent transfer and the recipient are
        // present.
        moveMoneyViewModel.emtTransfer.value?.apply {
            moveMoneyViewModel.recipient.value?.also {
                analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyConfirmationState(
                    this,
                    it
                )
            }
        }

        //If verifying one-time recipient
        if (navController.currentDestination?.id == R.id.rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment) {
            // The action depends on the screen verification started from. For example, the
            // one-time recipient security questions screen uses its own action to reach
            // confirmation.
            navController.navigate(R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_rallarenSendMoneyConfirmationFragment)
        } else {
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyConfirmationFragment)
        }

        appBoyLogger.logCustomAppBoyEvent("RallarenSendMoneyConfirmationLandingPageCampaign")

        // The transaction is marked complete once the confirmation navigation has been requested.
        MEDALLIA.setTransactionComplete()
    }

    override fun navigateLandingToTransactionHistory() {
        // When date filter rows exist, the selected filter is fetched again and the history state
        // is kept. Otherwise history is reset and the recent sent list is fetched.
        // handleEmtStatusSuccess moves from landing to history when that fetch arrives.
        if (transactionHistoryViewModel.selectedDateFilterRowList.isNotEmpty()) {
            fetchStatusesForSelectedDateFilter()
        } else {
            transactionHistoryViewModel.reset()
            remittanceInfoViewModel.reset()
            emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)

            appBoyLogger.logCustomAppBoyEvent("RallaRenReviewHistoryLandingPageCampaign")
        }
        // The stop flag decides which injection event is tracked; only the stop path also logs a
        // campaign event.
        if (transactionHistoryViewModel.isStopTransaction) {
            rallarenLandingPageAnalytics.trackRallarenStopTransferInjection()
            appBoyLogger.logCustomAppBoyEvent("RallaRenStopTransactionLandingPageCampaign")
        } else {
            rallarenLandingPageAnalytics.trackRallarenTransactionHistoryInjection()
        }

    }

    override fun navigateLandingToManageContacts() {
        moveMoneyViewModel.reset()
        // Navigation is deferred to handleFetchEmtRecipientSuccess, which follows this action id
        // once the list arrives.
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenManageRecipientsFragment)

        rallarenRecipientAnalytics.trackRallarenRecipientContactListState()

        //CAMPAIGN is for 'Rallaren Manage Contacts Landing Page'
        appBoyLogger.logCustomAppBoyEvent("RallaRenManageContactsLandingPageCampaign")
    }

    override fun navigateLandingToSettings() {
        navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenLandingPageSettingsBottomSheetFragment)

        rallarenLandingPageAnalytics.trackRallarenSettingHubState()
    }

    override fun navigateLandingToTermsAndConditions() {
        // The URL string resource is formatted before the website opens.
        val url = getFormattedUrl(getString(
            R.string.rallaren_landing_terms_and_conditions_url))
        launchWebsite(url, false)

        rallarenLandingPageAnalytics.trackRallarenTermsAndConditionState()
    }

    override fun navigateLandingToSendMoneyDetails() {
        // The draft is reset before the recipient fetch. Navigation to details waits for that
        // fetch to succeed.
        moveMoneyViewModel.reset()

        //Fetch recipients for sending
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun navigateLandingToRequestMoneyDetails() {
        moveMoneyViewModel.reset()

        //Fetch recipients for requesting
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun navigateSendMoneyDetailsToPartialVerification() {
        // After a failed partial verification the user stays on the details screen.
        if (moveMoneyViewModel.isPartialFailure) {
            return
        }
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment)
    }

    override fun navigateSendMoneyDetailsToVerification() {
        //If verifying one-time recipient
        if (navController.currentDestination?.id == R.id.rallarenSendMoneyDetailsFragment) {
            // Leaving from details goes straight to verification. Any other current destination,
            // such as security questions, uses the one-time recipient action.
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyVerificationFragment)
        } else {
            navController.navigate(R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment)
        }

        moveMoneyViewModel.recipient.value?.apply {
            analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyVerificationState(this)
        }
    }

    override fun navigateAddContactToImportFromDeviceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenRecipientsBottomSheetFragment)
    }

    override fun navigateManageContactToAddContact() {
        navController.navigate(R.id.action_rallarenManageRecipientsFragment_to_rallarenAddContactFragment)
    }

    override fun navigateSelectRecipientToAddContact() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenAddContactFragment)
    }

    override fun navigateRecipientListToEditRecipient() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenEditContactFragment)

        rallarenRecipientAnalytics.trackRallarenRecipientEditDetailsState()
    }

    override fun navigateManageContactToEditRecipient() {
        navController.navigate(R.id.action_rallarenManageRecipientsFragment_to_rallarenEditContactFragment)

        rallarenRecipientAnalytics.trackRallarenRecipientEditDetailsState()
    }

    override fun navigateManageContactToMoveMoneyBottomSheet() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenRecipientMoveMoneyOptionsBottomSheetFragment)

        rallarenRecipientAnalytics.trackRallarenRecipientHubState()
    }

    override fun navigateManageContactToRequestMoney() {
        rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun navigateManageContactToSendMoney() {
        navController.navigate(R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun navigateAddContactToAddContactPhoneNumberBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddContactPhoneNumberBottomSheetFragment)
    }

    override fun navigateAddContactToAddContactEmailAddressBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddContactEmailAddressBottomSheetFragment)
    }

    override fun navigateBack() {
        // The discard contact hub event is tracked on every call, with a null name when no launch
        // mode is set. onBackPressed then applies its per-destination checks.
        rallarenRecipientAnalytics.trackRallarenRecipientDiscardContactHubState(
            addContactViewModel.launchMode.value?.name)
        onBackPressed()
    }

    override fun navigateAddContactToRallarenLanding() {
        // The add contact state is reset before the graph is rebuilt, so the landing page does not
        // see a half-filled contact.
        addContactViewModel.reset()
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    override fun navigateRallarenReaddressVerificationToReaddressConfirmation() {
        navController.navigate(R.id.action_rallarenReaddressVerificationFragment_to_rallarenReaddressConfirmationFragment)
    }

    override fun navigateRallarenReclaimTransferDetailToReclaimVerification() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)
    }

    override fun navigateRequestMoneyDetailsToVerification() {
        rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyVerificationState()
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRequestMoneyVerificationFragment)
    }

    override fun navigateRequestMoneyVerificationToConfirmation() {
        moveMoneyViewModel.emtRequestMoneyTransfer.value?.also {
            rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyConfirmationState(it)
        }
        navController.navigate(R.id.action_rallarenRequestMoneyVerificationFragment_to_rallarenRequestMoneyConfirmationFragment)
        appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyConfirmationLandingPageCampaign")
    }

    override fun navigateAddContactToNotificationPreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenNotificationPreferenceBottomSheetFragment)
    }

    override fun navigateRequestMoneyDetailsToLanding() {
        // The extra is removed before the rebuild, so onBackPressed and
        // handleFetchEmtRecipientSuccess stop treating the flow as a request-money launch.
        intent?.removeExtra("REQUEST_MONEY")
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    override fun navigateSendMoneyDetailsToLanding() {
        // SEND_MONEY is removed the same way before the graph restarts on landing.
        intent?.removeExtra("SEND_MONEY")
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    override fun navigateRallarenStatusDetailsToRequestMoneyDetails() {
        rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun navigateRallarenStatusDetailsToSendMoneyDetails() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun showAutoDepositPopup() {
        viewProvider.showAutoDepositEnablePopup(
            DebouncedOnClickListener { _, dialog ->
                dialog.dismiss()
                // Passes false, so returning from autodeposit settings does not trigger an extra
                // back press.
                onAutodepositClicked(false)
            },
            DebouncedOnClickListener { _, dialog ->
                dialog.dismiss()
            })
        rallarenLandingPageAnalytics.trackRallarenAutodepositState()
    }

    override fun navigateRequestMoneyConfirmationToDetails() {
        rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_requestMoneyConfirmationFragment_to_requestMoneyDetailsFragment)
    }

    override fun navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment() {
        if (null != intent) {
            // When launched with entry_point, the stop flag is cleared and the move money type
            // set, so history shows the normal request list for this flow. Send confirmation does
            // the same with SEND_MONEY.
            if (intent.hasExtra("entry_point")) {
                transactionHistoryViewModel.isStopTransaction = false
                moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
            }

        }
        navController.navigate(R.id.action_requestMoneyConfirmationFragment_to_historyLandingFragment)
    }

    override fun navigateRallarenSendConfirmationToHistoryLandingFragment() {
        if (null != intent) {
            if (intent.hasExtra("entry_point")) {
                transactionHistoryViewModel.isStopTransaction = false
                moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.SEND_MONEY
            }

        }
        navController.navigate(R.id.action_sendMoneyConfirmationFragment_to_historyLandingFragment)
    }

    override fun navigateRallarenStopTransferTermsToStopTransferDetails() {
        navController.navigate(R.id.rallarenStopTransferTermsFragment_to_rallarenStopTransferDetailFragment)
    }

    override fun navigateRallarenStopTransferDetailToAccountBottomSheet() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenAccountsBottomSheetFragment)
    }

    override fun navigateRallarenStopTransferDetailToStopVerification() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)
    }

    override fun navigateRallarenStopVerificationToStopConfirmation() {
        navController.navigate(R.id.rallarenStopTransferVerificationFragment_to_rallarenStopTransferConfirmationFragment)
    }

    override fun navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation() {
        navController.navigate(R.id.action_rallarenCancelMoneyRequestVerificationFragment_to_rallarenCancelMoneyRequestDetails)
    }

    override fun navigateRallarenStatusDetailsToReclaimTransfer() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenReclaimTransferFragment)
    }

    override fun navigateRallarenStatusDetailsToStopTransferTerms() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenStopTransferTermsFragment)
    }

    override fun navigateRallarenStatusDetailsToReaddressFragment() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenEditContactFragment)
    }

    override fun navigateRallarenStatusDetailsToCancelMoneyRequestVerification() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenCancelMoneyRequestVerification)
    }

    override fun showTransactionHistoryStatusDetailsFragment(transfer: EmtBaseMoneyTransfer?) {
        // The original transfer is stored and remittance data reset before the recipient is
        // checked and details open.
        transactionHistoryViewModel.setOriginalTransfer(transfer)
        remittanceInfoViewModel.reset()
        //backward compatibility checks for existing etransfers
        transfer?.apply {
            recipient?.apply {
                // Only two cases change the preference, and it is changed on the recipient in
                // place: a missing preference, or EMAIL with no email address.
                when {
                    notificationPreference == null -> {
                        // Example: email empty and phone set gives SMS; both set gives
                        // EMAIL_AND_SMS; neither set gives EMAIL.
                        notificationPreference =
                            when {
                                //if we have an email & mobile number then show EMAIL_AND_SMS radio button checked.
                                StringUtils.isNotEmpty(emailAddress) && StringUtils.isNotEmpty(
                                    phoneNumber
                                ) ->
                                    NotificationPreference.EMAIL_AND_SMS
                                //if we have a mobile number then show SMS radio button checked.
                                StringUtils.isNotEmpty(phoneNumber) ->
                                    NotificationPreference.SMS
                                //we fall back on email only, so that user has to provide at least an email.
                                else -> NotificationPreference.EMAIL
                            }
                    }
                    NotificationPreference.EMAIL == notificationPreference && StringUtils.isEmpty(
                        emailAddress
                    ) -> {
                        // In this branch the email is known to be empty, so the result is SMS when
                        // a phone exists and EMAIL otherwise.
                        notificationPreference =
                            when {
                                //if we have an email & mobile number then show EMAIL_AND_SMS radio button checked.
                                StringUtils.isNotEmpty(emailAddress) && StringUtils.isNotEmpty(
                                    phoneNumber
                                ) ->
                                    NotificationPreference.EMAIL_AND_SMS
                                //if we have a mobile number then show SMS radio button checked.
                                StringUtils.isNotEmpty(phoneNumber) ->
                                    NotificationPreference.SMS
                                //we fall back on email only, so that user has to provide at least an email.
                                else -> NotificationPreference.EMAIL
                            }
                    }
                }
            }
        }
        navigateToStatusDetails()
    }

    override fun verifyPartialSendMoneyDetailsMessage(isPartial: Boolean) {
        emtSendMoneyTransferRequestHelper.partialVerify(moveMoneyViewModel.generateEmtTransfer())
    }

    override fun showStatusCancelMoneyRequestVerificationFragment() {
        navigateRallarenStatusDetailsToCancelMoneyRequestVerification()
        rallarenStatusAnalytics.trackRallarenStopRequestVerificationState()
    }

    override fun showStatusReaddressFragment() {
        rallarenStatusAnalytics.trackRallarenReaddressTransferDetailsState()
        // A new EmtRecipient is built from the original transfer's recipient for editing. A null
        // recipient leaves the field null.
        addContactViewModel.setToDefault()
        addContactViewModel.recipients.value =
            transactionHistoryViewModel.getOriginalTransfer()?.recipient?.let { EmtRecipient(it) }
        navigateRallarenStatusDetailsToReaddressFragment()
    }

    override fun refreshStatusListNavigateBack() {
        // Received and requested tabs refresh their recent lists. Any other tab, including none,
        // goes through navigateLandingToTransactionHistory, which reuses a chosen date filter.
        when {
            transactionHistoryViewModel.getSelectedTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED -> {
                onFirstSwipeToReceiveMoney()
            }
            transactionHistoryViewModel.getSelectedTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED -> {
                onFirstSwipeToRequestMoney()
            }
            else -> {
                navigateLandingToTransactionHistory()
            }
        }
    }

    override fun onCancelFlowWithRefresh() {
        // && binds tighter than ||, so each tab is paired with its own filter row. For example,
        // the RECEIVED tab with no receive row but a send row falls to the recent fetch.
        if (transactionHistoryViewModel.getSelectedTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT &&
            transactionHistoryViewModel.sendMoneySelectedDateFilterRow.value != null ||
            transactionHistoryViewModel.getSelectedTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED &&
            transactionHistoryViewModel.receiveMoneySelectedDateFilterRow.value != null ||
            transactionHistoryViewModel.getSelectedTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED &&
            transactionHistoryViewModel.requestMoneySelectedDateFilterRow.value != null
        ) {
            fetchStatusesForSelectedDateFilter()
            return
        }
        // Row 0 selects the recent range for the selected tab, so the zero year and month are not
        // used.
        fetchStatusesForTimeFrameChange(0, 0, 0)
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared after the back press, so one return from settings pops only once.
        if (shouldReturnBackOnResume) {
            onBackPressed()
            shouldReturnBackOnResume = false
        }
    }

    override fun onBackPressed() {
        // An open overlay takes priority. Back shows the navigation host again, restores the
        // status and action bar colours, and hides the overlay without changing the destination.
        if (errorPageView?.visibility == View.VISIBLE) {
            navHostContainer?.visibility = View.VISIBLE
            val flags = window.decorView.systemUiVisibility
            val oldFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // XOR flips the light status bar bit. For example, flags that contain the bit lose it,
            // and flags without it gain it.
            window.decorView.systemUiVisibility = flags xor oldFlag
            setupSupportActonBarColor(R.color.brand, R.color.brand_dark)
            errorPageView?.visibility = View.GONE
            return
        }
        // Check to make sure that the blade fragments are added. If not then super.onBackPressed
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) != null) {

            // The start destination is checked first. A SEND_MONEY launch starts on send details,
            // so back there takes the start branch, resets and goes to landing without the unsaved
            // changes prompt.
            navController.currentDestination?.apply {
                //When the user selects the Back button, Fragment validated via navigation graph
                when (id) {
                    navController.graph.startDestinationId -> {
                        //Check if 'Request Money' blade landing
                        if (intent != null && intent.hasExtra("REQUEST_MONEY")) {

                            // Unsaved fields on a request-money launch show the discard dialog.
                            // onExitDetails handles the choice.
                            if (hasUnsavedMoneyDetails()) {
                                //User has unsaved progress
                                rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyExitPopupState()
                                viewProvider.showCancelRequestMoneyDetailsVerification()
                            } else {
                                moveMoneyViewModel.rallarenMoveMoneyType = null

                                //Navigate to main rallaren landing page
                                navigateRequestMoneyDetailsToLanding()
                            }
                            return
                        } else if (intent != null && intent.hasExtra("SEND_MONEY")) {

                            moveMoneyViewModel.reset()

                            //Navigate to main rallaren landing page
                            navigateSendMoneyDetailsToLanding()
                            return
                        } else if (intent != null && intent.hasExtra("KEY_EMT_RECEIVE_MONEY_DEEPLINK_FLOW")) {
                            // The deep link receive flow opens My Accounts. With no return, the
                            // code then falls through to superOnBackPressed.
                            val startLaunchIntent = Intent("com.norledex.mobi.android.MY_ACCOUNTS")
                            sidePanelDrawerController.resolveLauncher(this@RallarenActivity, startLaunchIntent)
                            startActivity(startLaunchIntent)
                        } else {
                            super.onBackPressed()
                            return
                        }
                    }
                    R.id.rallarenSendMoneyDetailsFragment -> {
                        // Unsaved draft fields keep the user on the screen behind a confirmation
                        // dialog. With none, the type is cleared and the pop continues below.
                        if (hasUnsavedMoneyDetails()) {
                            //User has unsaved progress
                            analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyExitPopupState()
                            viewProvider.showCancelSendMoneyDetailsVerification()
                            return
                        }
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                    }
                    R.id.rallarenRequestMoneyDetailsFragment -> {
                        if (hasUnsavedMoneyDetails()) {
                            //User has unsaved progress
                            rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyExitPopupState()
                            viewProvider.showCancelRequestMoneyDetailsVerification()
                            return
                        }
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                    }
                    R.id.rallarenSendMoneyConfirmationFragment -> {
                        // Back from a confirmation screen opens a new details screen instead of
                        // returning to verification.
                        launchSendMoneyDetails()
                        return
                    }
                    R.id.rallarenRequestMoneyConfirmationFragment -> {
                        launchRequestMoneyDetails()
                        return
                    }
                    // If fields are filled in, the user is asked to confirm the discard first.
                    // With empty fields in the OTT launch mode, onExitDetails runs and handles the
                    // navigation, so this branch returns without falling through to
                    // superOnBackPressed.
                    R.id.rallarenAddContactFragment -> {
                        if (isAddContactInitialFieldPopulated(addContactViewModel)) {
                            viewProvider.showDiscardAddingRallarenContactConfirmation(
                                addContactViewModel.launchMode.value)
                            return
                        }
                        //If user navigates back via landing page and has no contacts
                        if (addContactViewModel.launchMode.value == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT) {
                            // onExitDetails receives the discard tag, so its landing-mode branch
                            // navigates to the landing page.
                            onExitDetails(viewProvider.tagDiscardAddingRecipientConfirmation)
                            return
                        }
                    }
                    R.id.rallarenTransactionHistoryLandingFragment -> {
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                        // After a request launch or an entry_point launch, back rebuilds the
                        // landing page, and the entry_point and landing extras are removed first.
                        // Otherwise the screen is popped.
                        if ((null != intent && intent.hasExtra("REQUEST_MONEY")) ||
                            (null != intent && intent.hasExtra("entry_point"))
                        ) {
                            intent.removeExtra("entry_point")
                            if (intent.extras != null && intent.extras!!.containsKey(
                                    "KEY_EMT_SEND_MONEY_FROM_LANDING")) {
                                intent.removeExtra("KEY_EMT_SEND_MONEY_FROM_LANDING")
                            }
                            navigateRequestMoneyDetailsToLanding()
                        } else
                            superOnBackPressed()
                        return
                    }
                    R.id.rallarenStopReclaimTransferDetailFragment -> {

                        // Without an original transfer or its account there is nothing to confirm,
                        // so the screen pops at once. Otherwise the dialog for the selected flow
                        // type pops only when confirmed.
                        val transfer = transactionHistoryViewModel.originalTransfer.value
                                as EmtBaseMoneyTransfer? ?: return superOnBackPressed()

                        if (null == transfer.account) {
                            return superOnBackPressed()
                        }
                        viewProvider.showCancelStopReclaimConfirmationDialog(
                            transactionHistoryViewModel.selectedFlowType,
                            DebouncedOnClickListener { _, dialog ->
                                dialog.dismiss()
                                superOnBackPressed()
                            })
                        return
                    }
                    R.id.rallarenManageRecipientsFragment -> {
                        Utils.hideKeyboard(currentFocus)
                    }
                    R.id.rallarenStopTransferConfirmationFragment -> {
                        // Status lists are refreshed before the pop, so the screen underneath
                        // shows the updated status.
                        refreshStatusListNavigateBack()
                    }
                    R.id.rallarenStatusDetailsFragment -> {
                        onCancelFlowWithRefresh()
                    }
                }
            }
            // Destinations not handled above, and those that do not return, pop here.
            superOnBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun hasUnsavedMoneyDetails(): Boolean {
        // Any chosen account, any chosen recipient, or an amount that differs from BigDecimal.ZERO
        // counts as unsaved work.
        return moveMoneyViewModel.account.value != null ||
            moveMoneyViewModel.recipient.value != null ||
            moveMoneyViewModel.amount != BigDecimal.ZERO
    }

    /**
     * Both reminders cast the original transfer to the type each helper expects, so each must be
     * called for the matching tab's transfer.
     */
    override fun sendReminder() {
        emtSendMoneyStatusRequestHelper.sendReminder(transactionHistoryViewModel.getOriginalTransfer() as EmtTransfer)
    }

    override fun sendRequestMoneyReminder() {
        emtRequestMoneyStatusRequestHelper.sendNotification(transactionHistoryViewModel.getOriginalTransfer() as EmtRequestMoneyTransfer)
    }

    override fun beginReclaimTransfer(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?) {
        if (emtBaseMoneyTransfer != null) {
            emtSendMoneyStatusRequestHelper.sendReclaim(
                emtBaseMoneyTransfer as EmtTransfer,
                emtBaseMoneyTransfer.account?.id
            )
        }
    }

    override fun onRepeatSentRallaRen() {
        //Clear all previous values (reset)
        moveMoneyViewModel.reset()
        val transfer = transactionHistoryViewModel.getOriginalTransfer()
        // The recipient and amount are copied from the original transfer. Options are fetched only
        // when the recipient already has a transfer method.
        if (transfer != null) {

            //Set recipient
            moveMoneyViewModel.recipient.value = transfer.recipient

            //Set amount
            moveMoneyViewModel.amount = transfer.amount.amount

            if (transfer.recipient.transferMethod != null) {
                emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, false)
            }
        }

        //Navigate
        if (moveMoneyViewModel.recipients.value != null) {
            // With a loaded list the recipient is re-linked here. Otherwise the fetch's action id
            // makes handleFetchEmtRecipientSuccess re-link it before navigating.
            refreshSelectedRecipient()
            navigateRallarenStatusDetailsToSendMoneyDetails()
        } else {
            emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment)
        }
    }

    override fun onRepeatMoneyRequest() {
        //Clear all previous values (reset)
        moveMoneyViewModel.reset()
        val transfer = transactionHistoryViewModel.getOriginalTransfer()

        //Set recipient
        if (transfer != null) {
            // Request money copies the same fields but fetches no options and does not re-link the
            // recipient.
            moveMoneyViewModel.recipient.value = transfer.recipient

            //Set amount
            moveMoneyViewModel.amount = transfer.amount.amount
        }

        //Navigate
        if (moveMoneyViewModel.recipients.value != null) {
            navigateRallarenStatusDetailsToRequestMoneyDetails()
        } else {
            emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment)
        }
    }

    override fun beginReAddress(emtTransfer: EmtTransfer?) {
        val emailAddressOriginal = emtTransfer?.recipient?.emailAddress
        val phoneNumberOriginal = emtTransfer?.recipient?.phoneNumber

        // Sends the transfer's current recipient email and phone with the transfer.
        emtSendMoneyStatusRequestHelper.sendReAddress(
            emtTransfer,
            emailAddressOriginal,
            phoneNumberOriginal
        )
    }

    override fun beginStopTransfer(
        emtBaseMoneyTransfer: EmtBaseMoneyTransfer?) {
        if (emtBaseMoneyTransfer != null) {
            emtSendMoneyStatusRequestHelper.sendStop(
                emtBaseMoneyTransfer as EmtTransfer,
                emtBaseMoneyTransfer.account?.id
            )
        }
    }

    override fun beginCancelMoneyRequest() {
        // Does nothing unless the original transfer is a money request.
        if (transactionHistoryViewModel.getOriginalTransfer() is EmtRequestMoneyTransfer) {
            val requestMoneyTransfer =
                transactionHistoryViewModel.getOriginalTransfer() as EmtRequestMoneyTransfer
            emtRequestMoneyStatusRequestHelper.sendCancel(requestMoneyTransfer)
        }
    }

    override fun validateExistingRelationshipWithRecipient() {
        viewProvider.showValidateExistingRelationshipWithRecipientError()
    }

    override fun onCloseValidateExistingRelationshipWithRecipientError() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)) {
            is NavHostFragment -> {
                // Reads the first child of the navigation host. Only a request details fragment
                // scrolls to the relationship checkbox.
                val childFragment = fragment.childFragmentManager.fragments[0]
                if (childFragment is RallarenRequestMoneyDetailsFragment) {
                    childFragment.scrollAndRequestFocusOnExistingRelationshipCheckBox()
                }
            }
        }
    }

    override fun onExitDetails(fragmentTag: String) {

        //Check if we are either adding a new contact via Manage Contacts or directly from the landing page
        val addContactLaunchMode = addContactViewModel.launchMode.value

        // The launch mode is read before the discard branch resets the add contact state, so the
        // landing check below still sees the mode that was active.
        when (fragmentTag) {
            (viewProvider.tagCancelSendMoneyDetailsVerification) -> {
                moveMoneyViewModel.reset()
                analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyExitAction()
            }
            (viewProvider.tagCancelRequestMoneyDetailsVerification) -> {
                moveMoneyViewModel.rallarenMoveMoneyType = null

                rallarenRequestMoneyAnalytics.trackRallarenRequestMoneyExitAction()
            }
            (viewProvider.tagDiscardAddingRecipientConfirmation) -> {
                rallarenRecipientAnalytics.trackRallarenRecipientDiscardContactAction(
                    addContactViewModel.launchMode.value?.name)
                addContactViewModel.reset()
            }
        }

        // Routing after the cleanup: a request launch rebuilds landing; discarding a contact
        // started from landing navigates there; otherwise the screen pops.
        if (null != intent && intent.hasExtra("REQUEST_MONEY")) {
            navigateRequestMoneyDetailsToLanding()
        } else if (addContactLaunchMode == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT &&
            fragmentTag == viewProvider.tagDiscardAddingRecipientConfirmation) {
            //If 'Add Contact' initiated from add contact via landing page
            navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenLandingFragment)
        } else {
            superOnBackPressed()
        }
    }

    override fun onBottomSheetCloseButtonClicked(
        v: View?,
        bottomSheetDialogFragmentName: String
    ) {
        // The keyboard is hidden before closing, so it does not stay open over the screen
        // underneath.
        v?.also { Utils.hideKeyboard(it) }

        navigateBack()
    }

    override fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?) {
        val args = Bundle()
        args.putString("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", beatGuid)
        args.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
        args.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
        navigateLauncherAction(
            "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS",
            args
        )

        // The template is lowercased with the default locale. When the template is null, the safe
        // call yields null and the concatenated string ends in the text null.
        rallarenLandingPageAnalytics.trackContextualInsightsClickAction("examplebank:olb:contextual-insights:" + beatTemplate?.lowercase(Locale.getDefault()))
    }

    /**
     * Keep stops code shrinking from removing the companion and its createIntent factory.
     */
    @Keep
    companion object {
        /**
         * The error code is put under EXTRA_ERROR_CODE, and a null code is stored as given.
         */
        fun createIntent(context: Context, errorCode: String?): Intent {
            val intent = Intent(context, RallarenActivity::class.java)
            intent.putExtra("EXTRA_ERROR_CODE", errorCode)
            return intent
        }
    }
}
