/*
 * Shows the stop or reclaim detail page for a transfer. The page's content layout is inflated
 * inside a fixed button-bar frame. It binds a presenter and the transaction-history view model to
 * that content, and collects two error-state flows to show problem dialogs. Its buttons either go
 * on to confirmation or go back, and an account field may open the account picker. State is shared
 * through view models scoped to the activity, so what is set here, such as the account state, is
 * seen by the picker and confirmation screens and by a return to this page.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferDetailsBinding
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.ui.views.state.StateComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RallarenStopReclaimTransferDetailFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the selected transfer, flow type and account state outlive this
     * fragment while the user navigates away and back.
     */
    private val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()

    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()

    /**
     * The outer frame holds the button bar; contentBinding is inflated into its container and is
     * only reachable after onCreateView.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferDetailsBinding
    private lateinit var stateComponent: StateComponent
    private lateinit var accountStateContainer: StateContainerComponent
    private lateinit var accountPrimaryDivider: View
    private lateinit var scrollContainer: ScrollView
    private lateinit var presenter: RallarenStopTransferDetailPresenter
    /**
     * Overwritten with the text form of each receiveMoneyUiState emission's chooseAccountError;
     * empty until the first emission.
     */
    private var chooseAccountError = ""

    /** Leaving the page (on, back or to the accounts sheet) drops the account field's error. */
    private fun clearTransactionFlowDetails() {
        // A null account state makes the accountState observer below hide the account container.
        transactionHistoryViewModel.accountState.value = null
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(AppResources.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // attachToParent is true, so the content goes straight into the frame and only the frame
        // root is returned.
        contentBinding = FragmentRallarenStopReclaimTransferDetailsBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
        // Each fetch only starts loading; results arrive through fmrUiState and
        // receiveMoneyUiState, collected below.
        rallarenErrorViewModel.fetchFMRInlineErrors()
        rallarenErrorViewModel.fetchReceiveMoneyInlineErrors()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // current state is delivered again each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state flow never completes, so they are collected side by side
                launch {
                    rallarenErrorViewModel.fmrUiState.collectLatest {
                        it.problems?.also {
                            // Problems are consumed before the dialog is shown, so a restart of
                            // collection does not show the same problems a second time.
                            rallarenErrorViewModel.consumeFMRProblems()
                            ProblemsErrorDialogFragment.show(it.asLegacyProblems(), childFragmentManager)
                        }
                    }
                }
                launch {
                    rallarenErrorViewModel.receiveMoneyUiState.collectLatest {
                        chooseAccountError = it.chooseAccountError.toString()
                        it.problems?.also {
                            rallarenErrorViewModel.consumeReceiveMoneyProblems()
                            ProblemsErrorDialogFragment.show(it.asLegacyProblems(), childFragmentManager)
                        }
                    }
                }
            }
        }

        // The generator takes the selected flow type, so stop and reclaim flows can get different
        // frame content.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferDetailFrame(
            flowType = transactionHistoryViewModel.getSelectedFlowType(),
            primaryActionListener = DebouncedOnClickListener {
                // The account state is cleared before leaving, so the account field starts hidden
                // when this page is shown again.
                clearTransactionFlowDetails()
                findNavController().safelyNavigate(
                    directions = RallarenStopReclaimTransferDetailFragmentDirections.actionToConfirmStopReclaimTransferDetailFragment()
                )
            },
            secondaryActionListener = DebouncedOnClickListener {
                clearTransactionFlowDetails()
                findNavController().popBackStack()
            }
        )

        // The top note from the move-money view model is passed in alongside the history model.
        presenter = RallarenStopTransferDetailPresenter(
            viewLifecycleOwner,
            context,
            transactionHistoryViewModel,
            moveMoneyViewModel.stopTransferVerificationStepTwoTopNote
        )

        contentBinding.presenter = presenter
        contentBinding.model = transactionHistoryViewModel

        // Only the null case is handled here: a spinner replaces the account field until the
        // original transfer is loaded.
        transactionHistoryViewModel.originalTransfer.observe(viewLifecycleOwner) {
            if (it == null) {
                stateComponent.goInProgress("")
                accountStateContainer.setVisibility(View.GONE)
            }
        }
        // A non-null account state is handed to the container as its presenter and made visible.
        transactionHistoryViewModel.accountState.observe(viewLifecycleOwner) {
            if (it == null) {
                accountStateContainer.setVisibility(View.GONE)
            } else {
                accountStateContainer.setVisibility(View.VISIBLE)
                accountStateContainer.setComponentPresenter(it)
            }
        }

        // These fields are assigned after the observers are registered; LiveData only delivers to
        // observers once the view lifecycle reaches STARTED, which happens after this method
        // returns.
        scrollContainer = contentBinding.rallarenStopReclaimTransferContainer
        accountStateContainer = contentBinding.rallarenStopReclaimTransferAccountState
        stateComponent = contentBinding.rallarenStopReclaimTransferAccountState.state
        accountPrimaryDivider = contentBinding.rallarenStopReclaimTransferAccountState.primaryDivider.apply {
            visibility = View.GONE
        }

        // RECLAIM_RALLAREN checks reclaim-money accounts; every other flow type, such as
        // STOP_RALLAREN, checks receive-money accounts.
        val hasOnlyOneEligibleAccount = if (transactionHistoryViewModel.getSelectedFlowType() == RallarenStatusFlowType.RECLAIM_RALLAREN) {
            RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECLAIM_MONEY)
        } else {
            RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECEIVE_MONEY)
        }
        // With one eligible account there is nothing to choose, so the field is disabled, its
        // action icon hidden and no click listener set.
        if (hasOnlyOneEligibleAccount) {
            contentBinding.rallarenStopReclaimTransferDepositAccount.apply {
                isEnabled = false
                setActionIconVisibility(View.GONE)
            }
        } else {
            contentBinding.rallarenStopReclaimTransferDepositAccount.setOnClickListener(
                DebouncedOnClickListener {
                    // The account state and the error response are cleared before the picker
                    // opens, so no stale error shows on return.
                    clearTransactionFlowDetails()
                    AppUtil.clearErrorResponse()
                    findNavController().safelyNavigate(RallarenStopReclaimTransferDetailFragmentDirections.actionToWithdrawalAccountFragment(false, true, AppResources.string.rallaren_title))
                }
            )
        }

        // STOP_RALLAREN gets the recipient-details title; any other flow type gets the reclaim
        // title.
        val tittleResId = if (transactionHistoryViewModel.getSelectedFlowType() == RallarenStatusFlowType.STOP_RALLAREN) {
            AppResources.string.rallaren_stop_transfer_recipient_details_title
        } else {
            AppResources.string.rallaren_reclaim_transfer_title
        }
        // The masthead uses a back arrow; whether the updated navigation style is shown comes from
        // the view model.
        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.getShouldShowUpdatedNavigation(),
            getString(tittleResId),
            navigationType = MastheadNavigationType.BACK,
        )
    }
}
