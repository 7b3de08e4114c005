/*
 * Lets one callable type serve many unrelated handlers. Each instance binds a target object and a
 * fixed case index, and invoke casts both the target and the argument to the types that case
 * expects. A target or argument of the wrong type throws ClassCastException at the cast. The cases
 * cover Google Pay screens, state reducers for the landing and card-replacement screens, sign-on
 * and password-reset flows, auth-header building and text rendering for collections, maps and type
 * projections. An index that no case matches falls through to Class.isInstance, so the target must
 * then be a Class and the result is a Boolean.
 */
package com.norledex.googlepushpay.activities

import androidx.activity.OnBackPressedCallback
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment
import com.norledex.home.ui.LandingViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.linkaccount.ui.LinkAccountActivity
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment
import com.norledex.password.ui.fragment.ResetPasswordStepOneCallback
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import com.norledex.signon.ui.fragments.SignOnFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFunction
import com.norledex.signon.ui.fragments.signonfooters.SignOnFormSupplier
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFunction
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreenEvent
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import com.norledex.tools.basic.StringUtils
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import io.ktor.http.HeadersBuilder
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Runs one of several callbacks, chosen by caseIndex, against the captured target
class CallbackDispatcher(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Cases that act for their side effects return Unit; cases 2 to 12, 15 and 25 to 28 return a
     * computed value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val arg1 = p1 as String?
                val act = target as GooglePushPayLandingActivity
                // A null or empty string shows the single error message with code "0001". A
                // non-empty one fetches the OPC for the selected payment card and does nothing if
                // no card is selected.
                if (StringUtils.isNotEmpty(arg1)) {
                    act.viewModel.selectedPaymentCard?.let { act.fetchOpcForCard(it) }
                } else {
                    act.alertFactory.showSingleErrorMessage(act, "0001")
                }
                Unit
            }
            1 -> {
                // A null text leaves the error header as it is.
                val arg1 = p1 as String?
                arg1?.apply {
                    val binding = (target as GooglePayContactInformationFragment).contentBinding
                    binding.googlePayErrorMessageHeader.setPrimaryDataText(this)
                }
                Unit
            }
            // Cases 2 to 12 pass the event held as target, together with the current state given
            // as p1, to a matching apply function on the view model class and return its result.
            2 -> LandingViewModel.applyChatStateEvent(target as LandingViewModel.LandingEvents.ChatStateEvent, p1 as LandingViewModel.LandingState)
            3 -> LandingViewModel.applyMessageCentreEvent(target as LandingViewModel.LandingEvents.MessageCentreEvent, p1 as LandingViewModel.LandingState)
            4 -> LandingViewModel.applyShowChatBotButtonEvent(target as LandingViewModel.LandingEvents.ShowChatBotButtonEvent, p1 as LandingViewModel.LandingState)
            5 -> ReplaceCardViewModel.applyCardLoadingEvent(target as ReplaceCardViewModel.ReplaceCardEvents.CardLoadingEvent, p1 as ReplaceCardViewModel.CardState)
            6 -> ReplaceCardViewModel.applyCardForceReissueEvent(target as ReplaceCardViewModel.ReplaceCardEvents.CardForceReissueEvent, p1 as ReplaceCardViewModel.CardState)
            7 -> ReplaceCardViewModel.applyReplacedCardConfirmationEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardConfirmationEvent, p1 as ReplaceCardViewModel.CardState)
            8 -> ReplaceCardViewModel.applyReplacedCardVerificationEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardVerificationEvent, p1 as ReplaceCardViewModel.CardState)
            9 -> ReplaceCardViewModel.applyReplacedCardAddressOutOfDateEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent, p1 as ReplaceCardViewModel.CardState)
            10 -> ReplaceCardViewModel.applyReplacedCardReplaceInProgressEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardReplaceInProgressEvent, p1 as ReplaceCardViewModel.CardState)
            11 -> ReplaceCardViewModel.applyReplacedCardIsLockedEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardIsLockedEvent, p1 as ReplaceCardViewModel.CardState)
            12 -> ReplaceCardViewModel.applyReplacedCardUnlockEvent(target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent, p1 as ReplaceCardViewModel.CardState)
            13 -> {
                (target as LinkAccountActivity).launchLink(p1 as String)
                Unit
            }
            14 -> {
                // The argument is not used beyond this cast, but the cast still throws if a
                // different type arrives.
                p1 as OnBackPressedCallback

                (target as OtvcVerificationRegisterPushFragment).apply {
                    viewModel.setSeenRegisterForPush()
                    // The continuation is completed as Validated before the activity finishes, so
                    // code waiting on it receives the result.
                    validationSessionStore.completeContinuation(
                        args.continuationId,
                        ValidationState.Validated
                    )
                    requireActivity().finish()
                }
                Unit
            }
            15 -> {
                val deliveryChannels = p1 as ArrayList<DeliveryChannel>
                // Returns null if there is no PUSH channel. Otherwise a logged-in user gets the
                // full channel value and anyone else gets the masked value.
                deliveryChannels.firstOrNull { it.type == DeliveryChannelType.PUSH }?.let {
                    if ((target as OtvcValidationViewModel).sessionInfo.isUserLoggedIn) {
                        it.channelValue
                    } else {
                        it.maskedValue
                    }
                }
            }
            16 -> {

                val state = p1 as AppConfigState?

                with(target as ResetPasswordStepOneFragment) {
                    // The !! throws NullPointerException if the configuration state is null.
                    AppUpgradeHelpers.processMessage(
                        requireActivity(), state!!, false,
                        ResetPasswordStepOneCallback(this, 1)
                    )
                }
                Unit
            }
            17 -> {
                p1 as OnBackPressedCallback

                // The tag string lets the child fragment manager find this dialog later.
                ResetPasswordExitConfirmationFragment().show(
                    (target as ResetPasswordStepTwoFragment).childFragmentManager,
                    "ResetPasswordExitConfirmationFragment"
                )
                Unit
            }
            18 -> {
                p1 as HeadersBuilder

                p1.apply {
                    (target as GlobalCallbackRequestBuilder).session.invoke()?.apply {
                        append("X-Auth-Token", this)
                    }
                }
                Unit
            }
            19 -> {
                (target as SignOnFragment).handleCarouselItemOnClick(p1 as String)
                Unit
            }
            20 -> {

                val state = p1 as AppConfigState?

                with(target as SignOnCardAndPasswordFormFragment) {
                    // This follows the same pattern as case 16 for the card-and-password form,
                    // with its own supplier, and a null state throws here as well.
                    AppUpgradeHelpers.processMessage(
                        requireActivity(), state!!, false,
                        SignOnFormSupplier(this, 2)
                    )
                }
                Unit
            }
            21 -> {

                val state = p1 as AppConfigState?

                with(target as SignOnExpressCardFormFragment) {
                    // This is the same pattern for the express-card form.
                    AppUpgradeHelpers.processMessage(
                        requireActivity(), state!!, false,
                        SignOnExpressCardFormFunction(this, 2)
                    )
                }
                Unit
            }
            22 -> {

                val state = p1 as AppConfigState?

                with(target as SignOnSecureTokenFormFragment) {
                    // This is the same pattern for the secure-token form.
                    AppUpgradeHelpers.processMessage(
                        requireActivity(), state!!, false,
                        SignOnSecureTokenFormFunction(this, 2)
                    )
                }
                Unit
            }
            23 -> {
                (target as SignOnViewModel).onUserInputEvent(p1 as LoginScreenEvent)
                Unit
            }
            24 -> {
                (target as VerificationViewModel).onUserInputEvent(p1 as VerificationScreenEvent.Action)
                Unit
            }
            // Negative positions are clamped to 0, so for example -1 looks up the view type at
            // position 0. The result is true when that view type is 0.
            25 -> (target as FailedCancelledTransactionsFragment).transactionsAdapter.getItemViewType(if ((p1 as Int) > 0) p1 else 0) == 0
            // An element that is the collection itself prints as "(this Collection)", which stops
            // toString from calling itself without end.
            26 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            27 -> with (target as AbstractMap<*,*>) {
                val e = p1 as Map.Entry<*, *>
                val key = e.key
                val value = e.value
                "${if (key === target) "(this Map)" else key.toString()}=${if (value === target) "(this Map)" else value.toString()}"
            }
            28 -> with(p1 as KTypeProjection) {
                // A null variance marks a star projection, which renders as "*".
                val variance = variance ?: return@with "*"
                // A TypeReference is rendered through asString(true); any other type uses its
                // toString.
                val renderedType = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> renderedType
                    KVariance.IN -> "in $renderedType"
                    KVariance.OUT -> "out $renderedType"
                }
            }
            else -> (target as Class<*>).isInstance(p1)
        }
    }
}
