/*
 * Runs one of several small handlers on a captured receiver, with the branch fixed at construction
 * by classId and the two arguments supplied by the caller. Each branch casts first, second and
 * receiver to the types it expects, so pairing a classId with the wrong receiver or arguments
 * fails with a cast error instead of being skipped. Branches 0 to 3 build feature routers from a
 * Koin Scope. Branches taking a String and a Bundle read their value from the Bundle. Most other
 * branches return Unit; 0 to 3, 11, 18 and 24 return a value, and unmatched ids return null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.koin

import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.fragment.findNavController
import callbacks.DispatchCallback
import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.chat.chatbot.fragment.JavascriptResultCallback
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.ebanking.helpers.LoginCarouselRequestHelper
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment
import com.norledex.home.ui.LandingViewModel
import com.norledex.installmentpayments.di.InstallmentPaymentsDiFactory
import com.norledex.installmentpayments.ui.router.InstallmentPaymentsFeatureRouter
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.more.MoreActivity
import com.norledex.network.model.Category
import com.norledex.otvc.OtvcResources
import com.norledex.otvc.databinding.LayoutOtvcDeliveryChannelBinding
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.databinding.LayoutProfileAddressBinding
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.upcomingtransactions.UpcomingTransactionsResources
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.ui.fragments.DeleteTransactionFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import org.koin.core.scope.Scope

/**
 * Shared two-argument callback; [classId] selects which handler runs against [receiver].
 */
class DispatchFunction2(@JvmField val receiver: Any?, @JvmField val classId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // The local shadows the field, so every branch reads the receiver once through this value.
        val receiver = receiver
        return when (classId) {
            0 -> {
                // The receiver cast is nullable, so a null factory yields a null navigator for the
                // router. ApplicationRouter is resolved with no qualifier and no parameters, and
                // Koin's get throws if the scope has no such definition.
                val scope = first as Scope
                DigitalPresentmentFeatureRouter(
                    (receiver as DigitalPresentmentDiFactory?)?.navigator,
                    scope.get<ApplicationRouter>(ApplicationRouter::class, null, null)
                )
            }
            // Same construction as branch 0, with the navigator taken from the installment
            // payments factory.
            1 -> {
                val scope = first as Scope
                InstallmentPaymentsFeatureRouter(
                    (receiver as InstallmentPaymentsDiFactory?)?.navigator,
                    scope.get<ApplicationRouter>(ApplicationRouter::class, null, null)
                )
            }
            // Same construction as branch 0, with the navigator taken from the client banner
            // factory.
            2 -> {
                val scope = first as Scope
                KnowYourClientBannerFeatureRouter(
                    (receiver as KnowYourClientBannerDiFactory?)?.navigator,
                    scope.get<ApplicationRouter>(ApplicationRouter::class, null, null)
                )
            }
            // Same construction as branch 0, with the navigator taken from the MiraTor factory.
            3 -> {
                val scope = first as Scope
                MiraTorFeatureRouter(
                    (receiver as MiraTorDiFactory?)?.navigator,
                    scope.get<ApplicationRouter>(ApplicationRouter::class, null, null)
                )
            }
            // 4: completion of a deferred from a future is kotlinx.coroutines internals, held by that library.
            5 -> {
                // Branch 5: when second is true the profile is removed; otherwise it becomes the
                // selected profile, is persisted, picks the sign-on form type and closes the
                // sheet.
                val cardProfile = first as CardProfile
                val remove = second as Boolean
                val sheet = receiver as SignOnSwitchCardBottomSheet
                if (remove) {
                    // The 17 here is an id for DispatchCallback, a different class, and has no
                    // link to branch 17 of this class. The sheet stays open on this path.
                    sheet.callback.removeCardProfile(cardProfile, DispatchCallback(sheet, 17))
                } else {
                    sheet.viewModel.selectedSavedCardProfile = cardProfile
                    val preferenceManager: Preferences = BANKING.getUtilities().preferenceManager
                    // The id is read back from the view model after the assignment above, so the
                    // stored id is always the profile just chosen.
                    preferenceManager.setString("LAST_CARD_SELECTED", sheet.viewModel.selectedSavedCardProfile.id)
                    if (sheet.viewModel.selectedSavedCardProfile.preferences.isUsesFingerprint) {
                        // A profile that uses fingerprint opens the biometric form; any other
                        // opens the saved-cards form.
                        sheet.viewModel.signOnFormTypeLiveData.value = SignOnFormFragment.FormType.BIOMETRIC
                    } else {
                        sheet.viewModel.signOnFormTypeLiveData.value = SignOnFormFragment.FormType.SAVED_CARDS
                    }
                    // Dismissal happens only after the form type is set, so observers of the live
                    // data see the new form before the sheet closes.
                    sheet.dismiss()
                }
                Unit
            }
            6 -> {
                val category = first as Category
                val selected = second as Boolean
                val list = receiver as SnapshotStateList<Category>?
                if (list != null) {
                    // Branch 6 matches on both categoryValue and categoryType, and only the first
                    // match changes. For example, in [(1,X), (2,X)] with category (2,X) and
                    // selected true, index 1 becomes a copy with selected true. No match gives -1
                    // and leaves the list unchanged. A null list is a no-op.
                    val index = list.indexOfFirst {
                        it.categoryValue == category.categoryValue && it.categoryType == category.categoryType
                    }
                    if (index != -1) {
                        // Assigning a new element through set lets the SnapshotStateList record a
                        // change that Compose readers observe. Mutating the element in place would
                        // not.
                        list[index] = list[index].copy(selected = selected)
                    }
                }
                Unit
            }
            7 -> {
                // Branch 7 ignores first and uses only the transaction.
                val transaction = second as Transaction
                val fragment = receiver as TransactionsListFragment
                // The selection is stored before the listener runs, so the listener can read
                // selectedTransaction.
                fragment.selectedTransaction = transaction
                fragment.listener.onTransactionSelected(transaction)
                Unit
            }
            8 -> {
                val pos = first as String
                // The arguments are passed to openContextualInsights in the reverse order: widget
                // state first, then the position string.
                val widgetState = second as ContextualInsightsWidgetState
                (receiver as BillPaymentActivity).openContextualInsights(widgetState, pos)
                Unit
            }
            9 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                bundle.getBoolean(requestKey)
                val fragment = receiver as ChatBotWebViewFragment
                // Branch 9 closes the chat in three steps: it runs the close function in the web
                // view, then closes or clears the chat in the view model, then records the
                // analytics action.
                fragment.binding.webView
                    .evaluateJavascript(fragment.jsFunctions.closeChatBot(), JavascriptResultCallback(0))
                fragment.chatBotViewModel.closeOrClearChat()
                fragment.analytics.trackActionEndChatNowYes()
                Unit
            }
            10 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                // The bundle must hold a Frequency under the request key. A missing value makes
                // the non-null cast fail.
                val frequency = bundle.getSerializable(requestKey) as Frequency
                (receiver as RallarenSendMoneyDetailsFragment).moveMoneyViewModel.setTransferFrequency(frequency)
                Unit
            }
            11 -> {
                val state = first as UserConsentState
                val name = second as String?
                (receiver as LandingViewModel).onUserConsentChanged(state, name)
            }
            12 -> {
                val item = first as SidePanelDrawerItem
                (receiver as MoreActivity).handleNavigation(item, second)
                Unit
            }
            13 -> {
                val view = first as View
                val position = second as Int
                // Branch 13: a selected view gets the dark blue text style and an unselected one
                // gets the plain style. Both label and text of the binding at that position get
                // the same style.
                val style = if (view.isSelected) {
                    OtvcResources.style.MaterialText_Body2_DarkBlue
                } else {
                    OtvcResources.style.MaterialText_Body2
                }
                // The position indexes the receiver list directly, so a position outside the list
                // throws.
                val binding = (receiver as ArrayList<LayoutOtvcDeliveryChannelBinding>)[position]
                binding.label.setTextAppearance(style)
                binding.text.setTextAppearance(style)
                Unit
            }
            14 -> {
                first as View
                val isTemporary = second as Boolean
                val binding = receiver as LayoutProfileAddressBinding
                // Branch 14 ignores the view. The temporary flag shows or hides all four end-date
                // views together, and GONE also removes them from layout.
                val visibility = if (isTemporary) View.VISIBLE else View.GONE
                binding.temporaryAddressDisclaimer.visibility = visibility
                binding.temporaryAddressChangeEndDivider.visibility = visibility
                binding.temporaryAddressChangeEndLabel.visibility = visibility
                binding.endDateInput.visibility = visibility
                Unit
            }
            15 -> {
                val key = first as String
                val bundle = second as Bundle
                // The bundle must hold a CustomerAddress under the key, or the non-null cast
                // fails.
                val address = bundle.getSerializable(key) as CustomerAddress
                (receiver as ProfileAddressFragment).viewModel.updateAddress(address)
                Unit
            }
            16 -> {
                val key = first as String
                val bundle = second as Bundle
                val address = bundle.getSerializable(key) as CustomerAddress
                val fragment = receiver as ProfileOtherAddressFragment
                // Unlike branch 15, the fragment's otherAddress is passed along with the new
                // address, so the view model gets both.
                fragment.viewModel.updateAddress(fragment.otherAddress, address)
                Unit
            }
            17 -> {
                val key = first as String
                val bundle = second as Bundle
                // A missing key reads as false, so the phones refresh only when the result
                // explicitly carries true.
                if (bundle.getBoolean(key, false)) {
                    (receiver as ProfilePhoneFragment).refreshPhones()
                }
                Unit
            }
            18 -> {
                // Branch 18 is true when first equals the localized label of the frequency, for
                // example when first holds the same text that item.resId resolves to. first must
                // not be null, or the !! throws.
                val selectedValue = first!!
                val item = second as Frequency
                selectedValue == (receiver as Resources).getString(item.resId)
            }
            19 -> {
                first as String
                second as Bundle
                (receiver as DeleteTransactionFragment).findNavController()
                    .popBackStack(UpcomingTransactionsResources.id.upcomingTransactionFragment, false)
                Unit
            }
            20 -> {
                first as String
                val bundle = second as Bundle
                // Branch 20 reads the fixed key "filterValue" rather than the request key. An
                // absent or mistyped value falls back to ALL.
                val status = bundle.getSerializable("filterValue") as? FailedCancelledTransactionStatus
                    ?: FailedCancelledTransactionStatus.ALL
                val fragment = receiver as FailedCancelledTransactionsFragment
                fragment.viewModel.filterBy(status)
                // The filter field shows the label of the status just applied, including the ALL
                // fallback.
                fragment.binding.filter.setText(status.resId)
                Unit
            }
            21 -> {
                first as String
                second as Bundle
                (receiver as TransactionDetailsFragment).findNavController()
                    .popBackStack(UpcomingTransactionsResources.id.upcomingTransactionFragment, false)
                Unit
            }
            22 -> {
                first as String
                val bundle = second as Bundle
                // Same lookup as branch 20, falling back to ANY. The view model is filtered but no
                // label is updated here.
                val category = bundle.getSerializable("filterValue") as? TransactionCategory
                    ?: TransactionCategory.ANY
                (receiver as UpcomingTransactionFragment).viewModel.filterBy(category)
                Unit
            }
            23 -> {
                val state = first as UserConsentState?
                val name = second as String?
                val activity = receiver as WelcomeActivity
                // Reload the login carousel once optimization consent is granted
                if (state == UserConsentState.Granted && name == "Adobe_Optimize_Android") {
                    // The carousel values are reset before the fetch, so content from an earlier
                    // load is cleared before the new content arrives.
                    activity.signOnViewModel.resetCarouselValues()
                    activity.requestHelpers.getHelper(LoginCarouselRequestHelper::class.java)
                        .fetchLoginCarouselContent()
                }
                Unit
            }
            24 -> {
                first as View
                val event = second as MotionEvent
                (receiver as View).onTouchEvent(event)
                true
            }
            // else: the flow context check of SafeCollector is kotlinx.coroutines internals, held by that library.
            else -> null
        }
    }
}
