/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, and picks the
 * behaviour by an integer case number. Each instance holds a case number plus two captured
 * objects, target and value. Each call to invoke casts those objects, and its argument, to the
 * types that its branch expects. The branches cover Compose list and measure callbacks, view-model
 * factories, fragment view setup, payment-token merging, back-press handling for web screens and
 * small predicates. No state is shared between branches beyond what the captured objects
 * themselves hold.
 */
package com.norledex.composeui.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DismissValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras

import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.modules.web.WebFragment
import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment
import com.norledex.android.mobi.banking.modules.web.creditCardProductSwitch.CreditCardProductSwitchFragment
import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment
import com.norledex.android.mobi.banking.modules.web.customerServices.CustomerServicesFragment
import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment
import com.norledex.android.mobi.banking.modules.web.eConsent.EConsentFragment
import com.norledex.accountstiers.ui.landing.AccountTierLandingLambda
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.login.LoginViewModel
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.autodepositsettings.fragments.AutodepositClientAccountClickListener
import com.norledex.rallaren.autodepositsettings.fragments.AutodepositRegisterClickListener
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsEditAutodepositFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.recipients.add.emailaddress.RallarenAddContactEmailAddressBottomSheetFragment
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment
import com.norledex.googlepushpay.models.GooglePayToken
import com.norledex.googlepushpay.presenters.GooglePushPayEligibleCardsPresenter
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.LambdaDispatchFunction
import com.norledex.models.AccountCompositeData
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.otvc.viewmodel.findDefaultDeliveryChannel
import com.norledex.profile.databinding.FragmentProfileAddressValidationBinding
import com.norledex.profile.ui.profilescreen.PhotoSelectorItemsDefault1
import com.norledex.profile.ui.profilescreen.PhotoSelectorItemsDefault2
import com.norledex.profile.ui.profilescreen.PhotoSelectorItemsDefault3
import com.norledex.profile.ui.profilescreen.PhotoSelectorItemsDefault4
import com.norledex.tools.basic.Utils
import com.tortazo.threatmetrix.android.compose.c

import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.sync.MutexImpl

/**
 * The caseId chooses the branch in invoke, and target and value are only read, never reassigned.
 * Each branch uses unchecked casts, so building an instance with objects of the wrong types for
 * its case throws ClassCastException at invoke time, not at construction.
 */
class SwitchLambda(
    val caseId: Int,
    val target: Any?,
    val value: Any?
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor, so SwitchLambda(v, 3, t, true) equals
     * SwitchLambda(3, t, v); the isAny flag is accepted but not used.
     */
    constructor(value: Any?, caseId: Int, target: Any?, isAny: Boolean) : this(caseId, target, value)

    /**
     * Most branches return Unit after side effects, but case 4 returns a new LoginViewModel, case
     * 11 returns true and case 18 returns a Boolean, so callers of a given case rely on that
     * case's result type. Any caseId outside 0 to 26 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
            // The String argument is only cast, and is otherwise ignored. The target function
            // receives the ref's element as read at call time, so it sees the latest value stored
            // in the ref, not the value held when this object was built.
            0 -> {
                p1 as String
                (target as Function1<Any?, Any?>).invoke((value as Ref.ObjectRef<*>).element)
                Unit
            }
            // As in case 0, the String argument is only checked by the cast. Calendar.time builds
            // a Date from the calendar's state at invocation, so earlier changes to the calendar
            // are reflected.
            1 -> {
                p1 as String
                (target as Function1<Any?, Any?>).invoke((value as Calendar).time)
                Unit
            }
            // Example: a measured height of 300 px at density 2.0 converts to 150 dp. If the
            // stored height is 120 dp it becomes 150 dp, while a later 100 dp measurement leaves
            // it unchanged.
            2 -> {
                val intSize: IntSize = p1 as IntSize
                // Grow the stored height to the tallest card measured so far
                val dp_ = with(target as Density) {
                    intSize.height.toDp()
                }
                val cardHeight = value as MutableState<Dp>
                // A strict comparison means an equal height does not write the state, which avoids
                // an extra state write.
                if (dp_ > cardHeight.value) {
                    cardHeight.value = dp_
                }
                Unit
            }
            // Emits one lazy item per element of the captured list, with the item count fixed at
            // the list size at this moment. Each item's content is built from the value function
            // and the list, so the index passed in must stay within that list.
            3 -> {
                val scope = p1 as LazyListScope
                val list = target as PersistentList<*>
                scope.items(
                    count = list.size,
                    itemContent = composableLambdaInstance(
                        -535448808,
                        true,
                        AccountTierLandingLambda(2, value as Function3<*, *, *, *>, list)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Acts as a view-model factory body: the creation extras are only type-checked, and
            // the model is built from the captured authentication manager and the captured
            // callback.
            4 -> {
                p1 as CreationExtras
                LoginViewModel(
                    value as AuthenticationManager,
                    target as (Any?) -> Unit
                )
            }
            // Sets up the edit-autodeposit screen after a registration arrives. It binds a copy of
            // the registration, stores the container views on the fragment and wires a debounced
            // click on the account row.
            5 -> {
                val registration = p1 as EmtAutodepositRegistration
                val fragment =
                    target as RallarenAutodepositSettingsEditAutodepositFragment
                fragment.contentBinding
                    .setActiveRegistration(EmtAutodepositRegistration(registration))
                fragment.containerScrollView =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsEditAutodepositContainer
                fragment.accountStateContainerComponent =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsEditAutodepositClientAccountContainer
                val dataDisplayComponent: DataDisplayComponent =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsEditAutodepositClientAccount
                dataDisplayComponent.setOnClickListener(
                    DebouncedOnClickListener(
                        AutodepositClientAccountClickListener(
                            fragment,
                            4
                        )
                    )
                )
                // With only one eligible receive account there is nothing to choose, so the row is
                // disabled and its action icon hidden.
                if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(
                        RallarenMoveMoneyType.RECEIVE_MONEY
                    )
                ) {
                    dataDisplayComponent.setEnabled(false)
                    dataDisplayComponent.setActionIconVisibility(View.GONE)
                }
                // validateAccount only runs while the fragment still has a context, so a callback
                // arriving after detach skips it.
                if (fragment.context != null) {
                    fragment.validateAccount(false)
                }
                // The empty-accounts error is shown only when value, the saved-state bundle, is
                // null, so it is not shown again on recreation. A null accounts list also shows
                // nothing; only a loaded empty list triggers it.
                if (value as Bundle? == null) {
                    val accounts: List<Account>? = fragment.viewModel.accounts
                    if (accounts != null && accounts.isEmpty()) {
                        val requireContext = fragment.requireContext()
                        // The listener is the hosting context when it implements the Listener
                        // interface; otherwise no alert is shown.
                        val listener: RallarenAutodepositSettingsEditAutodepositFragment.Listener? =
                            if (requireContext is RallarenAutodepositSettingsEditAutodepositFragment.Listener) requireContext else null
                        if (listener != null) {
                            val alertManager: BankingAlertManager? = listener.alertFactory
                            if (alertManager != null) {
                                alertManager.showSingleErrorMessage(
                                    fragment.activity,
                                    "0141"
                                )
                            }
                        }
                    }
                }
                Unit
            }
            // Same flow as case 5 for the register screen, but the incoming registration is bound
            // as is. The view model's default account is also posted as the active account.
            6 -> {
                val registration = p1 as EmtAutodepositRegistration
                val fragment =
                    target as RallarenAutodepositSettingsRegisterAutodepositFragment
                fragment.contentBinding.setActiveRegistration(registration)
                val viewModel: RallarenAutodepositSettingsViewModel =
                    fragment.viewModel
                val defaultAccount: Account? = viewModel.defaultAccount
                val activeAccount: MutableLiveData<Account?> =
                    fragment.viewModel.activeAccount
                // postValue delivers asynchronously on the main thread, so observers see the
                // default account after this callback returns, not during it.
                activeAccount.postValue(defaultAccount)
                fragment.scrollView =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositContainer
                fragment.stateContainer =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterContactMethodContainer
                val textViewFontTextView: View =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterContactMethod
                // The contact-method row, the account row and the terms link each get a debounced
                // listener, sharing one listener class with codes 3, 4 and 5 to tell them apart.
                textViewFontTextView.setOnClickListener(
                    DebouncedOnClickListener(
                        AutodepositRegisterClickListener(
                            fragment,
                            3
                        )
                    )
                )
                fragment.secondaryStateContainer =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer
                val textField1: TextFieldComponent =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositClientEmail
                fragment.tertiaryStateContainer =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer
                fragment.quaternaryStateContainer =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer
                val dataDisplayComponent2: DataDisplayComponent =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsRegisterAutodepositClientAccount
                dataDisplayComponent2.setOnClickListener(
                    DebouncedOnClickListener(
                        AutodepositRegisterClickListener(
                            fragment,
                            4
                        )
                    )
                )
                val textViewFontTextView2: View =
                    fragment.contentBinding
                        .rallarenAutodepositSettingsTermsAndConditionsLink
                textViewFontTextView2.setOnClickListener(
                    DebouncedOnClickListener(
                        AutodepositRegisterClickListener(
                            fragment,
                            5
                        )
                    )
                )
                if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(
                        RallarenMoveMoneyType.RECEIVE_MONEY
                    )
                ) {
                    dataDisplayComponent2.setEnabled(false)
                    dataDisplayComponent2.setActionIconVisibility(View.GONE)
                }
                // Runs only once per entry from the receive-money path, because the flag is
                // cleared at the end. Example: email registered and mobile not gives MOBILE as the
                // default type. Both registered, or email not registered, gives EMAIL.
                if (fragment.viewModel.receiveMoneyEntryPoint) {
                    val isEmailRegistered: Boolean =
                        fragment.viewModel.isUserEmailRegisteredForAutoDeposit(
                            BANKING.getSessionInfo()
                        )
                    val isMobileRegistered: Boolean = fragment
                        .viewModel
                        .isUserMobileRegisteredForAutoDeposit(
                            BANKING.getSessionInfo()
                        )
                    if (isEmailRegistered && isMobileRegistered) {
                        fragment
                            .viewModel
                            .setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
                    } else if (isEmailRegistered) {
                        fragment
                            .viewModel
                            .setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
                    } else {
                        fragment
                            .viewModel
                            .setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
                    }
                    fragment.viewModel.receiveMoneyEntryPoint =
                        false
                }
                // Same saved-state guard as case 5, but the listener comes from the fragment's own
                // listener property instead of its context.
                if (value as Bundle? == null) {
                    val accounts: List<Account>? = fragment.viewModel.accounts
                    if (accounts != null && accounts.isEmpty()) {
                        val listener: RallarenAutodepositSettingsRegisterAutodepositFragment.Listener? =
                            fragment.listener
                        if (listener != null) {
                            val alertManager2: BankingAlertManager? =
                                listener.alertFactory
                            if (alertManager2 != null) {
                                alertManager2.showSingleErrorMessage(
                                    fragment.activity,
                                    "0141"
                                )
                            }
                        }
                    }
                }
                Unit
            }
            // Only a highlight with this element id acts; a null highlight makes the safe call
            // yield null, so nothing happens.
            7 -> {
                val highlight = p1 as FeatureHighlight?
                if (highlight?.elementId == "rallarenOneTimeRecipient") {
                    // Looper.myLooper() is null on a thread without a looper, so the !! makes this
                    // branch throw there. On a looper thread the task runs after 200 ms on that
                    // same thread.
                    Handler(Looper.myLooper()!!).postDelayed(
                        com.braze.ui.inappmessage.c_2(
                            5,
                            target as RallarenRecipientsBottomSheetFragment,
                            value as FragmentActivity
                        ), 200L
                    )
                }
                Unit
            }
            // A null element leaves the view model's email address untouched, but the keyboard is
            // still hidden and the sheet still dismissed.
            8 -> {
                val view = p1 as View
                val ref = value as Ref.ObjectRef<*>
                val fragment = target as RallarenAddContactEmailAddressBottomSheetFragment
                val element = ref.element as String?
                if (element != null) {
                    (fragment.viewModel.deviceContactEmailAddress as MutableLiveData<String?>).value = element
                }
                Utils.hideKeyboard(view)
                fragment.dismiss()
                Unit
            }
            // Looks up the token whose id matches the card's stored debit token id; a missing
            // token counts as not default.
            9 -> {
                val tokens = p1 as List<GooglePayToken>
                val card = value as GooglePayDebitCard
                val token = tokens.find { it.tokenId == card.interacDebitTokenId }
                val isDefault = token?.default ?: false
                val activity = target as GooglePushPayLandingActivity
                // If the card is not yet default, a payment-card copy is prepared, and only a
                // non-null copy is made default. If the card is already default, the flow ends by
                // popping the back stack. The view model is reset first unless it is in multi-flow
                // mode.
                if (!isDefault) {
                    val paymentCard: PaymentCard? =
                        activity.viewModel.preparePaymentCardCopyFromDebitCard(card)
                    if (paymentCard != null) {
                        activity.onMakePaymentCardDefaultClicked(paymentCard, true)
                    }
                } else {
                    if (!activity.viewModel.multiFlow) {
                        activity.viewModel.reset()
                    }
                    activity.getNavController().popBackStack()
                }
                Unit
            }
            // Merges the fetched tokens into the captured card lists by matching last four digits.
            // A null list becomes an empty list, so later reads never see null.
            10 -> {
                val googlePayTokens = p1 as List<GooglePayToken>
                val cards = target as PaymentCards

                cards.paymentCards = cards.paymentCards?.map { card ->
                    val googlePayToken =
                        googlePayTokens.find { it.lastFour == card.cardSuffix }
                    googlePayToken?.let {
                        // Payment cards are replaced by copies carrying the token id, state and
                        // default flag; cards with no matching token are kept as they are.
                        card.copy(
                            tokenId = it.tokenId,
                            tokenState = it.tokenState,
                            isDefault = it.default
                        )
                    } ?: card
                } ?: emptyList()
                cards.debitCards = cards.debitCards?.map { card ->
                    // Match the Interac token by last four digits and card network
                    val interacGooglePayToken =
                        googlePayTokens.find {
                            it.lastFour == card.cardSuffix &&
                                    it.network == 5
                        }
                    // Unlike payment cards, debit cards are changed in place. A card can match one
                    // token on each network, so both field groups may be set, and a second token
                    // with the same network and last four is ignored because find stops at the
                    // first.
                    interacGooglePayToken?.let {
                        card.interacDebitTokenStatus = it.tokenState
                        card.interacDebitTokenId = it.tokenId
                        card.interacDebitDefault = it.default
                    }
                    // Match the Visa token by last four digits and card network
                    val visaGooglePayToken =
                        googlePayTokens.find {
                            it.lastFour == card.cardSuffix &&
                                    it.network == 4
                        }
                    visaGooglePayToken?.let {
                        card.visaDebitTokenStatus = it.tokenState
                        card.visaDebitTokenId = it.tokenId
                        card.visaDebitDefault = it.default
                    }
                    card
                } ?: emptyList()

                val presenter: GooglePushPayEligibleCardsPresenter =
                    (value as GooglePayLandingFragment).presenter
                // Resets the adapter after both lists are rewritten, so it works from the merged
                // data.
                presenter.adapter.reset()
                Unit
            }
            // Removes the captured error item whatever the dismiss value is, and returns true to
            // confirm the dismiss state change.
            11 -> {
                p1 as DismissValue
                (target as HomeViewModel.HomeState).accountCardsDataItem
                    .remove(value as AccountCompositeData.AccountErrorData)
                true
            }
            // Forwards the list element at the given index; an index outside the list throws
            // IndexOutOfBoundsException.
            12 -> {
                (target as Function1<Any?, Any?>).invoke((value as List<*>)[p1 as Int])
                Unit
            }
            // The argument is only cast, and the channels are read from the captured LiveData
            // instead. A default channel is chosen only when none is selected yet, so a user's
            // choice is never overwritten.
            13 -> {
                p1 as ArrayList<*>
                (target as LiveData<ArrayList<DeliveryChannel>?>).value?.let {
                    if ((value as OtvcValidationViewModel).selectedDeliveryChannel.value == null) {
                        val defaultDeliveryChannel: DeliveryChannel? =
                            findDefaultDeliveryChannel(it)
                        if (defaultDeliveryChannel != null) {
                            // Posts asynchronously, so a second call before delivery can still see
                            // null and post the default again.
                            value.selectedDeliveryChannel.postValue(defaultDeliveryChannel)
                        }
                    }
                }
                Unit
            }
            // The Int argument is ignored. Example: a three-address list redraws rows 0 to 2, and
            // nothing happens while the list has no adapter.
            14 -> {
                p1 as Int
                val adapter =
                    (target as FragmentProfileAddressValidationBinding).content.addressList.adapter
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, (value as List<*>).size)
                }
                Unit
            }
            // Emits one lazy item per element of the captured list, giving the list a key function
            // and a content-type function and building each item's content from the list and the
            // model map.
            15 -> {
                val scope = p1 as LazyListScope
                val keyFunction = LambdaDispatchFunction(27)
                val contentTypeFunction = PhotoSelectorItemsDefault1.INSTANCE
                val items = target as List<*>
                val models = value as Map<*, *>

                scope.items(
                    items.size,
                    PhotoSelectorItemsDefault2(keyFunction, items),
                    PhotoSelectorItemsDefault3(contentTypeFunction, items),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        PhotoSelectorItemsDefault4(items, models)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            // Passes the lifecycle owner, the state and the effect scope straight on and returns
            // that call's result.
            16 -> {
                c(
                    target as LifecycleOwner,
                    value as MutableState<*>,
                    p1 as DisposableEffectScope
                )
            }

            // The target is cast to a plain function before the check, so it must be callable even
            // when it matches the marker.
            17 -> {
                p1 as View
                val marker = com.tortazo.threatmetrix.android.compose.c_2(8)
                val function = target as () -> Unit
                // Any marker built with the same index cancels the flow; any other function is
                // run.
                if ((target as? com.tortazo.threatmetrix.android.compose.c_2)?.a == marker.a) {
                    val callback: RallarenStatusCallback? =
                        (value as RallarenMoneyStatusFlowGenerator).statusCallback
                    if (callback != null) {
                        callback.onCancelFlow()
                    }
                } else {
                    function.invoke()
                }
                Unit
            }

            // Used as a keep predicate. Example: with value a, the list [a, b, a] yields false,
            // true, true, so only the first match is dropped. Equality uses ==, so a null value
            // matches the first null element.
            18 -> {
                // Reports false only for the first element equal to the target value
                val ref = target as Ref.BooleanRef
                if (!ref.element && p1 == value) {
                    ref.element = true
                    false
                } else {
                    true
                }
            }

            // Unlocks whether or not a Throwable is passed, so the mutex is released on both
            // completion and cancellation.
            19 -> {
                p1 as Throwable?
                (target as MutexImpl).unlock((value as kotlinx.coroutines.sync.a_2).b)
                Unit
            }
            // Forwards the category name and the optional second string unchanged.
            20 -> {
                (target as FaqAnalyticsTracking).paymentCategory(
                    p1 as String,
                    value as String?
                )
                Unit
            }

            // Back presses first step back through the web view's own history; only when it has
            // none does the screen leave. Cases 22 to 26 and the final branch repeat this with a
            // different fragment type.
            21 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as WebFragment).navigateBack()
                }
                Unit
            }
            22 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as BankToBankTransfersFragment).navigateBack()
                }
                Unit
            }
            23 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as CreditCardProductSwitchFragment).navigateBack()
                }
                Unit
            }
            24 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as CheckCreditScoreFragment).navigateBack()
                }
                Unit
            }
            25 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as CustomerServicesFragment).navigateBack()
                }
                Unit
            }
            26 -> {
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as DocumentHubFragment).navigateBack()
                }
                Unit
            }
            else -> {
                // Handles every case number not matched above, so a wrong caseId reaches this
                // branch and fails on the WebView or fragment casts.
                p1 as OnBackPressedCallback
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (value as EConsentFragment).navigateBack()
                }
                Unit
            }
        }
    }
}
