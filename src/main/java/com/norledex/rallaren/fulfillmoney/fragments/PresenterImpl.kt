/*
 * Carries out the details page's actions for the fragment that creates it, reading and writing the
 * activity-shared fulfil view model. The sheets and the move to verification go through the
 * hosting activity, which is looked up each time, so they do nothing when the fragment is not
 * hosted by that activity. submit is the gate to verification: a declined request needs a reason,
 * and a fulfilled one needs an account and gets its message copied from the field.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.view.View
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.rallaren.TAG_DYNAMIC_LIMITS_SHEET
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The details page's actions: the accounts and decline-reasons sheets of the fulfil flow, Cancel
 * back to the fulfil-or-decline choice, and Continue, which checks that an account (or a reason to
 * decline) is chosen before the verification page.
 */
class PresenterImpl(
    private val viewModel: RallarenFulfillMoneyRequestViewModel,
    private val fragment: RallarenFulfillMoneyRequestDetailsFragment
) : RallarenFulfillMoneyRequestPresenter, KoinComponent {

    /**
     * The delegate is lazy, so Koin resolves this on first use, in the limits sheet only.
     */
    private val dynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by inject()

    /**
     * A getter rather than a stored value, so it follows the fragment's current activity and is
     * null when the fragment is detached or hosted elsewhere.
     */
    private val host: RallarenFulfillMoneyRequestActivity?
        get() = fragment.activity as? RallarenFulfillMoneyRequestActivity

    override fun toRallarenDeclineReason(view: View) {
        host?.launchSelectDeclineReasonBottomSheet()
    }

    /**
     * tag is not passed on, so the activity alone decides which sheet to show.
     */
    override fun selectAccountFromList(tag: String) {
        host?.launchSelectAccountBottomSheet()
    }

    override fun cancel() {
        // Returns to the page below without resetting the view model.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun submit(view: View) {
        // With no request loaded, the tap does nothing.
        val details = viewModel.fulfillMoneyTransferDetails.value ?: return
        // A declined request is checked only for its reason; the account and the message are
        // skipped.
        if (details.isDeclined) {
            if (details.declineReason.isNullOrEmpty()) {
                // Publishing this state shows the error under the reason;
                // updateEmtTransferDeclineReason clears it once a reason is picked.
                viewModel.declineReasonState.value =
                    listOf(State(fragment.getString(R.string.rallaren_fulfill_money_choose_reason_error), ComponentState.ERROR))
                return
            }
        } else {
            if (details.account == null) {
                // This error is set directly on the layout's account row, not through the view
                // model.
                fragment.contentBinding.rallarenFulfillMoneyAccountContainer.state.stateList =
                    listOf(State(fragment.getString(R.string.rallaren_fulfill_money_choose_account_error), ComponentState.ERROR))
                return
            }
            // The message is read here as well as on focus loss, so text typed while the field
            // still has focus is kept.
            details.message = fragment.contentBinding.rallarenFulfillMoneyMessage.editText.text?.toString()
        }
        host?.showVerification()
    }

    override fun toRallarenDynamicLimits() {
        // A detached fragment shows no sheet.
        val activity = fragment.activity ?: return
        // consume is called before uiState is read, so the sheet gets the state as it stands after
        // that call.
        dynamicLimitsViewModel.consume()
        // Closing the sheet does nothing here; dismissing its error dialog tells the limits view
        // model.
        DynamicLimitsBottomSheetFragment(
            uiState = dynamicLimitsViewModel.uiState.value,
            content = RallarenDynamicLimitsBottomSheetUiContent(
                title = activity.getString(R.string.rallaren_dynamic_limits_title),
                description = activity.getString(R.string.rallaren_dynamic_limits_disclaimer),
                errorMessage = activity.getString(R.string.rallaren_dynamic_limits_error)
            ),
            onErrorDialogDismiss = { dynamicLimitsViewModel.dismissError() },
            onBottomSheetClose = {}
        ).show(activity.supportFragmentManager, TAG_DYNAMIC_LIMITS_SHEET)
    }
}
