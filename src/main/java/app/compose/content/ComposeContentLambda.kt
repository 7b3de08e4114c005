package app.compose.content

import activitycallbacks.ActivityBiCallback
import android.os.Bundle
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ScreenHelpers
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import callbackcontent.ComposableCallbackLambda
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.app.R
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationScreenContent
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.billpayment.ui.BillPaymentActivityActionFunction
import com.norledex.billpayment.ui.BillPaymentSelectAction
import com.norledex.billpayment.ui.navigation.SetUpNavGraph
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.NeedMoreButton
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.DefaultTrailingIcon
import com.norledex.composeui.components.TopBarNavigationButton
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.ebanking.SERVICES
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenErrorContent
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.more.MoreActivity
import com.norledex.more.MoreContent
import com.norledex.more.MoreTopBarContent
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.theme.BankingTheme
import com.norledex.theme.shapes
import com.norledex.threeds.ui.ThreeDsActivity
import com.norledex.threeds.ui.navigation.SetupNavGraph
import com.norledex.transferfunds.TransferFundsActivity
// The GIC info dialog content is case 2 of the compose lambdas hub.
import app.compose.lambdas.ComposeContentLambda as DialogContentLambda
import focuscallbacks.ActivityFocusAction
import insights.ContextualInsightsContent
import invokers.FunctionInvokeAction
import topbar.TopBarNavigationAction

/**
 * Renders one of fifteen composable bodies, picked by kind; any value other than 0 to 14 falls
 * through to the fragment body at the end. Each kind casts owner and argument to a different type,
 * so a kind paired with the wrong objects throws ClassCastException when first composed.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda: the arguments are the composer and its change mask, which
    // are handed on to the composable body of the kind.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        // Every kind returns Unit, because callers treat this as a composable returning nothing.
        return Unit
    }

    @Composable
    private fun Content() {
        // Kinds 1, 4 and 12 differ only in the owning activity and the integer tag given to
        // TopBarNavigationAction.
        when (kind) {
            // The theme of com.norledex.theme.BankingTheme: colors come from owner and shapes from
            // the theme module; typography stays at the MaterialTheme default.
            0 -> MaterialTheme(
                colors = owner as Colors,
                shapes = shapes,
                content = argument as @Composable () -> Unit
            )
            // The top bar button of OpenBankingActivity.
            1 -> {
                val activity = owner as OpenBankingActivity
                // CLOSE is used when the lower navigation bar is enabled and DRAWER otherwise,
                // so the top bar button depends on that use case on every composition.
                val type = if (activity.lowerNavigationBarUseCase.invoke()) {
                    MastheadNavigationType.CLOSE
                } else {
                    MastheadNavigationType.DRAWER
                }
                TopBarButton(type, 0, activity, argument as FocusManager)
            }
            // The card icon of the EDES CardNumberTextField, tinted with the primary brand colour.
            2 -> Icon(
                painter = owner as Painter,
                contentDescription = argument as String?,
                tint = EdesTheme.colors.primaryBrand
            )
            // The content of InfoDescriptionDialog.
            3 -> {
                val dialog = owner as InfoDescriptionDialog
                // arguments is read twice and may be null. If the dialog was created without a
                // bundle, or a key is absent, title and subtitle are null.
                val arguments: Bundle? = dialog.arguments
                val title = arguments?.getString("gicInfoTitle")
                val subtitleArguments: Bundle? = dialog.arguments
                val subtitle = subtitleArguments?.getString("gicInfoSubtitle")
                // The brand name is compared ignoring case, so a difference in letter case
                // alone does not change the theme flag.
                val equals = SERVICES.getConfig().brandName.equals("cibc", true)
                val navController = argument as NavController
                BankingTheme(
                    isCibc = equals,
                    isTablet = ScreenHelpers.isTablet(),
                    isLandscape = ScreenHelpers.isLandscape(),
                    content = DialogContentLambda(title, 2, subtitle, navController) as @Composable () -> Unit
                )
            }
            // The top bar button of the bill payment graph (kind 5 builds it).
            4 -> {
                val activity = owner as BillPaymentActivity
                val type = if (activity.lowerNavigationBarUseCase.invoke()) {
                    MastheadNavigationType.CLOSE
                } else {
                    MastheadNavigationType.DRAWER
                }
                // This matches kind 1 except for the tag 9.
                TopBarButton(type, 9, activity, argument as FocusManager)
            }
            5 -> BillPaymentGraph(owner as BillPaymentActivity, argument as WindowSize)
            // The "need more" button of the cancel bill payments history tabs: owner is the
            // modifier and argument is the click handler, the reverse of several other kinds.
            6 -> NeedMoreButton(owner as Modifier, argument as () -> Unit)
            // The top app bar of ScamWarningScreen: owner, which may be null, becomes the bar
            // title, and the navigation icon forwards navigateUp through ComposableCallbackLambda.
            7 -> {
                val navigateUp = argument as () -> Unit
                CenterTopAppBar(
                    title = (owner as String?).orEmpty(),
                    navigationIcon = ComposableCallbackLambda(navigateUp, 7) as @Composable () -> Unit
                )
            }
            // The trailing icon of TextFieldComponent.
            8 -> {
                // The clear icon is composed only while the state is true. When it is false,
                // nothing is emitted in the trailing slot.
                if ((argument as MutableState<Boolean>).value) {
                    val onClearText = owner as (Any?) -> Unit
                    // The key compares with equality, not identity. An equal but new onClearText
                    // instance therefore keeps the existing clear action.
                    val onClear = remember(onClearText) { FunctionInvokeAction(onClearText, 26) as () -> Unit }
                    DefaultTrailingIcon(onClear)
                }
            }
            // The full page error of RallarenActivity.navigateToFullPageError.
            9 -> {
                val activity = owner as RallarenActivity
                val errorData = argument as FullScreenErrorData
                // Unlike kinds 3 and 15, the first flag is fixed to true here instead of being
                // derived from the brand or a resource.
                BankingTheme(
                    isCibc = true,
                    content = RallarenErrorContent(activity, errorData) as @Composable () -> Unit
                )
            }
            // The screen of MoreActivity: only the top bar and the content slots are supplied;
            // every other Scaffold parameter is left at its default.
            10 -> {
                val activity = owner as MoreActivity
                val state = argument as State<*>
                Scaffold(
                    topBar = MoreTopBarContent(activity, state) as @Composable () -> Unit,
                    content = MoreContent(activity) as @Composable (PaddingValues) -> Unit
                )
            }
            // The navigation graph of ThreeDsActivity.
            11 -> {
                val activity = owner as ThreeDsActivity
                // Both view models are read from the activity on each composition and handed to
                // the graph together with the window size passed in as argument.
                SetupNavGraph(activity.signOnViewModel, activity.verificationViewModel, argument as WindowSize)
            }
            // The top bar button of TransferFundsActivity.
            12 -> {
                val activity = owner as TransferFundsActivity
                val type = if (activity.lowerNavigationBarUseCase.invoke()) {
                    MastheadNavigationType.CLOSE
                } else {
                    MastheadNavigationType.DRAWER
                }
                // This matches kinds 1 and 4; only the tag 27 differs.
                TopBarButton(type, 27, activity, argument as FocusManager)
            }
            // The content of ContextualInsightsWidgetComponent.
            13 -> {
                val widget = owner as ContextualInsightsWidget
                val onResult = argument as (Any?) -> Unit
                // The widget and result callback are captured by the content. A new widget
                // instance with the same key is only reflected once this is recomposed.
                BankingTheme(
                    isCibc = true,
                    content = ContextualInsightsContent(widget, onResult) as @Composable () -> Unit
                )
            }
            // The item of BottomNavigationTransition.
            14 -> {
                // The current value of the float state is read during composition. Each change in
                // the transition progress recomposes this and passes the new fraction to the
                // owner's content.
                val progress = (argument as State<Float>).value
                (owner as @Composable (Float) -> Unit)(progress)
            }
            // Every kind outside 0 to 14: the screen of MobileWalletRegistrationFragment.
            else -> {
                val fragment = owner as MobileWalletRegistrationFragment
                // requireActivity throws if the fragment is not attached, so this body must only
                // be composed while the fragment is attached.
                val activity: FragmentActivity = fragment.requireActivity()
                // Any size class other than Compact, including ones added later, counts as not
                // compact.
                val notCompact = activity.rememberWindowSizeClass() != WindowSize.Compact
                // The support action bar is set up on each composition of this body, not just
                // once when the view is created.
                fragment.requireBankingActivity().setupUpdatedSupportActionBar(true, fragment.getString(2132020602))
                BankingTheme(
                    isCibc = (argument as ComposeView).resources.getBoolean(R.bool.build_variant_cibc),
                    isTablet = ScreenHelpers.isTablet(),
                    isLandscape = ScreenHelpers.isLandscape(),
                    content = MobileWalletRegistrationScreenContent(fragment, notCompact) as @Composable () -> Unit
                )
            }
        }
    }

    /**
     * The top bar navigation button of an activity. The type is part of the key, so toggling the
     * lower navigation bar rebuilds the click action instead of reusing one built for the other
     * button type; the same type goes to the button and its action, so the icon and the click
     * behaviour always agree.
     */
    @Composable
    private fun TopBarButton(type: MastheadNavigationType, tag: Int, activity: Any, focusManager: FocusManager) {
        val onNavigationClick = remember(type.ordinal, activity, focusManager) {
            TopBarNavigationAction(type, tag, activity, focusManager) as () -> Unit
        }
        TopBarNavigationButton(type, action = onNavigationClick)
    }

    /** The bill payment navigation graph of BillPaymentActivity. */
    @Composable
    private fun BillPaymentGraph(activity: BillPaymentActivity, windowSize: WindowSize) {
        // The focus manager is read from the composition here so it can be captured by the
        // focus action and by the kind 4 navigation button below.
        val focusManager: FocusManager = LocalFocusManager.current
        // rememberNavController returns the same controller across recompositions. Storing it on
        // the activity on each pass keeps the activity's reference pointing at the controller the
        // graph uses.
        activity.navController = rememberNavController()
        // The controller is read back from the activity, so the graph and any activity code that
        // navigates share a single instance.
        val navController: NavHostController = activity.navController
        val isCibc = activity.isCIBC()
        val messageCenterCount: MessageNotificationCounter = activity.messageCenterCount
        val showMessageCentre = activity.shouldShowMessageCentre(activity.hasMessageCentre())
        val hasAutoPay = activity.hasAutoPay()
        val fromManageTransaction = activity.navigatedFromManageTransaction()
        val fromTransactions = activity.fromTransactions
        val liveChatSessionEvent: LiveData<LiveChatStateDetails> = ChatStateLogicManager.liveChatSessionEvent
        // chatBoxIsActive must already hold a value here, because a null value makes this cast
        // throw.
        val chatBoxActive = activity.chatBoxIsActive.value as Boolean
        // The session holds the flag as a plain value; the chat button reads it as LiveData.
        val chatAnimationTimeoutComplete: LiveData<Boolean> = MutableLiveData(activity.sessionInfo.isChatAnimationTimeoutComplete())
        val state = ChatBotState(chatBoxActive, isChatBotEnabled(), chatAnimationTimeoutComplete)
        val payABillData: Bundle? = activity.deepLinkToPayABillData
        val toCancelBillPaymentsHistory = activity.deepLinkToCancelBillPaymentsHIstory
        val fromTransferFunds = activity.navigatedFromTransferFunds()
        val toManagePayees = activity.deeplinkToManagePayees
        val toAddPayees = activity.deeplinkToAddPayees
        val smartSearchEnabled = activity.smartSearchUseCase.invoke()
        // Each action is rebuilt only when the activity instance changes, so recompositions pass
        // the same lambda objects and let the graph skip unchanged parts. The smart search action
        // is remembered even when smart search is disabled.
        val smartSearchAction = remember(activity) { BillPaymentActivityActionFunction(activity, 6) as () -> Unit }
        // The flag and its action travel as a pair.
        val smartSearch = Pair(smartSearchEnabled, smartSearchAction)
        // This is read again rather than shared with the kind 4 button, which queries the use
        // case on its own when it composes.
        val lowerNavigationBar = activity.lowerNavigationBarUseCase.invoke()
        val billPaymentAction12 = remember(activity) { BillPaymentActivityActionFunction(activity, 12) as () -> Unit }
        val billPaymentHandler1 = remember(activity) { BillPaymentSelectAction(activity, 1) as (Boolean) -> Unit }
        val billPaymentAction13 = remember(activity) { BillPaymentActivityActionFunction(activity, 13) as () -> Unit }
        val billPaymentAction14 = remember(activity) { BillPaymentActivityActionFunction(activity, 14) as () -> Unit }
        val billPaymentAction15 = remember(activity) { BillPaymentActivityActionFunction(activity, 15) as () -> Unit }
        val billPaymentAction7 = remember(activity) { BillPaymentActivityActionFunction(activity, 7) as () -> Unit }
        val billPaymentAction8 = remember(activity) { BillPaymentActivityActionFunction(activity, 8) as () -> Unit }
        val activityCallback8 = remember(activity) {
            ActivityBiCallback(activity, 8) as (String, ContextualInsightsWidgetState) -> Unit
        }
        // The focus action depends on two inputs: it is rebuilt when either the activity or the
        // focus manager changes.
        val focusAction = remember(activity, focusManager) { ActivityFocusAction(27, activity, focusManager) as () -> Unit }
        val billPaymentAction9 = remember(activity) { BillPaymentActivityActionFunction(activity, 9) as () -> Unit }
        // The top bar navigation button for the graph reuses this class with kind 4.
        val navigationButton = ComposeContentLambda(4, activity, focusManager) as @Composable () -> Unit
        val billPaymentAction10 = remember(activity) { BillPaymentActivityActionFunction(activity, 10) as () -> Unit }
        val billPaymentAction11 = remember(activity) { BillPaymentActivityActionFunction(activity, 11) as () -> Unit }
        val billPaymentHandler0 = remember(activity) { BillPaymentSelectAction(activity, 0) as (String) -> Unit }
        // The argument order must match the graph's parameter list exactly, because most
        // neighbouring arguments share a type and a swap still compiles.
        SetUpNavGraph(
            navController, lowerNavigationBar, isCibc, messageCenterCount,
            billPaymentAction12, billPaymentHandler1, showMessageCentre, hasAutoPay,
            billPaymentAction13, billPaymentAction14, windowSize, billPaymentAction15,
            billPaymentAction7, fromManageTransaction, billPaymentAction8, fromTransactions,
            liveChatSessionEvent, state, payABillData, toCancelBillPaymentsHistory, fromTransferFunds,
            toManagePayees, toAddPayees, activityCallback8, smartSearch, focusAction,
            billPaymentAction9, navigationButton, billPaymentAction10,
            billPaymentAction11, billPaymentHandler0
        )
    }
}
