/*
 * Packs a case number and up to three captured values into one Function2 object that Compose can
 * run as composable content, so a single class serves twelve different UI blocks. invoke casts the
 * stored composable to its (Composer, Int) form and passes on the composer and the changed flags.
 * The composable body then branches on caseIndex and casts first, second and third to whatever
 * types that branch expects. The slot types differ from case to case, so a value of the wrong type
 * for the chosen index only fails, with a ClassCastException, when that block composes.
 */
package app.compose.lambdas

import actions.CapturedActionLambda
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.sectionGap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import callbacks.StateCallbackLambda
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialogScreen
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.chat.getChatBotSession
import com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.app.modules.activatecard.fragments.PayProView
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.ManagePayeesPreviewCallback
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenView
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.FilterPayeeButton
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.CustomClickableChevron
import com.norledex.composeui.components.TitleAlignment
import com.norledex.composeui.components.TitleTopBar
import com.norledex.composeui.components.notification.NotificationBanner
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.edesauthmobile.screens.otvc.validate.Content
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.faq.analytics.FaqScreenElement
import com.norledex.faq.ui.FaqActionLambda
import com.norledex.faq.ui.FaqActivity
import com.norledex.faq.ui.FaqValueLambda
import com.norledex.faq.ui.components.AnnotatedClickableText
import com.norledex.faq.ui.navigation.SetupNavGraph
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.models.BannerAction
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetAction

// Composable content blocks with up to three captured values, selected by caseIndex.
public class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Builds case 6. The parameter order differs from the slot order: the view model is stored in
     * first, the UI state in second and the mutable state in third, which is what that branch's
     * casts expect.
     */
    constructor(
        third: MutableState<Any?>,
        first: OtvcValidateViewModel,
        second: State<OtvcValidateUiState>,
    ) : this(first = first, caseIndex = 6, second = second, third = third)

    /**
     * Builds case 3. The callback is passed first but is stored in second, and the state goes to
     * third, matching the casts in that branch.
     */
    constructor(
        second: () -> Unit,
        first: AddPayeeViewModel,
        third: State<AddPayeeUiState>,
    ) : this(first = first, caseIndex = 3, second = second, third = third)

    // A composable lambda compiles to a Function2 taking the Composer and the changed flags.
    private val content: @Composable () -> Unit = { CaseContent() }

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags; any other type throws a
     * ClassCastException. The call returns Unit in every case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CaseContent() {
        // Each branch reads the slots only through its own casts. Any index outside 0 to 10,
        // including negative values, falls through to the banner branch at the end.
        when (caseIndex) {
            0 -> {
                val buttonState = (first as PopUpDataOneCTA).positiveButtonState
                val onPositiveClick = second as () -> Unit
                // Keyed only on the callback, so the wrapper is rebuilt only when a different
                // callback instance arrives. A new MutableState in third that comes with the same
                // callback keeps the old state captured inside the wrapper.
                val onClick = remember(onPositiveClick) {
                    StateCallbackLambda(onPositiveClick, third as MutableState<Boolean>, 8)
                }
                PrimaryButton(state = buttonState, onClick = onClick)
            }
            1 -> {
                // Draws one chevron row per certificate, in list order; an empty list draws
                // nothing. A missing product name or certificate number is shown as "-".
                for (certificate in first as List<GicCertificate>) {
                    val title = certificate.productName ?: "-"
                    val subtitle = certificate.certificateNumber ?: "-"
                    val principalAmount = certificate.principalAmount
                    val viewModel = second as AccountDetailsGicViewModel
                    val navController = third as NavController
                    // remember inside the loop is tied to its position, so each row keeps its own
                    // action. A changed certificate, view model or nav controller rebuilds that
                    // row's action.
                    val onClick = remember(viewModel, certificate, navController) {
                        CapturedActionLambda(viewModel, 1, certificate, navController)
                    }
                    CustomClickableChevron(
                        title = title,
                        subtitle = subtitle,
                        onClick = onClick,
                        alpha = 1.0f,
                        showChevron = true,
                        trailingText = principalAmount,
                    )
                }
            }
            2 -> InfoDescriptionDialogScreen(
                first as String,
                second as String,
                third as NavController,
            )
            3 -> {
                // Reading value here subscribes this block to the state, so each new
                // AddPayeeUiState recomposes the screen.
                val uiState = (third as State<AddPayeeUiState>).value
                // Has no keys, so the preview callback is created once and then kept for as long
                // as this block stays in the composition.
                val previewCallback = remember { ManagePayeesPreviewCallback(1) }
                MerchantBillSampleScreenView(
                    uiState,
                    second as () -> Unit,
                    first as AddPayeeViewModel,
                    previewCallback,
                )
            }
            4 -> FilterPayeeButton(
                first as Modifier,
                second as () -> Unit,
                third as Payee?,
            )
            5 -> TitleTopBar(
                first as String,
                second as @Composable () -> Unit,
                third as TitleAlignment,
            )
            6 -> {
                // Reading value subscribes this block to the OTVC state, so each update recomposes
                // Content.
                val uiState = (second as State<OtvcValidateUiState>).value
                val viewModel = first as OtvcValidateViewModel
                // Keyed on the view model, so events coming from Content go through one handler
                // until a different view model is passed in.
                val actionHandler = remember(viewModel) { UiActionHandler(viewModel, 21) }
                Content(uiState, third as MutableState<Boolean>, onEvent = { actionHandler(it) })
            }
            7 -> {
                val activity = first as FaqActivity
                // rememberNavController hands back the same controller on each recomposition, so
                // this writes the same instance back into the activity. The read on the next line
                // then gives SetupNavGraph the controller the activity holds.
                activity.navController = rememberNavController()
                val navController = activity.navController
                val viewModel = activity.viewModel
                val faqType = activity.faqViewMode
                val messageCenterCount = activity.messageCenterCount
                val analyticsTracking = activity.analyticsTracking
                val chatActive = getChatBotSession(activity).isChatActive
                val chatBotEnabled = isChatBotEnabled()
                // The timeout flag is read once per composition and wrapped in a new
                // MutableLiveData, so it is a snapshot. A later change shows only after this block
                // composes again.
                val chatAnimationTimeoutComplete: LiveData<Boolean> =
                    MutableLiveData(activity.sessionInfo.isChatAnimationTimeoutComplete())
                val chatBotState = ChatBotState(chatActive, chatBotEnabled, chatAnimationTimeoutComplete)
                val navGraphFlag = activity.navGraphFlag
                val liveChatSessionEvent = ChatStateLogicManager.liveChatSessionEvent
                val smartSearchEnabled = activity.smartSearchUseCase()
                // The enabled flag is evaluated again on every composition, while the action
                // paired with it is remembered per activity.
                val smartSearch = Pair(smartSearchEnabled, remember(activity) { FaqActionLambda(activity, 1) })
                // All five callbacks are keyed on the activity, so they survive recomposition and
                // are rebuilt only when a different activity is passed in.
                val valueAction0 = remember(activity) { FaqValueLambda(activity, 0) }
                val action2 = remember(activity) { FaqActionLambda(activity, 2) }
                val action3 = remember(activity) { FaqActionLambda(activity, 3) }
                val valueAction1 = remember(activity) { FaqValueLambda(activity, 1) }
                val valueAction2 = remember(activity) { FaqValueLambda(activity, 2) }
                // Only second, the WindowSize, and third, a nullable String, come from the slots
                // here; every other argument is derived from the activity.
                SetupNavGraph(
                    navController,
                    viewModel,
                    valueAction0,
                    faqType,
                    messageCenterCount,
                    action2,
                    action3,
                    analyticsTracking,
                    valueAction1,
                    valueAction2,
                    second as WindowSize,
                    chatBotState,
                    liveChatSessionEvent,
                    navGraphFlag,
                    third as String?,
                    smartSearch,
                )
            }
            8 -> ContextualInsightsWidgetComponent(
                first as ContextualInsightsWidget,
                second as (ContextualInsightsWidgetAction) -> Unit,
                third as Context,
            )
            9 -> AnnotatedClickableText(
                first as String,
                second as (FaqScreenElement) -> Unit,
                third as (FaqScreenElement) -> Unit,
            )
            10 -> {
                // requireActivity throws an IllegalStateException if the fragment is not attached
                // to an activity.
                val activity: FragmentActivity = (first as PayProOfferFragment).requireActivity()
                // Bottom padding is applied for every window size class except Compact.
                PayProView(
                    withBottomPadding = activity.rememberWindowSizeClass() != com.norledex.composeui.utils.WindowSize.Compact,
                    onPrimaryClick = second as () -> Unit,
                    onSecondaryClick = third as () -> Unit,
                )
            }
            else -> {
                // In this fallback branch, first must hold a non-null BannerAction, and its banner
                // is always drawn.
                val primaryAction = first as BannerAction
                NotificationBanner(text = primaryAction.text, onClick = primaryAction.onClick)
                // Second is optional. When it is null, only the first banner is drawn and no
                // spacer is added.
                val secondaryAction = second as BannerAction?
                if (secondaryAction != null) {
                    val spacing = MaterialTheme.sectionGap()
                    // The theme's section gap is applied as a width on top of the caller's
                    // Modifier in third. Third is cast only when a second action exists, so it is
                    // never read when second is null.
                    Spacer((third as Modifier).width(spacing))
                    NotificationBanner(text = secondaryAction.text, onClick = secondaryAction.onClick)
                }
            }
        }
    }
}
