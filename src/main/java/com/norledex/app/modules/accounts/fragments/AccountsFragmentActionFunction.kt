/*
 * Runs one of many small deferred actions, chosen by an index fixed at construction and applied to
 * a target whose required type depends on that index. invoke casts the target to the type its
 * branch needs, so pairing an index with the wrong kind of object throws ClassCastException only
 * when the function is called. Some branches act on a screen, tracker or view model and return
 * Unit. Others build and return a value such as a presenter, a view model factory, a page index, a
 * scroll offset or an amount. Any index outside 0 to 28 falls through to the sign-on factory
 * branch, so that branch is also the default.
 */
package com.norledex.app.modules.accounts.fragments

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.ScrollState
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarColor
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.app.modules.activatecard.ActivateCardActivity
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.composeui.components.RowItem
import com.norledex.connect.contactus.fragment.ContactUsCategoriesBottomSheetFragment
import com.norledex.ebanking.types.Segments
import com.norledex.edeposit.ui.fragment.EDepositValidationDialogFragment
import com.norledex.edeposit.ui.fragment.EDepositValidationMismatchDialogFragment
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.home.ui.ReplaceDamagedCardAlertButtonData
import com.norledex.home.ui.ReplaceDamagedCardAlertData
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.verification.ui.presenter.OtvcIdentificationVerificationPresenter
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileEmailFragment
import com.norledex.profile.ui.fragment.ProfileOccupationFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfileEmailViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfileOccupationViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfilePhoneViewModelFactory
import com.norledex.signon.services.SignOnCarouselRequestHelper
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnRequestHelper
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragment
import com.norledex.signon.ui.viewmodels.SignOnViewModelFactory
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.google.accompanist.pager.PagerState
import java.math.BigDecimal

/**
 * Runs the deferred action selected by [actionIndex] against [target].
 */
class AccountsFragmentActionFunction(@JvmField val target: Any, @JvmField val actionIndex: Int) : Function0<Any?> {

    /**
     * The result is typed Any? because each branch yields a different type, so the caller must
     * know what its index produces and cast the result to match.
     */
    override operator fun invoke(): Any? {
        when (actionIndex) {
            0 -> {
                val fragment = target as GiftCertificateBarcodeDisplayFragment
                // Only when this activity is the root of its task is a launcher screen opened
                // first, so the user still lands somewhere after finish(). The target is accounts
                // home for a logged-in session and sign-on otherwise.
                if (fragment.requireActivity().isTaskRoot) {
                    val action = if (BANKING.getSessionInfo().isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS"
                    else "com.norledex.mobi.android.SIGN_ON"
                    fragment.requireActivity().navigateLauncherAction(action)
                }
                // finish() runs whether or not the launcher action fired.
                fragment.requireActivity().finish()
                return Unit
            }
            1 -> {
                return (target as PersonalLineOfCreditSummaryFragment).requireActivity()
            }
            2 -> {
                // The cast succeeds only if the hosting activity implements the bottom sheet
                // listener; any other host throws ClassCastException here.
                return (target as RedeemPointsOptionsFragment).requireActivity() as RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener
            }
            3 -> {
                val activity = target as ActivateCardActivity
                val extras = activity.intent.extras
                // When the use case returns false nothing happens, and the activity is neither
                // redirected nor finished.
                if (activity.lowerNavigationBarUseCase.invoke()) {
                    // Arriving by deep link, meaning either extra is present, goes to accounts
                    // home without finishing. Otherwise the activity finishes, first opening
                    // accounts home or sign-on only if it is the task root.
                    if (extras != null && (extras.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null
                                || extras.getParcelable<Parcelable>("EXTRA_SOURCE_URI") != null)) {
                        activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    } else {
                        if (activity.isTaskRoot) {
                            activity.navigateLauncherAction(
                                if (activity.sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS"
                                else "com.norledex.mobi.android.SIGN_ON"
                            )
                        }
                        activity.finish()
                    }
                }
                return Unit
            }
            4 -> {
                val activity = target as MicroMobileInsightsSettingsActivity
                // Same root check as above, but the target is always accounts home, whatever the
                // session state.
                if (activity.isTaskRoot) {
                    activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                }
                activity.finish()
                return Unit
            }
            5 -> {
                return (target as AppSettingsActivity).appSettingsViewModelFactory
            }
            // Records the payments-history state on the tracker.
            6 -> {
                (target as BillPaymentsAnalyticsTracking).trackBillPaymentState("payments-history")
                return Unit
            }
            7 -> {
                val item = target as RowItem
                // The row is passed to its own click action, so one lambda shared by many rows can
                // tell which row fired.
                item.rowClickAction.invoke(item)
                return Unit
            }
            8 -> {
                // The page is read when invoke runs, so the result reflects the pager at call
                // time, not when this function was built.
                return (target as PagerState).currentPage
            }
            9 -> {
                // requireContext() throws if the fragment is not attached, so this is only valid
                // while the sheet is shown.
                return DisplayUtils.isTabletLayout((target as ContactUsCategoriesBottomSheetFragment).requireContext())
            }
            10 -> {
                // A missing arguments bundle or key defaults to "0", giving BigDecimal zero. A
                // non-numeric string makes the constructor throw NumberFormatException. "12.50"
                // yields 12.50 with scale 2.
                return BigDecimal((target as EDepositValidationDialogFragment).arguments?.getString("argAmount") ?: "0")
            }
            11 -> {
                return BigDecimal((target as EDepositValidationMismatchDialogFragment).arguments?.getString("argAmount") ?: "0")
            }
            12 -> {
                val activity = target as RallarenActivity
                // The error view is hidden only if it exists. The action bar colour is then reset,
                // and RESULT_OK is reported to the caller before the activity closes.
                activity.errorPageView?.visibility = View.GONE
                activity.setupSupportActonBarColor()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Unit
            }
            13 -> {
                val model = target as RallarenAutodepositSettingsViewModel
                // Each holder's current value is read at this moment, so the presenter does not
                // see later changes to account, accounts or registration.
                return RallarenAutodepositSettingsPresenter(
                    model.account.value,
                    model.accounts.value,
                    model.registration.value,
                    model.mobilePhoneNumber,
                    model.customerEmailAddress
                )
            }
            14 -> {
                // Opens the FAQ using the fragment's activity; requireActivity() throws if the
                // fragment is detached.
                FaqLaunchHelper.launchFaqEmt((target as RallarenRequestMoneyDetailsFragment).requireActivity())
                return Unit
            }
            15 -> {
                val fragment = target as RallarenSettingsRegistrationFragment
                if (fragment.requireActivity().isTaskRoot) {
                    // Same task-root pattern: accounts home is opened first only when finishing
                    // would close the root.
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                }
                fragment.requireActivity().finish()
                return Unit
            }
            // The host activity must be a RallarenActivity. Its navigation is restarted at the
            // landing fragment.
            16 -> {
                ((target as RallarenTransactionHistoryLandingFragment).requireActivity() as RallarenActivity)
                    .initializeNavigation(R.id.rallarenLandingFragment)
                return Unit
            }
            17 -> {
                FaqLaunchHelper.launchFaqEmt((target as RallarenTransactionHistoryStatusListBaseFragment).requireActivity())
                return Unit
            }
            18 -> {
                val activity = target as GooglePushPayLandingActivity
                // A null card list is skipped entirely. Each card with a non-empty token gets one
                // token status request.
                val eligiblePaymentCards = activity.viewModel.eligiblePaymentCards
                if (eligiblePaymentCards != null) {
                    for (card in eligiblePaymentCards) {
                        if (StringUtils.isNotEmpty(card.tokenId)) {
                            activity.googlePushPayManager.getTokenStatus(
                                card.tokenId,
                                GooglePayCardType.find(card.cardType).tokenServiceProviderCode
                            )
                        }
                    }
                }
                val eligibleDebitCards = activity.viewModel.eligibleDebitCards
                if (eligibleDebitCards != null) {
                    for (card in eligibleDebitCards) {
                        // A debit card can carry two tokens, and each is queried separately. A
                        // card with both ids set causes two calls: one with the INTERAC_DEBIT
                        // provider code and one with the VISA_DEBIT code.
                        if (StringUtils.isNotEmpty(card.interacDebitTokenId)) {
                            activity.googlePushPayManager.getTokenStatus(
                                card.interacDebitTokenId,
                                GooglePayCardType.find(GooglePayCardType.INTERAC_DEBIT.toString()).tokenServiceProviderCode
                            )
                        }
                        if (StringUtils.isNotEmpty(card.visaDebitTokenId)) {
                            activity.googlePushPayManager.getTokenStatus(
                                card.visaDebitTokenId,
                                GooglePayCardType.find(GooglePayCardType.VISA_DEBIT.toString()).tokenServiceProviderCode
                            )
                        }
                    }
                }
                return Unit
            }
            19 -> {
                // The current scroll offset, in pixels, at call time.
                return (target as ScrollState).value
            }
            20 -> {
                (target as ReplaceDamagedCardAlertData).displayAlert
                return Unit
            }
            // Runs the button's click callback.
            21 -> {
                (target as ReplaceDamagedCardAlertButtonData).buttonClicked.invoke()
                return Unit
            }
            22 -> {
                val fragment = target as OtvcIdentityVerificationFragment
                // Both presenter inputs come from the fragment's navigation args. The segment
                // string is mapped to a Segments value through find.
                val passwordResetFlow = fragment.args.passwordResetFlow
                val segments = Segments.find(fragment.args.otvcData.segment)
                return OtvcIdentificationVerificationPresenter(passwordResetFlow, segments)
            }
            // Asks the view model to turn on push notifications.
            23 -> {
                (target as OtvcVerificationRegisterPushFragment).viewModel.enablePushNotifications()
                return Unit
            }
            24 -> {
                // A new mutable list is built on every call. "5061" is appended only when the flag
                // is set, giving five codes instead of four.
                val list = mutableListOf("5059", "5063", "5064", "5066")
                if ((target as OtvcIdentityVerificationViewModel).includesExtraErrorCode) {
                    list.add("5061")
                }
                return list
            }
            25 -> {
                val fragment = target as ProfileAddressFragment
                // Each profile factory takes the fragment's repository plus the customer id from
                // its navigation args.
                return ProfileAddressViewModelFactory(fragment.profileRepository, fragment.args.customerId)
            }
            26 -> {
                val fragment = target as ProfileEmailFragment
                return ProfileEmailViewModelFactory(fragment.repository, fragment.args.customerId)
            }
            27 -> {
                val fragment = target as ProfileOccupationFragment
                // The occupation factory also receives the occupation list and the default
                // category and descriptions used to prefill the form.
                return ProfileOccupationViewModelFactory(
                    fragment.repository,
                    fragment.args.customerId,
                    fragment.args.occupations,
                    fragment.args.defaultCategory,
                    fragment.args.defaultDescription,
                    fragment.args.defaultDetailedDescription
                )
            }
            28 -> {
                val fragment = target as ProfilePhoneFragment
                return ProfilePhoneViewModelFactory(fragment.profileRepository, fragment.args.customerId)
            }
            else -> {
                // Reached for any index other than 0 to 28, including negative values.
                val provider = CoroutineDispatcherProvider()
                val fragment = target as SignOnFragment
                // Both services are looked up by helper class in the banking activity's request
                // helpers and cast to their service types. A helper registered under another type
                // throws ClassCastException.
                val carouselService = fragment.requireBankingActivity().requestHelpers
                    .getHelper(SignOnCarouselRequestHelper::class.java) as SignOnCarouselService
                val signOnService = fragment.requireBankingActivity().requestHelpers
                    .getHelper(SignOnRequestHelper::class.java) as SignOnService
                val args = fragment.args
                val aemBaseUrl = fragment.aemBaseUrl
                return SignOnViewModelFactory(provider, carouselService, signOnService, aemBaseUrl, args)
            }
        }
    }
}
