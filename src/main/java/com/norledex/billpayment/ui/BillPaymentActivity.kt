/*
 * Hosts the bill payment Compose graph: onCreate hands the activity to BillPaymentComposable as
 * its content, and the activity serves that content its launch flags, masthead data and navigation
 * actions. The private launchers and logger are reachable from outside only through the
 * companion's forwarding functions. onResume refreshes the chat flag each time the screen returns.
 * navController must be assigned by the graph before onLinkToPayClicked or the back handler runs,
 * or reading it throws UninitializedPropertyAccessException.
 */
package com.norledex.billpayment.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.getChatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.models.ContextualInsightsWidgetState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bill payments (Compose): paying a bill, the payees, the payment history and its cancelling, in
 * one navigation graph. The launch extras pick the screen the graph opens on (see [Companion]).
 */
@AndroidEntryPoint
class BillPaymentActivity : Hilt_BillPaymentActivity() {

    /**
     * Hilt fills these three fields in super.onCreate, so nothing may read them earlier.
     */
    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    /** The controller of the graph; set by the graph's composition on each pass. */
    lateinit var navController: NavHostController

    /**
     * The private logger is handed out through _access$getAppBoyLogger in the companion.
     */
    private val appBoyLogger: AppBoyLogger by appBoyLogger()

    /**
     * viewModels() creates the ViewModel on first read and keeps it for this activity across
     * configuration changes.
     */
    val chatViewModel: ChatViewModel by viewModels()

    /** Whether a chat bot conversation is open; refreshed each time the screen shows. */
    val chatBoxIsActive = MutableLiveData(false)

    // The launch extras, each read once, when first asked for.
    val fromTransactions: Boolean by lazy(BillPaymentActivityActionFunction(this, 0) as () -> Boolean)
    /**
     * lazy runs its initializer on the first read and keeps the result, so a later change of the
     * intent is not reflected in these flags.
     */
    val deepLinkToPayABillData: Bundle? by lazy(BillPaymentActivityActionFunction(this, 1) as () -> Bundle?)
    val deepLinkToCancelBillPaymentsHIstory: Boolean by lazy(BillPaymentActivityActionFunction(this, 2) as () -> Boolean)
    /**
     * Private; other code reads it through navigatedFromTransferFunds.
     */
    private val fromTransferFunds: Boolean by lazy(BillPaymentActivityActionFunction(this, 3) as () -> Boolean)
    val deeplinkToManagePayees: Boolean by lazy(BillPaymentActivityActionFunction(this, 4) as () -> Boolean)
    val deeplinkToAddPayees: Boolean by lazy(BillPaymentActivityActionFunction(this, 5) as () -> Boolean)

    /** The unread message count shown on the masthead's message centre button. */
    val messageCenterCount: MessageNotificationCounter
        get() {
            // The cast yields null when the session holds no counts, and unread then falls back to
            // 0; a value of another type would throw ClassCastException.
            val counts = getSessionInfo().getFromSession(ParityActivity.KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS) as NotificationCounts?
            val unread = counts?.unreadMessageCount ?: 0
            // The getter rebuilds the counter and its helper on every read, so each read sees the
            // current session counts.
            val helper = MessageCentreHelper()
            return MessageNotificationCounter(
                unread,
                helper.getFormattedUnreadCount(unread),
                helper.getUnreadCountContentDescription(this, unread)
            )
        }

    /**
     * Declares a message centre; whether a screen actually shows it is decided by
     * shouldShowMessageCentre.
     */
    override fun hasMessageCentre() = true
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.BILL_PAYMENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after a configuration change, so the graph is rebuilt
        // each time.
        setContent(content = BillPaymentComposable(this) as @Composable () -> Unit)
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume, so a chat opened or closed elsewhere shows once the client comes
        // back.
        chatBoxIsActive.value = getChatBotSession(this).isChatActive
    }

    /**
     * Resolved on each call from the current resources rather than cached.
     */
    fun isCIBC(): Boolean = resources.getBoolean(com.norledex.billpayment.BillPaymentResources.bool.build_variant_cibc)

    fun shouldShowMessageCentre(screenHasMessageCentre: Boolean): Boolean =
        systemActionBarRules.shouldShowMessageCentre(screenHasMessageCentre)

    /** Autopay is offered when one of the client's accounts accepts automatic payments. */
    fun hasAutoPay(): Boolean =
        AccountsManager.getInstance().groups.orEmpty().any { group -> group.accounts.orEmpty().any { it.canAutopayTo() } }

    /** Opened from the manage transaction screen to edit a scheduled payment. */
    fun navigatedFromManageTransaction(): Boolean = intent.getBooleanExtra(EXTRA_FROM_MANAGE_TRANSACTION, false)

    /**
     * The extra is read on the first call only; later calls return the kept value.
     */
    fun navigatedFromTransferFunds(): Boolean = fromTransferFunds

    /** A link-to-pay of the add payee dialog: the graph goes to the named route. */
    fun onLinkToPayClicked(route: String) {
        // Throws IllegalArgumentException when the route is not in the graph, and
        // UninitializedPropertyAccessException before the graph has set navController.
        navController.navigate(route)
    }

    /** A contextual insights widget: opens micro mobile insights unless the client already opted in. */
    fun openContextualInsights(widgetState: ContextualInsightsWidgetState, pos: String) {
        // Any state other than Post, Transition included, starts the launch; Post does nothing.
        if (widgetState != ContextualInsightsWidgetState.Post) {
            val bundle = Bundle()
            bundle.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
            // For example, Transition puts true here and any other non-Post state puts false.
            bundle.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", widgetState == ContextualInsightsWidgetState.Transition)
            bundle.putString("CONTEXTUAL_INSIGHTS_POSITION", pos)
            navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", bundle)
        }
    }

    fun onCloseButtonClick() {
        finish()
    }

    private fun onSystemBackButtonPressed() {
        // popBackStack returns false when nothing is left to pop, so back on the graph's first
        // screen closes the activity.
        if (!navController.popBackStack()) finish()
    }

    private fun launchAutopay() {
        navigateLauncherAction("com.norledex.mobi.android.AUTOPAY")
    }

    private fun launchNeedMoreInfo() {
        // The help centre opens on top without finish, so back returns here.
        startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.HELP_CENTRE))
    }

    private fun launchAccounts() {
        startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS))
        // finish after starting, so back from the accounts screen does not return to bill
        // payments.
        finish()
    }

    private fun launchManageTransactions() {
        // Same as launchAccounts: this activity closes once upcoming transactions opens.
        startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.UPCOMING_TRANSACTIONS))
        finish()
    }

    companion object {
        const val EXTRA_FROM_UPCOMING_TRANSACTIONS = "EXTRA_FROM_UPCOMING_TRANSACTIONS"
        const val KEY_PAY_A_BILL_FROM_LANDING = "KEY_PAY_A_BILL_FROM_LANDING"
        const val KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING = "KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING"
        const val EXTRA_FROM_TRANSFER_FUNDS = "EXTRA_FROM_TRANSFER_FUNDS"
        /**
         * Read by navigatedFromManageTransaction, with false when the extra is absent.
         */
        const val EXTRA_FROM_MANAGE_TRANSACTION = "EXTRA_FROM_MANAGE_TRANSACTION"

        // Entry points for the actions the activity's callbacks run.
        @JvmStatic fun `_access$launchAutopay`(activity: BillPaymentActivity) = activity.launchAutopay()
        /**
         * Each function only forwards to the private member, letting code outside the class run
         * these actions.
         */
        @JvmStatic fun `_access$onSystemBackButtonPressed`(activity: BillPaymentActivity) = activity.onSystemBackButtonPressed()
        @JvmStatic fun `_access$onCloseButtonClick`(activity: BillPaymentActivity) = activity.onCloseButtonClick()
        @JvmStatic fun `_access$launchNeedMoreInfo`(activity: BillPaymentActivity) = activity.launchNeedMoreInfo()
        @JvmStatic fun `_access$launchAccounts`(activity: BillPaymentActivity) = activity.launchAccounts()
        @JvmStatic fun `_access$launchManageTransactions`(activity: BillPaymentActivity) = activity.launchManageTransactions()
        @JvmStatic fun `_access$getAppBoyLogger`(activity: BillPaymentActivity): AppBoyLogger = activity.appBoyLogger
    }
}
