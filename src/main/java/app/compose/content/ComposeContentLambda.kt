package app.compose.content

import activitycallbacks.ActivityBiCallback
import android.os.Bundle
import androidx.compose.material.Colors
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.Shapes
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.l_2
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import callbackcontent.ComposableCallbackLambda
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt
import com.norledex.android.mobi.banking.extensions.ChatExtensionsKt
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationScreenContent
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.billpayment.ui.BillPaymentActivityActionFunction
import com.norledex.billpayment.ui.BillPaymentSelectAction
import com.norledex.billpayment.ui.navigation.NavGraphKt
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterTopAppBarKt
import com.norledex.composeui.components.TextFieldComponentKt
import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationKt
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.WindowSizeClassKt
import com.norledex.ebanking.SERVICES
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenErrorContent
import com.norledex.models.ContextualInsightsWidget
import com.norledex.more.MoreActivity
import com.norledex.more.MoreContent
import com.norledex.more.MoreTopBarContent
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.theme.ShapeKt
import com.norledex.theme.ThemeKt
import com.norledex.threeds.ui.ThreeDsActivity
import com.norledex.transferfunds.TransferFundsActivity
import dialogcontent.DialogContentLambda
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

    // Each kind renders a different composable content block; the arguments are the composer and its change mask.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Every branch follows the same shape: a skip check, a trace bracket, and the body. Kinds
        // 1, 4 and 12 differ only in the owning activity and the integer tag given to
        // TopBarNavigationAction.
        when (kind) {
            0 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                // When the low two bits of the change mask equal 2, the caller reported no changed
                // inputs. If the composer also allows skipping, the last output is kept and none
                // of the body runs.
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end are each emitted only while a trace is being recorded,
                    // and they bracket this body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2093413446, changedMask, -1,
                            "com.norledex.theme.BankingTheme.<anonymous> (Theme.kt:85)")
                    }
                    val shapes: Shapes = ShapeKt.getShapes()
                    val content = argument as Function2<Composer, Int, Unit>
                    // Colors come from owner and shapes from the theme module. The null argument
                    // leaves typography at the MaterialTheme default.
                    MaterialThemeKt.MaterialTheme(owner as Colors, null, shapes, content, composer, 384, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1408571122, changedMask, -1,
                            "com.norledex.openbanking.OpenBankingActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OpenBankingActivity.kt:42)")
                    }
                    val activity = owner as OpenBankingActivity
                    val type: MastheadNavigationType
                    // CLOSE is used when the lower navigation bar is enabled and DRAWER otherwise,
                    // so the top bar button depends on that use case on every composition.
                    if (activity.lowerNavigationBarUseCase.invoke()) {
                        type = MastheadNavigationType.CLOSE
                    } else {
                        type = MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    // The type's ordinal is part of the key. Toggling the lower navigation bar
                    // therefore rebuilds the click action instead of reusing one built for the
                    // other button type.
                    val typeOrOwnerChanged = composer.changed(type.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    val invalid = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var actionValue = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been filled, which is the first
                    // composition of this group. Changed inputs also force a new action to be
                    // stored.
                    if (invalid || actionValue === Composer.Empty) {
                        actionValue = TopBarNavigationAction(type, 0, activity, focusManager)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onNavigationClick = actionValue as Function0<Unit>
                    composer.endReplaceGroup()
                    // The same type is passed to the button and captured in its action, so the
                    // icon and the click behaviour always agree.
                    CenterTopAppBarKt.TopBarNavigationButton(type, 0, onNavigationClick, composer, 0, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-688389397, changedMask, -1,
                            "com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField.<anonymous>.<anonymous>.<anonymous> (CardNumberTextField.kt:142)")
                    }
                    val primaryBrand = EdesTheme.getColors(composer, 6).primaryBrand
                    val contentDescription = argument as String?
                    IconKt.`Icon-ww6aTOc`(owner as Painter, contentDescription, null, primaryBrand, composer, 0, 4)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2112671962, changedMask, -1,
                            "com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog.onViewCreated.<anonymous> (InfoDescriptionDialog.kt:48)")
                    }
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
                    val firstThemeOption = l_2.p()
                    val secondThemeOption = l_2.t()
                    val navController = argument as NavController
                    // The dialog content is wrapped in a remembered composable lambda under a
                    // fixed key. It is rebuilt on recomposition rather than recreated, as long as
                    // this call site keeps its position.
                    ThemeKt.BankingTheme(equals, false, firstThemeOption, secondThemeOption,
                        ComposableLambdaKt.rememberComposableLambda(426078930, true,
                            DialogContentLambda(title, 2, subtitle, navController), composer, 54) as Function2<Composer, Int, Unit>,
                        composer, 24576, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            4 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(317425621, changedMask, -1,
                            "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillPaymentActivity.kt:231)")
                    }
                    val activity = owner as BillPaymentActivity
                    val type: MastheadNavigationType
                    if (activity.lowerNavigationBarUseCase.invoke()) {
                        type = MastheadNavigationType.CLOSE
                    } else {
                        type = MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    val typeOrOwnerChanged = composer.changed(type.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    val invalid = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        // This matches kind 1 except for the tag 9. Kind 5 builds this branch as
                        // the navigation button for the bill payment graph.
                        actionValue = TopBarNavigationAction(type, 9, activity, focusManager)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onNavigationClick = actionValue as Function0<Unit>
                    composer.endReplaceGroup()
                    CenterTopAppBarKt.TopBarNavigationButton(type, 0, onNavigationClick, composer, 0, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-22567499, changedMask, -1,
                            "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (BillPaymentActivity.kt:184)")
                    }
                    // The focus manager is read from the composition here so it can be captured by
                    // the focus action and by the kind 4 navigation button below.
                    val focusManager: FocusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager())
                    // rememberNavController returns the same controller across recompositions.
                    // Storing it on the activity on each pass keeps the activity's reference
                    // pointing at the controller the graph uses.
                    val controller: NavHostController = NavHostControllerKt.rememberNavController(arrayOf<Navigator<*>>(),
                        composer, 0)
                    val activity = owner as BillPaymentActivity
                    activity.navController = controller
                    // The controller is read back from the activity, so the graph and any activity
                    // code that navigates share a single instance.
                    val navController: NavHostController = activity.navController
                    val isCibc = BillPaymentActivity.`_access$isCIBC`(activity)
                    val messageCenterCount: MessageNotificationCounter = BillPaymentActivity.`_access$getMessageCenterCount`(activity)
                    val showMessageCentre = BillPaymentActivity.`_access$shouldShowMessageCentre`(activity, activity.hasMessageCentre())
                    val hasAutoPay = BillPaymentActivity.`_access$hasAutoPay`(activity)
                    val fromManageTransaction = BillPaymentActivity.`_access$navigatedFromManageTransaction`(activity)
                    val fromTransactions = BillPaymentActivity.`_access$getFromTransactions`(activity)
                    val liveChatSessionEvent: LiveData<LiveChatStateDetails> = ChatStateLogicManager.liveChatSessionEvent
                    // chatBoxIsActive must already hold a value here, because a null value makes
                    // this cast throw.
                    val chatBoxActive = activity.chatBoxIsActive.value as Boolean
                    val chatBotEnabled = ChatExtensionsKt.isChatBotEnabled()
                    val chatAnimationTimeoutComplete: LiveData<Boolean> = activity.sessionInfo
                        .isChatAnimationTimeoutComplete()
                    val state = ChatBotState(chatBoxActive, chatBotEnabled, chatAnimationTimeoutComplete)
                    val payABillData: Bundle? = BillPaymentActivity.`_access$getDeepLinkToPayABillData`(activity)
                    val toCancelBillPaymentsHistory = BillPaymentActivity.`_access$getDeepLinkToCancelBillPaymentsHIstory`(activity)
                    val fromTransferFunds = BillPaymentActivity.`_access$navigatedFromTransferFunds`(activity)
                    val toManagePayees = BillPaymentActivity.`_access$getDeeplinkToManagePayees`(activity)
                    val toAddPayees = BillPaymentActivity.`_access$getDeeplinkToAddPayees`(activity)
                    val smartSearchEnabled = activity.smartSearchUseCase.invoke()
                    // Every remember group below that depends only on the activity uses this same
                    // key. Groups are matched by position, so inserting, removing or reordering
                    // any of them shifts every later remembered value onto the wrong slot.
                    composer.startReplaceGroup(5004770)
                    val smartSearchChanged = composer.changedInstance(activity)
                    var smartSearchValue = composer.rememberedValue()
                    // Each action is rebuilt only when the activity instance changes, so
                    // recompositions pass the same lambda objects and let the graph skip unchanged
                    // parts.
                    if (smartSearchChanged || smartSearchValue === Composer.Empty) {
                        smartSearchValue = BillPaymentActivityActionFunction(activity, 6)
                        composer.updateRememberedValue(smartSearchValue)
                    }
                    val smartSearchAction = smartSearchValue as Function0<Unit>
                    composer.endReplaceGroup()
                    // The flag and its action travel as a pair. The action is remembered even when
                    // smart search is disabled, which keeps the group count the same on every
                    // pass.
                    val smartSearch = Pair(smartSearchEnabled, smartSearchAction)
                    // This is read again rather than shared with the kind 4 button, which queries
                    // the use case on its own when it composes.
                    val lowerNavigationBar = activity.lowerNavigationBarUseCase.invoke()
                    composer.startReplaceGroup(5004770)
                    val action12Changed = composer.changedInstance(activity)
                    var action12Value = composer.rememberedValue()
                    if (action12Changed || action12Value === Composer.Empty) {
                        action12Value = BillPaymentActivityActionFunction(activity, 12)
                        composer.updateRememberedValue(action12Value)
                    }
                    val billPaymentAction12 = action12Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val handler1Changed = composer.changedInstance(activity)
                    var handler1Value = composer.rememberedValue()
                    if (handler1Changed || handler1Value === Composer.Empty) {
                        handler1Value = BillPaymentSelectAction(activity, 1)
                        composer.updateRememberedValue(handler1Value)
                    }
                    val billPaymentHandler1 = handler1Value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action13Changed = composer.changedInstance(activity)
                    var action13Value = composer.rememberedValue()
                    if (action13Changed || action13Value === Composer.Empty) {
                        action13Value = BillPaymentActivityActionFunction(activity, 13)
                        composer.updateRememberedValue(action13Value)
                    }
                    val billPaymentAction13 = action13Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action14Changed = composer.changedInstance(activity)
                    var action14Value = composer.rememberedValue()
                    if (action14Changed || action14Value === Composer.Empty) {
                        action14Value = BillPaymentActivityActionFunction(activity, 14)
                        composer.updateRememberedValue(action14Value)
                    }
                    val billPaymentAction14 = action14Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action15Changed = composer.changedInstance(activity)
                    var action15Value = composer.rememberedValue()
                    if (action15Changed || action15Value === Composer.Empty) {
                        action15Value = BillPaymentActivityActionFunction(activity, 15)
                        composer.updateRememberedValue(action15Value)
                    }
                    val billPaymentAction15 = action15Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action7Changed = composer.changedInstance(activity)
                    var action7Value = composer.rememberedValue()
                    if (action7Changed || action7Value === Composer.Empty) {
                        action7Value = BillPaymentActivityActionFunction(activity, 7)
                        composer.updateRememberedValue(action7Value)
                    }
                    val billPaymentAction7 = action7Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action8Changed = composer.changedInstance(activity)
                    var action8Value = composer.rememberedValue()
                    if (action8Changed || action8Value === Composer.Empty) {
                        action8Value = BillPaymentActivityActionFunction(activity, 8)
                        composer.updateRememberedValue(action8Value)
                    }
                    val billPaymentAction8 = action8Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val callback8Changed = composer.changedInstance(activity)
                    var callback8Value = composer.rememberedValue()
                    if (callback8Changed || callback8Value === Composer.Empty) {
                        callback8Value = ActivityBiCallback(activity, 8)
                        composer.updateRememberedValue(callback8Value)
                    }
                    val activityCallback8 = callback8Value as Function2<Any?, Any?, Unit>
                    composer.endReplaceGroup()
                    // This key differs from the single-input groups because the action depends on
                    // two inputs. It is rebuilt when either the activity or the focus manager
                    // changes.
                    composer.startReplaceGroup(-1633490746)
                    val focusActionChanged = composer.changedInstance(activity) or composer.changedInstance(focusManager)
                    var focusActionValue = composer.rememberedValue()
                    if (focusActionChanged || focusActionValue === Composer.Empty) {
                        focusActionValue = ActivityFocusAction(27, activity, focusManager)
                        composer.updateRememberedValue(focusActionValue)
                    }
                    val focusAction = focusActionValue as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action9Changed = composer.changedInstance(activity)
                    var action9Value = composer.rememberedValue()
                    if (action9Changed || action9Value === Composer.Empty) {
                        action9Value = BillPaymentActivityActionFunction(activity, 9)
                        composer.updateRememberedValue(action9Value)
                    }
                    val billPaymentAction9 = action9Value as Function0<Unit>
                    composer.endReplaceGroup()
                    // This is the top bar navigation button for the graph. It reuses this class
                    // with kind 4, under the same key as that branch's trace marker.
                    val navigationButton: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(317425621, true,
                        ComposeContentLambda(4, activity, focusManager), composer, 54)
                    composer.startReplaceGroup(5004770)
                    val action10Changed = composer.changedInstance(activity)
                    var action10Value = composer.rememberedValue()
                    if (action10Changed || action10Value === Composer.Empty) {
                        action10Value = BillPaymentActivityActionFunction(activity, 10)
                        composer.updateRememberedValue(action10Value)
                    }
                    val billPaymentAction10 = action10Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val action11Changed = composer.changedInstance(activity)
                    var action11Value = composer.rememberedValue()
                    if (action11Changed || action11Value === Composer.Empty) {
                        action11Value = BillPaymentActivityActionFunction(activity, 11)
                        composer.updateRememberedValue(action11Value)
                    }
                    val billPaymentAction11 = action11Value as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val handler0Changed = composer.changedInstance(activity)
                    var handler0Value = composer.rememberedValue()
                    if (handler0Changed || handler0Value === Composer.Empty) {
                        handler0Value = BillPaymentSelectAction(activity, 0)
                        composer.updateRememberedValue(handler0Value)
                    }
                    val billPaymentHandler0 = handler0Value as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The stability flags of the counter and chat bot state types are shifted into
                    // the three-bit slot of their argument within the change masks.
                    // messageCenterCount is argument index 3, giving 3 × 3 = 9. state is argument
                    // index 17, which is slot 7 of the second mask, giving 3 × 7 = 21.
                    val counterStability = MessageNotificationCounter.`$stable` shl 9
                    val chatBotStability = ChatBotState.`$stable` shl 21
                    // The argument order must match the graph's parameter list exactly, because
                    // most neighbouring arguments share a type and a swap still compiles.
                    NavGraphKt.SetUpNavGraph(navController, lowerNavigationBar, isCibc, messageCenterCount,
                        billPaymentAction12, billPaymentHandler1, showMessageCentre, hasAutoPay,
                        billPaymentAction13, billPaymentAction14, argument as WindowSize, billPaymentAction15,
                        billPaymentAction7, fromManageTransaction, billPaymentAction8, fromTransactions,
                        liveChatSessionEvent, state, payABillData, toCancelBillPaymentsHistory, fromTransferFunds,
                        toManagePayees, toAddPayees, activityCallback8, smartSearch, focusAction,
                        billPaymentAction9, navigationButton as Function2<Composer, Int, Unit>, billPaymentAction10,
                        billPaymentAction11, billPaymentHandler0, composer, counterStability, chatBotStability,
                        12582912, 0, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-534123557, changedMask, -1,
                            "com.norledex.billpayment.ui.views.screens.cancelbillpayments.TabContentScreen.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:323)")
                    }
                    // owner is the modifier and argument is the click handler, which is the
                    // reverse of the order in several other kinds.
                    val onClick = argument as Function0<Unit>
                    CancelBIllPaymentsHistoryScreenKt.NeedMoreButton(owner as Modifier, onClick, composer, 0, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1893541268, changedMask, -1,
                            "com.norledex.composeui.components.ScamWarningScreen.<anonymous> (ScamWarningScreen.kt:64)")
                    }
                    val navigateUp = argument as Function0<Unit>
                    // The navigation icon forwards navigateUp through ComposableCallbackLambda.
                    // owner, which may be null, becomes the bar title.
                    val navigationIcon: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(715443751, true,
                        ComposableCallbackLambda(navigateUp, 7), composer, 54)
                    CenterTopAppBarKt.`CenterTopAppBar-FJfuzF0`(null, owner as String?,
                        navigationIcon as Function2<Composer, Int, Unit>, null, 0.0f, composer, 384, 25)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(146238525, changedMask, -1,
                            "com.norledex.composeui.components.TextFieldComponent.<anonymous>.<anonymous> (TextFieldComponent.kt:108)")
                    }
                    // The clear icon is composed only while the state read through this accessor
                    // is true. When it is false, nothing is emitted in the trailing slot.
                    if (TextFieldComponentKt.`_access$TextFieldComponent$lambda$4`(argument as MutableState<Boolean>)) {
                        composer.startReplaceGroup(5004770)
                        val onClearText = owner as Function1<Any?, Unit>
                        // changed compares with equality, not identity. An equal but new
                        // onClearText instance therefore keeps the existing clear action.
                        val changed = composer.changed(onClearText)
                        var clearValue = composer.rememberedValue()
                        if (changed || clearValue === Composer.Empty) {
                            clearValue = FunctionInvokeAction(onClearText, 26)
                            composer.updateRememberedValue(clearValue)
                        }
                        val onClear = clearValue as Function0<Unit>
                        composer.endReplaceGroup()
                        TextFieldComponentKt.DefaultTrailingIcon(onClear, composer, 0)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-273179637, changedMask, -1,
                            "com.norledex.rallaren.RallarenActivity.navigateToFullPageError.<anonymous> (RallarenActivity.kt:277)")
                    }
                    val activity = owner as RallarenActivity
                    val errorData = argument as FullScreenErrorData
                    // Unlike kinds 3 and 15, the first flag is fixed to true here instead of being
                    // derived from the brand or a resource.
                    ThemeKt.BankingTheme(true, false, false, false,
                        ComposableLambdaKt.rememberComposableLambda(-1020887881, true, RallarenErrorContent(activity, errorData),
                            composer, 54) as Function2<Composer, Int, Unit>, composer, 24582, 14)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            10 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1748656803, changedMask, -1,
                            "com.norledex.more.MoreActivity.onCreate.<anonymous>.<anonymous> (MoreActivity.kt:82)")
                    }
                    val activity = owner as MoreActivity
                    val state = argument as State<*>
                    // Only the top bar and the content slots are supplied. Every other Scaffold
                    // parameter is left at its default through the trailing defaults mask.
                    ScaffoldKt.`Scaffold-27mzLpw`(null, null,
                        ComposableLambdaKt.rememberComposableLambda(337531256, true,
                            MoreTopBarContent(activity, state), composer, 54) as Function2<Composer, Int, Unit>, null, null, null, 0, false, null, false,
                        null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.rememberComposableLambda(192396767, true,
                            MoreContent(activity), composer, 54) as Function3<Any?, Composer, Int, Unit>, composer, 384, 12582912, 131067)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            11 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1324912743, changedMask, -1,
                            "com.norledex.threeds.ui.ThreeDsActivity.onCreate.<anonymous>.<anonymous> (ThreeDsActivity.kt:106)")
                    }
                    val activity = owner as ThreeDsActivity
                    // Both view models are read from the activity on each composition and handed
                    // to the graph together with the window size passed in as argument.
                    com.norledex.threeds.ui.navigation.NavGraphKt.SetupNavGraph(ThreeDsActivity.`_access$getSignOnViewModel`(activity),
                        ThreeDsActivity.`_access$getVerificationViewModel`(activity), argument as WindowSize, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            12 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-215356974, changedMask, -1,
                            "com.norledex.transferfunds.TransferFundsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsActivity.kt:241)")
                    }
                    val activity = owner as TransferFundsActivity
                    val type: MastheadNavigationType
                    if (activity.lowerNavigationBarUseCase.invoke()) {
                        type = MastheadNavigationType.CLOSE
                    } else {
                        type = MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    val typeOrOwnerChanged = composer.changed(type.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    val invalid = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        // This matches kinds 1 and 4; only the tag 27 differs.
                        actionValue = TopBarNavigationAction(type, 27, activity, focusManager)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onNavigationClick = actionValue as Function0<Unit>
                    composer.endReplaceGroup()
                    CenterTopAppBarKt.TopBarNavigationButton(type, 0, onNavigationClick, composer, 0, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            13 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2075649896, changedMask, -1,
                            "com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent.<anonymous> (ContextualInsightsComposeView.kt:59)")
                    }
                    val widget = owner as ContextualInsightsWidget
                    val onResult = argument as Function1<Any?, Unit>
                    // The widget and result callback are captured by the remembered content
                    // lambda. A new widget instance with the same key is only reflected once this
                    // lambda is recomposed.
                    ThemeKt.BankingTheme(true, false, false, false,
                        ComposableLambdaKt.rememberComposableLambda(-1376916204, true,
                            ContextualInsightsContent(widget, onResult), composer, 54) as Function2<Composer, Int, Unit>,
                        composer, 24582, 14)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            14 -> {
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2100112993, changedMask, -1,
                            "com.norledex.composeui.components.bottomnavbar.BottomNavigationTransition.<anonymous> (CustomBottomNavigation.kt:254)")
                    }
                    // The current value of the float state is read during composition. Each change
                    // in the transition progress recomposes this branch and passes the new
                    // fraction to the owner lambda.
                    val progress: Float = CustomBottomNavigationKt.`_access$BottomNavigationTransition_Klgx_Pg$lambda$5`(argument as State<Float>)
                    (owner as ComposableLambda).invoke(progress, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // This branch handles every kind outside 0 to 14, not just one specific value.
                val composer = composerObject as Composer
                val changedMask = (changedObject as Number).toInt()
                if ((changedMask and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-255341434, changedMask, -1,
                            "com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment.onCreateView.<anonymous>.<anonymous> (MobileWalletRegistrationFragment.kt:59)")
                    }
                    val fragment = owner as MobileWalletRegistrationFragment
                    // requireActivity throws if the fragment is not attached, so this body must
                    // only be composed while the fragment is attached.
                    val activity: FragmentActivity = fragment.requireActivity()
                    // Any size class other than Compact, including ones added later, counts as not
                    // compact.
                    val notCompact = WindowSizeClassKt.rememberWindowSizeClass(activity, composer, 0) != WindowSize.Compact
                    // The support action bar is set up on each composition of this body, not just
                    // once when the view is created.
                    ActivityExtensionsKt.`setupUpdatedSupportActionBar$default`(ActivityExtensionsKt.requireBankingActivity(fragment),
                        true, fragment.getString(2132020602), null, null, null, 28, null)
                    ThemeKt.BankingTheme((argument as ComposeView).resources.getBoolean(2131034116), false,
                        l_2.p(), l_2.t(),
                        ComposableLambdaKt.rememberComposableLambda(42635058, true,
                            MobileWalletRegistrationScreenContent(fragment, notCompact), composer, 54) as Function2<Composer, Int, Unit>,
                        composer, 24576, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
        // Every kind returns Unit, including the skipped path, because callers treat this as a
        // composable returning nothing.
        return Unit
    }
}
