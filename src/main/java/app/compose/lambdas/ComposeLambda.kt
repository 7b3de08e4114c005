/*
 * Packs many small composable bodies and one coroutine-cancellation callback into a single
 * Function2 class, chosen by an integer kind and one captured target object. Callers build it with
 * a target and kind, then invoke it with two arguments. For kind 2 the second argument is a
 * Throwable or null and the target is a Job. For every other kind the arguments are the composer
 * and change flags, which are forwarded to the private content lambda. That lambda casts the
 * target to the type its kind expects and emits that screen's UI.
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ScreenHelpers
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.ui.fragment.CertificateNavigationAction
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.alerts.ui.ManageAlertsBackAction
import com.norledex.app.home.LandingActionHandler
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.activities.CipsDrillDownActions
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity
import com.norledex.app.modules.managedebitcard.ManageMyCardBackAction
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ManageDebitCardUnlockFragment
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.UnlockDialogContent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.HamburgerMenuButton
import com.norledex.composeui.components.LinkCardComponentData
import com.norledex.composeui.components.Masthead
import com.norledex.composeui.components.MiniCardComponent
import com.norledex.composeui.components.TopBarNavigationButton
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.ebanking.SERVICES
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment
import com.norledex.rallaren.sendmoney.fragments.SendMoneyDetailsContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.ui.screens.CardSummaryText
import com.norledex.more.MoreActivity
import com.norledex.more.MoreMenuAction
import com.norledex.otvc.ui.views.OTVCWarningAlertDialog
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.theme.BankingTheme
import com.norledex.welcome.fragment.NotificationPermissionFragment
import com.norledex.welcome.fragment.NotificationPermsScreenContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import app.navigation.linkaccount.RouteNavigationAction

/**
 * Target must be of the type that the chosen kind casts it to, or the cast throws
 * ClassCastException when the instance is invoked or composed.
 */
class ComposeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every path returns Unit; the Any return type only satisfies the Function2 signature.
     */
    override fun invoke(composerOrNull: Any?, changedOrNull: Any?): Any {
        // Kind 2 is the completion callback: the first argument is ignored and the target must be
        // a Job.
        if (kind == 2) {
            val cause = changedOrNull as Throwable?
            val cancellation = when {
                // A null cause means normal completion, so cancel receives null and the job uses
                // its default cancellation.
                cause == null -> null
                // An existing CancellationException passes through unchanged; any other throwable,
                // such as IllegalStateException, is wrapped as the cause of a new one because
                // Job.cancel accepts only that type.
                cause is CancellationException -> cause
                else -> CancellationException(
                    "CompletableFuture was completed exceptionally",
                    cause
                )
            }
            (target as Job).cancel(cancellation)
            // Returning here keeps kind 2 away from the content lambda.
            return Unit
        }
        // On the JVM a composable lambda is a function of the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(composerOrNull as Composer, (changedOrNull as Number).toInt())
        return Unit
    }

    /**
     * Built once per instance when the object is constructed; kind is read each time it is
     * composed.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Kinds 0 and 1 draw the same icon image and differ only in the popup data type they
            // cast to.
            0 -> (target as PopUpDataTwoCTA).let { popUpData ->
                Image(painterResource(id = popUpData.icon), contentDescription = popUpData.iconAccessibilityText)
            }
            1 -> (target as PopUpDataOneCTA).let { popUpData ->
                Image(painterResource(id = popUpData.icon), contentDescription = popUpData.iconAccessibilityText)
            }
            // The theme takes the fragment's dark flag plus the device's tablet and orientation
            // state at composition time.
            3 -> (target as NotificationPermissionFragment).let { fragment ->
                BankingTheme(fragment.isDarkTheme, isTablet = ScreenHelpers.isTablet(), isLandscape = ScreenHelpers.isLandscape()) {
                    NotificationPermsScreenContent(fragment)
                }
            }
            4 -> (target as AccountsTiersLandingActivity).let { activity ->
                activity.Content()
                // Handle internal launch actions
                val launchAction by activity.viewModel().navigateToFlow.collectAsState()
                // launchAction is a state read of navigateToFlow, so each emission recomposes this
                // lambda. handleLaunchActions then runs on every recomposition with the current
                // value, not only when the value changes.
                activity.handleLaunchActions(launchAction)
            }
            // A true result from lowerNavigationBarUseCase gives a close button, and false gives
            // the drawer button; kind 8 follows the same rule.
            5 -> (target as ManageAlertSubscriptionsActivity).let { activity ->
                val navigationType = if (activity.lowerNavigationBarUseCase()) MastheadNavigationType.CLOSE else MastheadNavigationType.DRAWER
                // Keying remember on the activity keeps one action object across recompositions
                // and creates a new one only when the activity instance changes.
                TopBarNavigationButton(navigationType = navigationType, action = remember(activity) { ManageAlertsBackAction(activity, 9) })
            }
            6 -> (target as LandingActivity).let { activity ->
                HamburgerMenuButton(action = remember(activity) { LandingActionHandler(activity, 4) })
            }
            // The resolved string becomes the icon's content description.
            7 -> stringResource(id = 2132017742).also { ctd ->
                (target as CipsDrillDownActivity).let { activity ->
                    ActionIcon(drawableIcon = 2131231285, contentDescription = ctd, action = remember(activity) { CipsDrillDownActions(activity, 0) })
                }
            }
            8 -> (target as ManageMyCardMenuActivity).let { activity ->
                val navigationType = if (activity.lowerNavigationBarUseCase()) MastheadNavigationType.CLOSE else MastheadNavigationType.DRAWER
                TopBarNavigationButton(navigationType = navigationType, action = remember(activity) { ManageMyCardBackAction(activity, 6) })
            }
            // Kinds 9 and 14 both draw a back button for a navigation controller, each with its
            // own action type.
            9 -> (target as NavHostController).let {
                BackButton(action = remember(it) { RouteNavigationAction(it, 4) })
            }
            10 -> (target as ManageDebitCardUnlockFragment).let { fragment ->
                val windowSize = fragment.activity?.rememberWindowSizeClass() ?: WindowSize.Compact
                // The theme flag is true only when the configured brand name equals the literal
                // here, ignoring case.
                BankingTheme(isCibcTheme = SERVICES.config.brandName.equals("cibc", ignoreCase = true)) {
                    UnlockDialogContent(windowSize, fragment)
                }
            }
            11 -> (target as LinkCardComponentData).let { data ->
                val resId = data.accountMiniCardArt.getMiniCard()?.toInt()
                if(resId != null) MiniCardComponent(id = resId, maskedNumber = data.cardNumber)
            }
            // Here the target is a Modifier, stretched to full width for a masthead with no
            // navigation icon.
            12 -> Masthead((target as Modifier).fillMaxWidth(), navigationIcon = null, showShadow = false, isTransparent = false)
            13 -> (target as RallarenSendMoneyDetailsFragment).let { fragment ->
                val scheduleTransferDialog by fragment.moveMoneyViewModel.showScheduleTransferPopup.collectAsState()
                BankingTheme { SendMoneyDetailsContent(fragment, scheduleTransferDialog) }
            }
            14 -> (target as NavController).let {
                BackButton(action = remember(it) { CertificateNavigationAction(it, 17) })
            }
            // A null target or a null summary string draws nothing.
            15 -> (target as LinkableAccountDataFormatted?)?.cardSummaryString?.let { CardSummaryText(it) }
            16 -> (target as MoreActivity).let { activity ->
                HamburgerMenuButton(action = remember(activity) { MoreMenuAction(activity, 0) })
            }
            else -> (target as OtvcIdentityVerificationPushFragment).let { fragment ->
                val warning by fragment.validationViewModel.unregisteredDeviceWarningInfo.observeAsState()
                val registered by fragment.registerPushViewModel.viewRegisteredDeviceSuccess.observeAsState()
                // Both LiveData values read as null until something is posted. The dialog shows
                // only once a warning exists, and the registered status may still be null. Every
                // kind not matched above, including any unknown number, lands in this branch and
                // needs the fragment type.
                warning?.let { nonNullWarning ->
                    OTVCWarningAlertDialog(warningInfo = nonNullWarning, registeredStatus = registered?.status)
                }
            }
        }
    }
}
