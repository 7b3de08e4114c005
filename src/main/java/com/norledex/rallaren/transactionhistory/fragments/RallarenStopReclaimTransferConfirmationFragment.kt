/*
 * Shows the confirmation screen that follows stopping or reclaiming a transfer. onCreateView
 * inflates a shared confirmation frame and puts this screen's content inside the frame's
 * container, so the fragment's root view is the frame. onViewCreated then fills the frame from the
 * activity-scoped transaction history view model: the original transfer's reference number, the
 * selected flow type, and a click handler that pops back to the chequing accounts screen. The same
 * view model goes to a detail presenter bound to the content, and the flow type also picks the
 * masthead title.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils

/**
 * Takes no arguments; everything it shows is read from the activity-scoped view model in
 * onViewCreated.
 */
class RallarenStopReclaimTransferConfirmationFragment : BaseFragment() {

    /**
     * Only called because onViewCreated calls setHasOptionsMenu(true); it fills the toolbar from
     * the masthead smart search menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) =
        setupGenericToolbarMenu(
            AppResources.menu.menu_masthead_smart_search,
            menu,
            menuInflater
        )

    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity get,
     * and their selections are visible here.
     */
    private val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()
    /**
     * Set in onCreateView along with contentBinding; as lateinit fields, reading either before
     * then throws.
     */
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferConfirmationBinding
    /**
     * Assigned in onViewCreated, so it is rebuilt each time the view is recreated.
     */
    private lateinit var transferDetailPresenter: RallarenStopTransferDetailPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // Passing true attaches the content to the frame's container at once, which is why only
        // the frame's root is returned.
        contentBinding =
            FragmentRallarenStopReclaimTransferConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Null when the view model holds no original transfer; that null is still passed to both
        // getString calls below.
        val referenceNumber = transactionHistoryViewModel.getOriginalTransfer()?.referenceNumber
        frameBinding.context = context
        // The visible title formats the reference number as is, while the content description
        // first passes it through AccessibilityUtils.toNumbersReadIndividually.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferConfirmationFrame(
            flowType = transactionHistoryViewModel.getSelectedFlowType(),
            messageTitle = getString(AppResources.string.rallaren_confirmation_label_reference_number, referenceNumber),
            messageTitleContentDescription = getString(
                AppResources.string.rallaren_confirmation_label_reference_number,
                AccessibilityUtils.toNumbersReadIndividually(referenceNumber)
            ),
            debouncedOnClickListener = DebouncedOnClickListener { requireBankingActivity().popBackStackToYourChequingAccountsFragment() }
        )

        // Lets data binding expressions in the content layout observe data only while the view's
        // lifecycle is active.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        // Given the view lifecycle owner rather than the fragment, so anything it observes is tied
        // to this view.
        transferDetailPresenter = RallarenStopTransferDetailPresenter(
            viewLifecycleOwner = viewLifecycleOwner,
            context = context,
            transactionHistoryViewModel = transactionHistoryViewModel
        )

        contentBinding.presenter = transferDetailPresenter

        // Any flow type other than STOP_RALLAREN gets the reclaim title.
        val fragmentTitle = if (transactionHistoryViewModel.getSelectedFlowType() == RallarenStatusFlowType.STOP_RALLAREN)
            AppResources.string.rallaren_stop_transfer_confirmation_frame_title else AppResources.string.rallaren_reclaim_transfer_title
        // Masthead header title
        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.getShouldShowUpdatedNavigation(),
            getString(fragmentTitle), navigationType = MastheadNavigationType.DRAWER
        )

    }
}
