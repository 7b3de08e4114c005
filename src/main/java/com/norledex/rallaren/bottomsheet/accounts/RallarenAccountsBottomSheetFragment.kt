/*
 * Shows a bottom sheet where the user picks an account for one of five flows. onAttach takes the
 * host as a Listener. onViewCreated then checks the type of the host's view model, keeps it in the
 * matching nullable field and derives moveMoneyType from it. It loads the account list for that
 * type and hands it to a presenter. When a row is pressed, the list for the same flow is fetched
 * again and the account at that index is written back to the stored view model. The keyboard is
 * then hidden and the sheet dismissed. If the host is not a Listener, onViewCreated sets nothing
 * up.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils

class RallarenAccountsBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {

    /**
     * Implemented by the host context to expose the view model that receives the chosen account.
     */
    interface Listener {
        val viewModel: ViewModel
    }

    override fun getActiveSlideUpFragmentName(): String {
        return RallarenAccountsBottomSheetFragment::class.java.simpleName
    }

    /**
     * Created per fragment; supplies the filtered account lists for both display and lookup on
     * press.
     */
    private val accountsViewModel = RallarenAccountsViewModel()
    private var binding: FragmentRallarenBottomSheetBinding? = null
    /**
     * Assigned only inside the listener branch of onViewCreated, so it stays uninitialised when
     * the host is not a Listener.
     */
    private lateinit var contentPresenter: RallarenAccountsPresenter
    private var listener: Listener? = null

    private var accounts: List<Account> = arrayListOf()

    /**
     * At most one of these five is set, by onViewCreated, and that one decides which branch
     * handles a row press.
     */
    private var moneyViewModel: RallarenMoveMoneyViewModel? = null
    private var autodepositSettingsViewModel: RallarenAutodepositSettingsViewModel? = null
    private var fulfillMoneyRequestViewModel: RallarenFulfillMoneyRequestViewModel? = null
    private var receiveMoneyViewModel: RallarenReceiveMoneyViewModel? = null
    private var transactionHistoryViewModel: RallarenTransactionHistoryViewModel? = null
    private var moveMoneyType: RallarenMoveMoneyType? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host that does not implement Listener leaves this null instead of
        // throwing.
        listener = context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the sheet content into the view from the base class, attaching it there.
        binding = FragmentRallarenBottomSheetBinding.inflate(
            inflater,
            view as ViewGroup,
            true
        )
        return view.rootView
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so the fragment holds no reference to the host after detaching.
        listener = null
    }

    /**
     * The index is a row position, so the list fetched here must have the same order as the one
     * shown. Each branch asks for the same move-money type that onViewCreated chose for that flow.
     */
    override fun onSlideUpRowPressed(view: View, index: Int) {
        if (moneyViewModel != null) {
            with(moneyViewModel) {
                // The account is set synchronously, so updateAccountFeeState already sees the new
                // account.
                this?.account?.value = accountsViewModel.getRallarenAccounts(moveMoneyType)[index]
                this?.updateAccountFeeState()
            }

        } else if (transactionHistoryViewModel != null) {
            // moveMoneyType is RECLAIM_MONEY or RECEIVE_MONEY here, depending on the flow type
            // read in onViewCreated.
            transactionHistoryViewModel?.updateAccount(
                accountsViewModel.getRallarenAccounts(moveMoneyType)[index] as Account
            )

        } else if (receiveMoneyViewModel != null) {
            receiveMoneyViewModel?.updateAccount(
                accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.RECEIVE_MONEY)[index] as Account
            )

        } else if (fulfillMoneyRequestViewModel != null) {
            fulfillMoneyRequestViewModel?.updateAccount(
                accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.SEND_MONEY)[index] as Account
            )

        } else if (autodepositSettingsViewModel != null) {
            // Posted rather than set, so observers get the account on a later main-thread pass.
            autodepositSettingsViewModel?.activeAccount?.postValue(
                accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.RECEIVE_MONEY)[index]
            )
        }

        // Runs in every case, even when no view model matched.
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first matching view-model type wins. moveMoneyType decides which accounts
        // getRallarenAccounts returns; an unmatched type leaves it null.
        listener?.let { listener ->
            if (listener.viewModel is RallarenMoveMoneyViewModel) {
                moneyViewModel = listener.viewModel as RallarenMoveMoneyViewModel
                moveMoneyType = moneyViewModel?.rallarenMoveMoneyType

            } else if (listener.viewModel is RallarenReceiveMoneyViewModel) {
                receiveMoneyViewModel = listener.viewModel as RallarenReceiveMoneyViewModel
                moveMoneyType = RallarenMoveMoneyType.RECEIVE_MONEY

            } else if (listener.viewModel is RallarenTransactionHistoryViewModel) {
                transactionHistoryViewModel = listener.viewModel as RallarenTransactionHistoryViewModel
                moveMoneyType =
                    if (transactionHistoryViewModel?.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
                        RallarenMoveMoneyType.RECLAIM_MONEY
                    } else {
                        RallarenMoveMoneyType.RECEIVE_MONEY
                    }
            } else if (listener.viewModel is RallarenFulfillMoneyRequestViewModel) {
                fulfillMoneyRequestViewModel = listener.viewModel as RallarenFulfillMoneyRequestViewModel
                moveMoneyType = RallarenMoveMoneyType.SEND_MONEY

            } else if (listener.viewModel is RallarenAutodepositSettingsViewModel) {
                autodepositSettingsViewModel = listener.viewModel as RallarenAutodepositSettingsViewModel
                moveMoneyType = RallarenMoveMoneyType.RECEIVE_MONEY
            }

            // With no matching view model, moveMoneyType stays null and this call receives null.
            accounts = accountsViewModel.getRallarenAccounts(moveMoneyType)

            // The last argument is non-null only in the move-money flow; the other flows pass
            // null.
            contentPresenter = RallarenAccountsPresenter(
                requireContext(),
                this,
                accounts,
                moneyViewModel?.rallarenMoveMoneyType
            )

            // The recycler view is set before initialize, and the selection is applied last. Only
            // the move-money flow passes a current account; the other flows pass null.
            contentPresenter.setRecyclerView(binding?.bottomSheetRecyclerView)
            contentPresenter.initialize()
            contentPresenter.setSelected(moneyViewModel?.account?.value)
        }
    }

    /**
     * Supplies the header, sub-header and drag-bar texts, each with its accessibility description.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(AppResources.string.rallaren_accounts_bottom_sheet_title),
                getString(AppResources.string.rallaren_accounts_bottom_sheet_title_description)
            )
            .setSubHeaderDescription(
                getString(AppResources.string.rallaren_accounts_bottom_sheet_subtitle),
                getString(AppResources.string.rallaren_accounts_bottom_sheet_subtitle_description)
            )
            .setDragBarDescription(
                getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description)
            )
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth() = false
}
