/*
 * Runs one of many click actions chosen by an integer id, casting the stored target and payload to
 * whatever types that branch expects. The id, target and payload are fixed at construction, so
 * every click on the same listener repeats the same action on the same objects. Most branches
 * forward the click to a listener, adapter, fragment or activity that holds the real logic. A few
 * do the work here: expanding or collapsing a section, copying text to the clipboard, toggling
 * password visibility and suspending an alert subscription. A target or payload of the wrong type
 * makes the cast throw a ClassCastException on click.
 */
package ui.clicklisteners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.mortgage.analytics.getAccountDetailsMortgageAnalyticsTracking
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragmentDirections
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageMaturityUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalOfferUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalStatusUiModel
import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.interfaces.BaseActivity
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.mto.OfferActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter
import com.norledex.app.modules.accounts.adapters.TransactionQuestionHolder
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter
import com.norledex.app.modules.accounts.fragments.BillsAndTransfersBottomSheet
import com.norledex.app.modules.accounts.fragments.CreditCardMakePaymentFragment
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment
import com.norledex.app.modules.accounts.holders.RedeemPointsViewHolder
import com.norledex.app.modules.accounts.holders.models.LinkItems
import com.norledex.app.modules.accounts.listeners.LockUnlockCardLockedInformationListener
import com.norledex.app.modules.activatecard.CloseActivateCardClickListener
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsGettingReadyFragment
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity
import com.norledex.cdi.tools.MyProfileFlowGenerator
import com.norledex.component.collapsible.CollapsibleContainerComponent
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionSearchParameters
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.tools.BurntToast
import com.norledex.framework.views.component.SwitchComponentView
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.verification.utils.GenericRadioGroup
import com.norledex.signon.ui.adapters.SignOnCarouselAdapter
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.tools.basic.Utils
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionListener
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.google.android.material.textfield.TextInputLayout
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import runnables.DelayedCollapseRunnable

/**
 * Click listener whose behaviour is chosen by [actionId]; [target] and [payload]
 * are the objects the chosen action works on.
 */
class MultiActionClickListener(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Ids 10 to 14 and any id above 28 match no numbered branch and fall through to the
     * alert-subscription branch at the end.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // The target is cast to a non-null adapter inside let, so a null target fails on click
            // rather than being skipped.
            0 -> {
                target.let {
                    (it as SignOnCarouselAdapter).onActionLinkClicked.invoke((payload as SignOnCarouselModel).actionLink)
                }
            }
            1 -> {
                (target as MyProfileFlowGenerator).listener.onSaveCustomer(payload as EditProfileType)
            }
            // The payload must be the banking activity that the view model uses to enable push
            // notifications.
            2 -> (target as OtvcRegisterPushFragment).viewModel
                .enablePushNotifications(payload as BankingActivity)
            // A null payload is allowed by the cast and is passed as is to selectButton.
            3 -> (target as GenericRadioGroup).selectButton(payload as View?)
            4 -> {
                val transaction = payload as TransactionData.TransactionDataItem
                // A row without a transaction id has no details to open.
                transaction.id?.let { (target as UpcomingTransactionListener).onClick(it) }
            }
            // Toggles a collapsible section. A checked indicator means the section is collapsed,
            // so a click on a checked indicator unchecks it and expands, and the reverse.
            5 -> {
                val component = target as CollapsibleContainerComponent
                // Running animations are cancelled first, so a new animation does not overlap one
                // still in progress.
                component.cancelAnimations()
                // The computed duration is written into this shared long holder, so the caller and
                // the delayed post below use the same value.
                val ref = payload as Ref.LongRef
                if (component.collapsibleHeaderExpandCollapseIndicator.isChecked) {
                    component.collapsibleHeaderExpandCollapseIndicator.isChecked = false
                    // The duration is measured on the content view before expand starts, and the
                    // listener hears false, meaning expanded.
                    ref.element = component.calculateAnimationDuration(component.contentView)
                    component.listener?.onExpandCollapseIndicatorClicked(false)
                    component.expand(true)
                } else {
                    component.collapsibleHeaderExpandCollapseIndicator.isChecked = true
                    // The collapse path mirrors the expand path: the listener hears true and
                    // collapse runs with animation.
                    ref.element = component.calculateAnimationDuration(component.contentView)
                    component.listener?.onExpandCollapseIndicatorClicked(true)
                    component.collapse(true)
                }
                // The indicator stays disabled until the animation has finished
                component.collapsibleHeaderExpandCollapseIndicatorContainer.isEnabled = false
                // The runnable is posted after the same number of milliseconds as the animation,
                // for example 300 ms when the calculation returns 300.
                component.collapsibleHeaderExpandCollapseIndicatorContainer.postDelayed(
                    DelayedCollapseRunnable(component, 1),
                    ref.element
                )
            }
            // Handles the buttons of the locked-card alert.
            6 -> {
                val alertFragment = target as SimpleAlertFragment
                // The parent listener is looked up while the alert is still shown. The alert is
                // then dismissed whatever type the listener turns out to be.
                val listener: Any? = Utils.findParentListener(alertFragment)
                alertFragment.dismiss()
                if (listener is LockUnlockCardLockedInformationListener) {
                    val account = payload as Account
                    // The clicked view's id picks the action: unlock, report lost or stolen, or,
                    // for any other id, just dismissing the message.
                    when (view.id) {
                        R.id.scheme_associate_unlock -> listener.onUnlockCard(account)
                        R.id.scheme_associate_report -> listener.onReportLostStolen(account)
                        else -> listener.onDismissLockedInformationMessage()
                    }
                }
            }
            // Copies text to the system clipboard. The target is the clip label and the payload is
            // the text, and both may be null.
            7 -> {
                val mContext: Context = view.context
                // The confirmation toast is shown before the clip is set, so it appears even if
                // setting the clip then fails.
                BurntToast.makeText(mContext, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
                val clipboardManager =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(target as String?, payload as String?)
                clipboardManager.setPrimaryClip(clip)
            }
            // Toggles whether a password field shows its text. The payload is the eye icon, and
            // its selected state means the text is visible.
            8 -> {
                val tvLayout = target as TextInputLayout

                // With no edit text in the layout the whole toggle is skipped, so the icon keeps
                // its state.
                if (tvLayout.editText != null) {
                    // This local view is the icon from the payload and hides the clicked view
                    // parameter.
                    val view = payload as ImageView
                    view.isSelected = !view.isSelected
                    // The selection is read before the transformation changes, falling back to 0
                    // for each end.
                    val selStart: Int = tvLayout.editText?.selectionStart ?: 0
                    val selEnd: Int = tvLayout.editText?.selectionEnd ?: 0
                    tvLayout.editText?.let { editText ->
                        val method: TransformationMethod = if (view.isSelected) {
                            view.setImageResource(AppResources.drawable.ic_show_password)
                            SingleLineTransformationMethod()
                        } else {
                            view.setImageResource(AppResources.drawable.ic_hide_password)
                            PasswordTransformationMethod()
                        }
                        editText.transformationMethod = method
                    }
                    // The content description names the action a further tap would take, so
                    // visible text is described as hide password.
                    view.contentDescription =
                        if (view.isSelected) view.context.getString(AppResources.string.signon_hide_password) else view.context.getString(
                            AppResources.string.signon_show_password
                        )
                    // The saved selection is restored, so a cursor at 3 before the toggle is back
                    // at 3 afterwards.
                    tvLayout.editText?.setSelection(selStart, selEnd)
                }
            }
            // Forwards the menu item to the activity's own options handling.
            9 -> {
                (target as ParityActivity).onOptionsItemSelected(payload as MenuItem)
            }
            // 10 to 14: in-app message and content card clicks are Braze UI internals, held by that library.

            15 -> {
                // Opens the screen for a mortgage info banner. Each of three banner subtypes has
                // its own destination, and any other subtype throws NoWhenBranchMatchedException.
                val infoBanner = target as InfoBannerUiModel
                val fragment = payload as AccountDetailsMortgageFragment
                // The web page URL comes from a string resource template whose account-number
                // placeholder is replaced, with an empty string when the number is null.
                if (infoBanner is MortgageMaturityUiModel) {
                    (fragment.requireBankingActivity() as BaseActivity).launchEmberWebKit(
                        0,
                        fragment.getString(2132020627)
                            .replace(
                                "{mortgageAccountNumber}",
                                fragment.viewModel.account.accountNumber.orEmpty()
                            ),
                        "",
                        false,
                        false
                    )
                } else if (infoBanner is MortgageRenewalStatusUiModel) {
                    // Both renewal branches send the same renewal-status analytics event, tagged
                    // with the configured brand name.
                    getAccountDetailsMortgageAnalyticsTracking().trackViewMortgageRenewalStatusAction(BANKING.config.brandName)
                    // Navigation passes the banner's renewal status and rate product model as
                    // arguments.
                    fragment.findNavController().navigate(
                        AccountDetailsMortgageFragmentDirections.actionAccountDetailsFragmentToMortgageRenewal(
                            infoBanner.renewalStatus,
                            infoBanner.rateProductModel
                        )
                    )
                } else if (infoBanner is MortgageRenewalOfferUiModel) {
                    getAccountDetailsMortgageAnalyticsTracking().trackViewMortgageRenewalStatusAction(BANKING.config.brandName)
                    // The offer screen gets the offer and a flag asking for an action bar as
                    // intent extras.
                    val intent = Intent(
                        fragment.requireActivity(),
                        OfferActivity::class.java
                    )
                    intent.putExtra("exclusive_offer", infoBanner.offer)
                    intent.putExtra("has_actionbar", true)
                    fragment.startActivity(intent)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // The target callback runs before the app store is opened from the payload activity.
            16 -> {
                (target as (() -> Unit)).invoke()
                AppUpgradeHelpers.openAppStore(payload as FragmentActivity)
            }
            17 -> {
                (target as AccountDetailsCreditCardActivity).replaceDamagedCardViewProvider.showReplaceDamagedCardConfirmation(
                    payload as String
                )
            }

            // Forwards the menu item to the transactions activity's own options handling.
            18 -> {
                val myActivity = target as AccountDetailsTransactionsActivity
                myActivity.onOptionsItemSelected(payload as MenuItem)
            }

            // Does nothing when the adapter has no click listener.
            19 -> {
                with(target as CreditCardTransactionAdapter) {
                    onClickListener?.let { listener ->
                        val position = getListItems().indexOf(payload as Transaction) + 1
                        listener.onClick(
                            view,
                            position,
                            getItemId(position)
                        )
                    }
                }
            }

            // The target is a callback that takes the exclusive-offer count card it was built
            // with.
            20 -> {
                (target as (ContentCard.ExclusiveOfferCountCard) -> Unit).invoke(payload as ContentCard.ExclusiveOfferCountCard)
            }

            // The link URL is resolved to its localized value and passed as a string with the
            // clicked view.
            21 -> {
                (target as TransactionQuestionHolder).itemClickListener.onViewHolderItemClicked(
                    view,
                    (payload as LinkItems).linkUrl.getLocalizedValue().toString()
                )
            }

            // Passes the clicked view and its transaction to the adapter's click callback.
            22 -> {
                (target as TransactionsDateAdapter).onTransactionClick.invoke(
                    view,
                    payload as Transaction
                )
            }

            // Does nothing when the bottom sheet has no callback.
            23 -> {
                (target as BillsAndTransfersBottomSheet).callback?.let { callback ->
                    val item = payload as SolutionLink
                    // Passes the localized link URL, but the link text is always its English
                    // value.
                    callback.onGlobalMoneyTransferClicked(
                        item.linkUrl.getLocalizedValue(),
                        item.linkText.en
                    )
                }
            }

            // The promo dialog is dismissed before the transfer is launched for row 3.
            24 -> {
                val fragment: CreditCardMakePaymentFragment =
                    target as CreditCardMakePaymentFragment
                val promoDialog = payload as SimpleAlertFragment
                promoDialog.dismiss()
                fragment.launchTransferForRow(3)
            }
            25 -> {
                val fragment: SearchTransactionFragment = target as SearchTransactionFragment
                // The keyboard is hidden using the payload view, then the search gets a newly
                // built parameters object.
                Utils.hideKeyboard(payload as View?)
                fragment.applyParameters(TransactionSearchParameters())
            }

            26 -> {
                // Starts the redeem flow for the payload credit details through the view holder's
                // header listener.
                val accountCredit = payload as AccountDetailCredit
                (target as RedeemPointsViewHolder).listHeaderViewHolderListener.startCreditCardRedeemFlow(
                    accountCredit
                )
            }
            27 -> {
                // The activation dialog is dismissed first; a null payload skips forwarding the
                // click.
                val activateDialog = target as SimpleAlertFragment
                activateDialog.dismiss()
                (payload as CloseActivateCardClickListener?)?.onClick(view)
            }
            28 -> {
                // Flips the switch here and reports the new state, so an unchecked switch becomes
                // checked and the listener gets true.
                val scSwitchAlertSubs = target as SwitchComponentView
                val isSwitchAlertsChecked = !scSwitchAlertSubs.switchView.isChecked
                scSwitchAlertSubs.switchView.isChecked = isSwitchAlertsChecked
                (payload as MicroMobileInsightsGettingReadyFragment).listener?.toggleAlertSubscriptionsMasterSwitch(
                    isSwitchAlertsChecked
                )
            }
            else -> {
                // Handles ids 10 to 14 and any id above 28 by suspending a low-balance alert
                // subscription.
                val manageAlertSubscriptionsActivity = target as ManageAlertSubscriptionsActivity
                val alertSubscription = payload as AlertSubscription
                // The subscription's status is changed in place to the suspend status before it is
                // sent, so the caller's object changes too.
                alertSubscription.apply {
                    status = AlertSubscriptionStatus.SUSPEND_STATUS.status
                }
                // The update is sent with false as the second argument, then two analytics events
                // follow.
                manageAlertSubscriptionsActivity.viewModel
                    .updateAlertSubscription(alertSubscription, false)
                // Each event looks up the account by the subscription's account id to report its
                // type next to the product category.
                manageAlertSubscriptionsActivity.analyticsTracking
                    .trackManageAlertSubscriptionsTurnLowBalanceAlertDeactivateAction(
                        alertSubscription.productCategory,
                        AccountsManager.getInstance().getAccount(alertSubscription.accountId).type
                    )
                manageAlertSubscriptionsActivity.analyticsTracking
                    .trackManageAlertSubscriptionsLowBalanceAlertSaveAction(
                        alertSubscription.productCategory,
                        AccountsManager.getInstance().getAccount(alertSubscription.accountId).type
                    )
            }
        }
    }
}
