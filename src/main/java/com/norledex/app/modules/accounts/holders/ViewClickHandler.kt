/*
 * Runs one of a fixed set of click actions, chosen by the integer type given at construction and
 * performed on the object held in target. Each branch casts target to the one class that branch
 * expects, so the two values must be chosen together. A target of any other class throws
 * ClassCastException on click, and any type with no branch falls through the when and does
 * nothing. The handler holds no state beyond these two values, so one instance can stay on a view
 * and be reused for every click. Its branches call listeners, finish activities, move through the
 * navigation back stack, or change a field's text or visibility.
 */
package com.norledex.app.modules.accounts.holders

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.fragment.app.clearFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.modules.accounts.transactionglossary.fragments.TransactionGlossaryItemDetailsFragment
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsGuidedTourActivity
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsGettingReadyFragment
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionListener
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.chat.chatbot.fragment.MinimizeChatBotListener
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.component.textfield.TextFieldPasswordComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.edeposit.ui.fragment.EDepositTermsAndConditionsFragment
import com.norledex.rallaren.RallarenLandingFragment
import com.norledex.rallaren.R as AppResources
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.views.component.SwitchComponentView
import com.norledex.googlepushpay.fragments.GooglePayErrorMessageFragment
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment
import com.norledex.profile.R as ProfileResources
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileAddressValidationFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.signon.databinding.FragmentSignonExpressCardFormBinding
import com.norledex.signon.databinding.FragmentSignonVciFormBinding
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragmentDirections
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragmentDirections

/**
 * Click listener running the action selected by [type] on [target].
 */
class ViewClickHandler(val target: Any?, val type: Int): View.OnClickListener {
    /**
     * The clicked view v is never read, so the handler acts the same whichever view it is attached
     * to.
     */
    override fun onClick(v: View?) {
        when (type) {
            // The safe call means a holder with no listener set ignores the click instead of
            // failing.
            0 -> (target as PrivacyAndSecurityMessageViewHolder).privacyAndSecurityMessageClickListener?.launchPrivacyAndSecurityWebsite()
            1 -> (target as SortAccountsViewHolder).sortAccountsClickListener?.launchSortAccountsActivity()
            2 -> (target as SupportHubViewHolder).run {
                // item is cast to SolutionLink, so a holder bound to an item of another type
                // throws here.
                supportHubClickListener?.launchSupportHub(item as SolutionLink)
            }
            3 -> (target as TransactionGlossaryItemDetailsFragment).dismiss()
            4 -> (target as MicroMobileInsightsGuidedTourActivity).run {
                // The result is set before finish so that the launching activity receives
                // RESULT_CANCELED when this one closes.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            5 -> (target as MicroMobileInsightsGettingReadyFragment).onSystemBackKeyPressed()
            6 -> (target as OnDemandRedemptionDetailsFragment).listener?.launchRedeemCashBackTermsAndConditions()
            7 -> (target as OnDemandRedemptionListener).redeemCashBackCancelClicked()
            8 -> (target as ManageAlertSubscriptionsActivity).finish()
            9 -> (target as SwitchComponentView).switchView.toggle()
            10 -> (target as ManageAlertSubscriptionsSingleActivationFragment).run {
                // The subscription is read from progressViewModel at click time, so the listener
                // gets whatever value the view model holds at that moment.
                listener.updateAlertSubscription(progressViewModel.getAlertSubscription())
            }
            11 -> (target as AppSettingsActivity).run {
                // A new dialog with a cancel button and a clear button is built on every click,
                // and each button is identified by its resource id.
                val clearMessage: SimpleAlertFragment = AlertFragmentFactory.Builder()
                    .addTitle(R.string.chatbot_clear_chatbot_history)
                    .addMessage(R.string.chatbot_clear_history_message)
                    .addButton(R.id.appSettingsDialog_rb_buttonCancel, R.string.chatbot_clear_history_cancel, 0)
                    .addButton(R.id.appSettingsDialog_lb_buttonClear, R.string.chatbot_clear_history_title, 0)
                    .create()
                // The same dispatcher instance is set below as both the right and the left button
                // listener, with the activity and this dialog passed to it.
                val clearHistoryClickListener = OnClickDispatcher(3, this, clearMessage)
                clearMessage.setRightButtonListener(clearHistoryClickListener)
                clearMessage.setLeftButtonListener(clearHistoryClickListener)
               // The same "clear" tag is used by the show call that follows, so both calls refer
               // to the same fragment manager entry.
               AlertFragmentFactory.dismissPreviousMessage(supportFragmentManager, "clear")
                clearMessage.show(supportFragmentManager, "clear")
            }
            12 -> (target as ChatBotWebViewFragment).run {
                val circularAnimationView = binding.webView
                // The circle is centred on the web view's right and top values and shrinks from
                // radius hypot(right, top) to 0. For example, with right 1080 and top 0 the start
                // radius is 1080.
                val animator = ViewAnimationUtils.createCircularReveal(
                    circularAnimationView,
                    circularAnimationView.right, circularAnimationView.top,
                    kotlin.math.hypot(
                        circularAnimationView.right.toDouble(),
                        circularAnimationView.top.toDouble()
                    ).toFloat(), 0f
                )
                // The listener is attached before start, so it is registered for the whole
                // animation.
                animator.addListener(MinimizeChatBotListener(circularAnimationView))
                animator.start()
                // The analytics call and finish run right after start and do not wait for the
                // animation to end.
                analytics.trackActionReturnToBanking()
                finish()
            }
            13 -> (target as TextFieldComponent).clear()
            14 -> (target as TextFieldPasswordComponent).run {
                // The flag is flipped first so that updatePasswordVisibility reads the new value.
                isPasswordVisible = !isPasswordVisible
                updatePasswordVisibility()
            }
            15 -> (target as EDepositTermsAndConditionsFragment).let {
                // Pops only the top entry of this fragment's navigation back stack.
                it.findNavController().popBackStack()
            }
            16 -> (target as RallarenLandingFragment).run {
                // Inside with, this is the new Bundle, while requireActivity still resolves to the
                // fragment from the outer run. The bundle carries TransactionCategory.EMT under
                // the key filter_category.
                with(Bundle()) {
                    putSerializable("filter_category", TransactionCategory.EMT)
                    navigateLauncherAction(
                        requireActivity(),
                        "com.norledex.mobi.android.UPCOMING_TRANSACTIONS",
                        this
                    )
                }
            }
            17 -> (target as RallarenReceiveMoneyFragment).run {
                securityAnswerTextFieldComponent.let { textField ->
                    presenter.toggleSecurityAnswerVisibility()
                    activeModel.securityAnswerVisible
                    val editText = textField.editText
                    // The selection is read before onSecurityAnswerChanged and restored after it,
                    // so the cursor stays where the user left it.
                    val selectionStart = editText.selectionStart
                    val selectionEnd = editText.selectionEnd

                    onSecurityAnswerChanged(editText)
                    // EditText reports -1 when there is no selection, so restoring is skipped in
                    // that case and no negative index reaches setSelection.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        editText.setSelection(selectionStart, selectionEnd)
                    }
                }
            }
            18 -> (target as RallarenRequestMoneyDetailsFragment).let {
                val addContactViewModel: RallarenAddContactViewModel = it.addContactViewModel
                // setToDefault runs before recipients is written, so the contact assigned below is
                // the last value set here.
                addContactViewModel.setToDefault()
                // contact is null when moveMoneyViewModel has no recipient, and that null is
                // written as it is.
                val contact = it.moveMoneyViewModel.recipient.value?.let { EmtRecipient(it) }
                (addContactViewModel.recipients as MutableLiveData<EmtRecipient?>).value = contact

                // If getNavController returns null, the navigation is skipped silently.
                getNavController(it)?.navigate(AppResources.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenEditContactFragment)
            }
            19 -> (target as GooglePayErrorMessageFragment).let {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                it.requireActivity().setResult(Activity.RESULT_CANCELED)
                it.requireActivity().finish()
            }
            20 -> (target as OtvcIdentityVerificationTemporaryPasswordFragment).run {
                // The cancellation is tracked before finish, while the fragment is still attached.
                otvcAnalytics.trackOTVCCancelledAction()
                requireActivity().finish()
            }
            21 -> (target as ProfileAddressFragment).run {
                findNavController().popBackStack()
            }
            22 -> (target as ProfileAddressValidationFragment).run {
                // This removes any result still stored under addressValidationKey in the parent
                // fragment manager, so it is not delivered after the pop.
                clearFragmentResult("addressValidationKey")
                findNavController().popBackStack()
            }
            23 -> (target as ProfileOtherAddressFragment).run {
                // With inclusive set to false, entries are popped down to profileAddressFragment
                // and that destination stays on the stack.
                findNavController().popBackStack(ProfileResources.id.profileAddressFragment, false)
            }
            24 -> (target as FragmentSignonExpressCardFormBinding).run {
                // clear empties the Editable in place, so the EditText keeps the same text object
                // and its watchers see the change.
                passwordField.editText.text.clear()
            }
            25 -> (target as FragmentSignonVciFormBinding).run {
                passwordField.editText.text.clear()
            }
            26 -> (target as FailedCancelledTransactionsFragment).run {
                // The action comes from the Safe Args directions class generated for this
                // fragment, so it must exist in the fragment's navigation graph.
                findNavController().navigate(FailedCancelledTransactionsFragmentDirections.actionShowFilter())
            }
            27 -> (target as TransactionDetailsFragment).run {
                // This follows the same rule: the action must exist in the navigation graph for
                // TransactionDetailsFragment.
                findNavController().navigate(TransactionDetailsFragmentDirections.actionDeleteTransaction())
            }
            // 28: date picker toggle is Material (MaterialDatePicker) internals, held by that library.
            // else: clear-text end icon is Material (textfield) internals, held by that library.
        }
    }
}
