/*
 * Turns one click listener class into many distinct click actions: each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects before
 * calling into it. The actions include navigation by NavDirections or by action id and bundle,
 * dismissing fragments, finishing activities, toggling UI state and sending analytics. Instances
 * share no state; everything they change lives in the target. Each dispatcher must be built with a
 * target whose class matches its kind, because a mismatch only shows up as a cast failure when the
 * view is clicked.
 */
package app.listeners2

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.android.mobi.banking.extensions.navigate
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.fragments.LoginFragment
import com.norledex.android.mobi.banking.main.fragments.SavedCardsFragment
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileLearnMoreFragment
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.fragments.InstallmentListObserver
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment
import com.norledex.app.modules.accounts.holders.FeedbackViewHolder
import com.norledex.app.modules.accounts.holders.LockCreditCardViewHolder
import com.norledex.app.modules.accounts.holders.MortgageContactUsViewHolder
import com.norledex.app.modules.accounts.listeners.CreditCardDetailsInteractionListener
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent
import com.norledex.component.date.DateComponent
import com.norledex.component.selection.radio.RadioSelectionComponent
import com.norledex.otvc.R
import com.norledex.otvc.activity.OtvcActivity
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcRegisterPushInformationFragment
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.stories.fragments.StoriesLandingFragment
import com.norledex.stories.fragments.StoryErrorFragment
import com.norledex.welcome.adapter.SignOnSwitchCardListAdapter
import com.norledex.welcome.discovery.DiscoveryActivity
import app.runnables.CollapsibleTextFieldDelayedAction

/**
 * The target is typed Any and is cast on every click, so a target and kind that do not match throw
 * ClassCastException at click time, not at construction.
 */
class ViewClickDispatcher(any: Any, kind: Int) : View.OnClickListener {
    // The kind selects which click action runs on the target object
    val target: Any = any
    val kind: Int = kind

    override fun onClick(v: View) {
        // Kinds 6, 12 and 11 are matched first and every other kind goes to the nested when.
        // There, any value without its own branch, including 13 and 14, reaches the final else and
        // is cast to MortgageContactUsViewHolder.
        when (kind) {
            6 -> {
                // Expansion is posted through the model's LiveData, so observers see it on a later
                // main-thread pass, not during this click.
                val component = target as CollapsibleTextFieldComponent
                (component.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(true)
                // The delayed follow-up is scheduled only while the edit view is enabled;
                // otherwise the click just expands the field.
                if (component.componentCollapsibleTextFieldEdit.isEnabled) {
                    // Runs kind 12 of the delayed action on the component's handler 500 ms later,
                    // after the expansion has been requested.
                    component.handler.postDelayed(CollapsibleTextFieldDelayedAction(component, 12), 500L)
                }
            }
            12 -> {
                val component = target as RadioSelectionComponent
                // The model selection is flipped before callOnClick, so the component's own click
                // listener sees the new state.
                component.model.toggleSelected()
                component.callOnClick()
            }
            // The controller is found from the clicked view, so v must sit inside a navigation
            // host, and target must be a NavDirections.
            11 -> Navigation.findNavController(v).navigate(target as NavDirections)
            else -> when (kind) {
                0 -> (target as StoriesLandingFragment).listener?.closeStoriesLandingFragment()
                1 -> (target as StoryErrorFragment).listener?.closeStoryErrorFragment()
                2 -> {
                    (target as OtvcActivity).finish()
                    // finish only schedules teardown, so the cancel analytics still runs after it.
                    otvcAnalytics.trackOTVCCancelledAction()
                }
                3 -> {
                    val fragment = target as OtvcRegisterPushFragment
                    // The seen flag is recorded before the host activity closes; if the fragment
                    // is detached, activity is null and nothing is finished.
                    fragment.registerPushModel().setSeenRegisterForPush()
                    fragment.activity?.finish()
                }
                // Does nothing when the fragment is no longer attached to an activity.
                4 -> (target as OtvcRegisterPushInformationFragment).activity?.onBackPressed()
                5 -> {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrolledDeviceToolTipAction()
                    // Tracks the tooltip tap before navigating from the security hub fragment to
                    // the information page.
                    val actionId =
                        R.id.action_otvcRegisterPushNicknameSecurityHubFragment_to_otvcRegisterPushInformationFragment
                    // The bundle carries the title and body string resource ids that the
                    // information page shows.
                    val bundle = OtvcRegisterPushInformationFragment.arguments(
                        R.string.otvc_register_push_nickname_securityhub_registered_device_information_page_title,
                        R.string.otvc_register_push_nickname_securityhub_registered_device_information_page_body
                    )
                    (target as OtvcRegisterPushNicknameSecurityHubFragment).navigate(actionId, bundle)
                }
                7 -> {
                    val activity = target as DiscoveryActivity
                    // Opens the sign-on side panel only when there is a drawer and a controller is
                    // set; the activity finishes in either case.
                    if (activity.hasDrawer() && activity.drawerController != null) {
                        activity.startActivity(activity.drawerController!!.getLaunchIntent(SidePanelDrawerType.SIGN_ON))
                    }
                    activity.finish()
                }
                8 -> {
                    val fragment = target as CardOnFileLearnMoreFragment
                    // Back is pressed only when both viewModel and clickListener are set;
                    // otherwise the click has no effect.
                    if (fragment.viewModel != null && fragment.clickListener != null) {
                        fragment.requireActivity().onBackPressed()
                    }
                }
                9 -> (target as DateComponent).setupDatePicker()
                10 -> {
                    val adapter = target as SignOnSwitchCardListAdapter
                    // Each click flips edit mode, so two clicks return the adapter to its first
                    // state.
                    adapter.editMode = !adapter.editMode
                }
                // 13, 14: in-app message close clicks are Braze UI internals, held by that library.
                15 -> {
                    val fragment = target as AccountDetailsMortgageFragment
                    val controller = fragment.findNavController()
                    val bundle = Bundle()
                    // The account goes into the bundle under ARG_ACCOUNT as a Serializable for the
                    // fixed navigation target id below.
                    bundle.putSerializable("ARG_ACCOUNT", fragment.viewModel.account)
                    controller.navigate(2131361899, bundle)
                }
                16 -> (target as AccountDetailsMortgageRenewalFragment).dismiss()
                17 -> (target as LoginFragment).showSavedCardsFragment(true)
                18 -> {
                    val fragment = target as SavedCardsFragment
                    fragment.dismiss()
                    // The sheet is dismissed first; new-card entry is shown only if the login
                    // fragment is still referenced.
                    fragment.loginFragment?.showNewCard()
                }
                19 -> (target as ParityActivity).performLogout()
                20 -> {
                    val activity = target as LandingActivity
                    // Analytics is tracked before the launch, and the website address is read from
                    // a string resource.
                    activity.homeScreenAnalytics.trackHomeScreenItemsAction("simplii:olb:accounts:securely-signed-on:learn-more")
                    activity.launchWebsite(activity.getString(2132021386), false)
                }
                21 -> (target as TransactionsDateAdapter).listener.showPendingContextualAlert()
                22 -> {
                    (target as CreditCardSummaryFragment).creditCardActivity.launchLockMyCard()
                    BANKING.utilities.analyticsTrackingManager.myAccountDetailsPackage.trackMyAccountDetailsLockCardAction("credit-card")
                }
                23 -> (target as GiftCertificateBarcodeDisplayFragment).dismiss()
                24 -> (target as InstallmentPaymentDetailsFragment).mARPPlanHandler.showPlanSetupDialog()
                25 -> {
                    val observer = target as InstallmentListObserver
                    val bundle = Bundle()
                    // The bundle names GenericWebView as the launch target and adds a URL from a
                    // string resource and the default drawer id for the web activity action.
                    bundle.putSerializable("ARG_LAUNCH", GenericWebView)
                    val fragment = observer.fragment
                    bundle.putSerializable("ARG_URL", fragment.getString(2132019979))
                    bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
                }
                26 -> (target as InstallmentPaymentOptionsFragment).onSystemBackKeyPressed()
                27 -> (target as FeedbackViewHolder).feedbackClickListener?.launchFeedback()
                28 -> {
                    ((target as LockCreditCardViewHolder).listener as CreditCardDetailsInteractionListener).launchLockMyCard()
                    BANKING.utilities.analyticsTrackingManager.myAccountDetailsPackage.trackMyAccountDetailsLockCardAction("credit-card")
                }
                else -> (target as MortgageContactUsViewHolder).contactUsClickListener!!.onContactUsPhoneClicked()
            }
        }
    }
}
