/*
 * Implements one FlowCollector that serves many unrelated flow subscriptions, choosing what to do
 * with each emitted value by the integer code a and casting the held object b to the type that
 * code expects. Each emit call runs exactly one branch. Codes 0 through 28 push the value into a
 * view, a Compose state, a data store, a channel, a repository or a view model, and any other code
 * adds the value to b as a mutable collection. The only state is the two constructor fields, and
 * the casts are unchecked. A mismatched pair of b and a, or a flow of the wrong element type,
 * therefore shows up only as a cast failure when a value is emitted.
 */
package androidx.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.z_2
import androidx.core.text.HtmlCompat
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.lifecycle.LiveDataScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PageEvent
import androidx.paging.SimpleProducerScope
import androidx.paging.compose.LazyPagingItems

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.accounts.mortgage.ui.helpers.composeAccountMortgageSummaryData
import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.app.modules.accounts.fragments.AccountsFragmentActionFunction
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.chat.livechat.tools.LiveChatState
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.Funds
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.models.RallarenScheduleConfirmationUiModel
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyConfirmationFragment
import com.norledex.rallaren.sendmoney.fragments.SendMoneyConfirmationCallback
import com.norledex.extensions.loopAnimation
import com.norledex.home.ui.DialogActionLambda
import com.norledex.home.ui.ItemIndexLambda
import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.openbanking.screen.OpenBankingEvent
import com.norledex.openbanking.screen.OpenBankingViewModel
import com.norledex.otvc.verification.ui.fragment.OtvcFragmentClickListener
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushUiState
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileEmailFragment
import com.norledex.profile.ui.fragment.ProfileLandingFragment
import com.norledex.profile.ui.fragment.ProfileOccupationFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment
import com.norledex.profile.ui.fragment.ProfileRoutingFragment
import com.norledex.profile.ui.viewmodel.ProfileAddressUiState
import com.norledex.profile.ui.viewmodel.ProfileEmailUiState
import com.norledex.profile.ui.viewmodel.ProfileLandingUiModel
import com.norledex.profile.ui.viewmodel.ProfileOccupationUiState
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationUiState
import com.norledex.profile.ui.viewmodel.ProfilePhoneUiState
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.tools.basic.resources.getString

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import lambdas.MortgageSummaryLambda

/**
 * Flow collector whose behaviour is chosen by [a]; [b] is the receiver used by that behaviour.
 */
@Suppress("UNCHECKED_CAST")
class q_2(@JvmField val b: Any, @JvmField val a: Int) : FlowCollector<Any?> {

    /**
     * emit is a suspend function because branches 5 and 6 call suspending APIs. The upstream flow
     * waits until the chosen branch returns, so a slow LiveData emit or a full producer buffer
     * holds up the next emission.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                // Each emitted Rect is passed to Api26Impl.setPipParamsSourceRectHint on the
                // activity held in b.
                Api26Impl.setPipParamsSourceRectHint(b as Activity, value as Rect)
            }
            1 -> {
                // The emitted value is ignored: every emission hides the cursor handle and then
                // sets the text toolbar state to None.
                val selectionState = b as TextFieldSelectionState
                selectionState.showCursorHandle = false
                selectionState.updateTextToolbarState(TextToolbarState.None)
            }
            2 -> {
                // The State is read again on every emission, so the callback invoked is whatever
                // the State holds at that moment, not the one present when collection started.
                val booleanValue = value as Boolean
                (b as State<(Boolean) -> Unit>).value.invoke(booleanValue)
            }
            // The value is taken as any Number and converted, so an emitted Int 3 and a Double 3.0
            // both store 3.0f.
            3 -> {
                (b as z_2).a.floatValue = (value as Number).toFloat()
            }
            4 -> {
                // Emissions only trigger a reload while the in-memory cache is not in the Final
                // state; once it is Final, further emissions do nothing.
                val dataStore = b as DataStoreImpl<*>
                if (dataStore.inMemoryCache.currentState !is Final) {
                    dataStore.readDataAndUpdateCache(true)
                }
            }
            // The value is forwarded unchanged into the LiveData scope, and collection suspends
            // for as long as LiveDataScope.emit does.
            5 -> {
                (b as LiveDataScope<Any?>).emit(value)
            }
            // send suspends while the producer's buffer is full, which pauses this collector until
            // the page event is accepted.
            6 -> {
                (b as SimpleProducerScope<PageEvent<Any?>>).send(value as PageEvent<Any?>)
            }
            // trySend never suspends; if the channel is full or closed, the returned failure
            // result is discarded and the Unit signal is dropped.
            7 -> {
                (b as Channel<Unit>).trySend(value as Unit)
            }
            // Every emission replaces the whole combined load state on the paging items, with no
            // merging with the previous value.
            8 -> {
                (b as LazyPagingItems<*>).loadState = value as CombinedLoadStates
            }
            9 -> {
                // Every emission rebuilds the complete summary list from the mortgage and hands it
                // to submitList, passing MortgageSummaryLambda(24) to
                // composeAccountMortgageSummaryData.
                val mortgage = value as AccountDetailMortgage
                (b as AccountDetailsMortgageSummaryFragment).accountDetailsDataAdapter
                    .submitList(composeAccountMortgageSummaryData(mortgage, MortgageSummaryLambda(24)))
            }
            // Every amount below is shown twice from the same source value: Funds.format supplies
            // the visible text and Funds.formatContentDescription supplies the accessibility text,
            // so both stay in step.
            10 -> {
                val mortgage = value as AccountDetailMortgage
                val fragment = b as AccountDetailsMortgageTransactionsFragment
                val binding = fragment.binding
                val remainingPaymentPrivilege = binding.remainingPaymentPrivilege
                remainingPaymentPrivilege.text = Funds.format(mortgage.remainingPrepaymentPrivilege)
                remainingPaymentPrivilege.contentDescription = Funds.formatContentDescription(mortgage.remainingPrepaymentPrivilege)
                val principleAndInterest = binding.principleAndInterest
                principleAndInterest.text = Funds.format(mortgage.principalAndInterestAmount)
                principleAndInterest.contentDescription = Funds.formatContentDescription(mortgage.principalAndInterestAmount)
                val propertyTax = binding.propertyTax
                propertyTax.text = Funds.format(mortgage.propertyTaxes)
                propertyTax.contentDescription = Funds.formatContentDescription(mortgage.propertyTaxes)
                val lifeInsurance = binding.lifeInsurance
                lifeInsurance.text = Funds.format(mortgage.mortgageLifeInsuranceAmount)
                lifeInsurance.contentDescription = Funds.formatContentDescription(mortgage.mortgageLifeInsuranceAmount)
                val paymentTotal = binding.paymentTotal
                // getPaymentTotal is called once for the text and again for the content
                // description, so it must return the same amount for the same mortgage.
                paymentTotal.text = Funds.format(fragment.getPaymentTotal(mortgage))
                paymentTotal.contentDescription = Funds.formatContentDescription(fragment.getPaymentTotal(mortgage))
            }
            // The emitted value is ignored; every emission makes the activity fetch its app config
            // again.
            11 -> {
                (b as DeepLinkActivity).fetchAppConfig()
            }
            12 -> {
                // The branch depends on the declaration order of LiveChatState. Ordinal 2 sets
                // isChatActive, ordinal 0 sets isChatEnded, and every other ordinal is ignored, so
                // reordering the enum constants changes this behaviour.
                val state = value as LiveChatState
                val viewModel = b as LiveChatViewModel
                when (state.ordinal) {
                    // update applies the copy atomically against the current UI state. These flags
                    // are only ever set to true here and are never reset.
                    2 -> viewModel.uiStateFlow.update { it.copy(isChatActive = true) }
                    0 -> viewModel.uiStateFlow.update { it.copy(isChatEnded = true) }
                    else -> {}
                }
            }
            // toInt truncates, so an emitted 2.9 stores 2.
            13 -> {
                (b as MutableIntState).intValue = (value as Number).toInt()
            }
            14 -> {
                // Only a Success result replaces the stored presentments. A Failure prints the
                // fixed prefix followed by the exception message, or by "null" when there is none.
                // A StepUpFailure rethrows its exception, which ends this collection. Every other
                // state leaves the repository unchanged.
                val state = value as NetworkResultState<*>
                if (state is NetworkResultState.Success) {
                    (b as DigitalPresentmentRepositoryImpl).digitalPresentments.value = state.data as DigitalPresentments
                }
                if (state is NetworkResultState.Failure) {
                    val msg = "Error loading AEM " + state.exception?.message
                    println(msg)
                } else if (state is NetworkResultState.StepUpFailure) {
                    throw state.exception
                }
            }
            15 -> {
                // Each emission fully redraws the confirmation screen: frame model, warning text,
                // track-transfer texts, click listener and auto-deposit message are all reset from
                // the model's resource ids.
                val model = value as RallarenScheduleConfirmationUiModel
                val fragment = b as RallarenSendMoneyConfirmationFragment
                val frameBinding = fragment.frameBinding
                val headingDrawableRes = model.headingDrawableRes
                val sendText = fragment.getString(model.transferSendTextRes)
                frameBinding.setModel(fragment.prepareFrameBinding(headingDrawableRes, sendText))
                fragment.contentBinding.rallarenConfirmationStoppingBankTransfer.setText(fragment.getString(model.stoppingBankTransferWarningTextRes))
                val trackTitle = fragment.getString(model.trackTransactionTitleRes)
                fragment.contentBinding.rallarenSendMoneyConfirmationTrackTransfer.setPrimaryDataText(trackTitle)
                val trackContent = fragment.getString(model.trackTransactionContentRes)
                fragment.contentBinding.rallarenSendMoneyConfirmationTrackTransfer.setSecondaryDataText(trackContent)
                // trackTransactionUpcoming picks callback code 3 when true and 4 when false. Both
                // are wrapped in a DebouncedOnClickListener, and the listener replaces the
                // previous one on every emission.
                val listener = if (model.trackTransactionUpcoming) {
                    DebouncedOnClickListener(SendMoneyConfirmationCallback(fragment, 3))
                } else {
                    DebouncedOnClickListener(SendMoneyConfirmationCallback(fragment, 4))
                }
                fragment.contentBinding.rallarenSendMoneyConfirmationTrackTransfer.setOnClickListener(listener)
                fragment.contentBinding.rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage
                    .setSecondaryDataText(fragment.getString(model.autoDepositWarningText))
            }
            16 -> {
                // A fresh derived state is created from ItemIndexLambda for each emitted index and
                // read immediately. Only its current result is stored, not the derived state
                // object.
                val intValue = (value as Number).toInt()
                val derived = derivedStateOf(ItemIndexLambda(intValue)).value
                (b as MutableState<Any?>).value = derived
            }
            17 -> {
                // A Success result stores the content file. The blocking-loading tracker for
                // state.id is switched on while the state is Loading and switched off for every
                // other state.
                val state = value as NetworkResultState<*>
                val repository = b as KnowYourClientBannerRepositoryImpl
                if (state is NetworkResultState.Success) {
                    repository.contentData.value = state.data as ContentFile
                }

                if (state is NetworkResultState.Loading) {
                    repository.featureRouter.parent.trackBlockingLoading(state.id, true)
                } else {
                    // Tracking is switched off before a Failure clears the content to null or a
                    // StepUpFailure is rethrown, so the blocking loader is not left on when
                    // collection ends with that exception.
                    repository.featureRouter.parent.trackBlockingLoading(state.id, false)
                    if (state is NetworkResultState.Failure) {
                        state.exception
                        repository.contentData.value = null
                    } else if (state is NetworkResultState.StepUpFailure) {
                        throw state.exception
                    }
                }
            }
            // Each emitted event is handed to the view model's handleEvent in arrival order.
            18 -> {
                (b as OpenBankingViewModel).handleEvent(value as OpenBankingEvent)
            }
            19 -> {
                // The loader animation and its container both follow state.loading, and the
                // verification code group follows verificationFieldsVisible.
                val state = value as OtvcIdentityVerificationUiState
                val fragment = b as OtvcIdentityVerificationPushFragment
                val binding = fragment.binding
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                binding.content.verificationCodeGroup.visibility = if (state.verificationFieldsVisible) View.VISIBLE else View.GONE
                binding.buttons.positiveAction.setText(fragment.getString(state.positiveActionText))
                // The click listener is rebuilt with the latest state on every emission, so a tap
                // acts on the state from the most recent emission.
                binding.buttons.positiveAction.setOnClickListener(OnClickDispatcher(9, state, fragment))
            }
            20 -> {
                // The register message string is parsed as HTML with flag 0, the legacy mode,
                // before it is set on the text view.
                val state = value as OtvcVerificationRegisterPushUiState
                val fragment = b as OtvcVerificationRegisterPushFragment
                val binding = fragment.binding
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.content.registerMessage.setText(HtmlCompat.fromHtml(fragment.getString(state.registerMessage), 0, null, null))
                // An already registered device gets a click handler that opens a dialog built from
                // deviceAlreadyRegisteredMessageModel. Otherwise a plain click listener is set,
                // and either one replaces the previous handler.
                if (state.deviceAlreadyRegistered) {
                    binding.buttons.positiveAction.setDialogSpawnOnClickListener(
                        fragment.requireActivity(),
                        state.deviceAlreadyRegisteredMessageModel,
                        AccountsFragmentActionFunction(fragment, 23),
                        DialogActionLambda(25)
                    )
                } else {
                    binding.buttons.positiveAction.setOnClickListener(OtvcFragmentClickListener(fragment, 1))
                }
            }
            // Codes 21 to 28 share one pattern: the loader animation loops and its container is
            // visible only while the emitted loading flag is true, and GONE otherwise.
            21 -> {
                val state = value as ProfileAddressUiState
                val binding = (b as ProfileAddressFragment).binding
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            // This branch reads the binding through requireBinding instead of the binding
            // property.
            22 -> {
                val state = value as ProfileEmailUiState
                val binding = (b as ProfileEmailFragment).requireBinding()
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            23 -> {
                (b as ProfileLandingFragment).setupUi(value as ProfileLandingUiModel)
            }
            24 -> {
                val state = value as ProfileOccupationUiState
                val binding = (b as ProfileOccupationFragment).binding
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            25 -> {
                val state = value as ProfileAddressUiState
                val binding = (b as ProfileOtherAddressFragment).binding
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            // This branch also reads the binding through requireBinding, like the email branch.
            26 -> {
                val state = value as ProfilePhoneUiState
                val binding = (b as ProfilePhoneFragment).requireBinding()
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            27 -> {
                val state = value as ProfilePhoneSmsValidationUiState
                val binding = (b as ProfilePhoneSmsValidationFragment).binding
                binding.loadingView.loader.loopAnimation(state.loading)
                binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            // Unlike the other loading branches, this one reads the loading flag from a landing UI
            // model rather than a UI state.
            28 -> {
                val model = value as ProfileLandingUiModel
                val loadingView = (b as ProfileRoutingFragment).binding.loadingView
                loadingView.loader.loopAnimation(model.loading)
                loadingView.loaderContainer.visibility = if (model.loading) View.VISIBLE else View.GONE
            }
            else -> {
                (b as MutableCollection<Any?>).add(value)
            }
        }
    }
}
