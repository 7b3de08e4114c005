/*
 * Shows the request-money confirmation screen: onCreateView inflates the content layout into a
 * confirmation frame, and onViewCreated fills it. That step asks the activity-scoped
 * RallarenMoveMoneyViewModel for a request-money transfer and builds a frame model whose header
 * carries the transfer's reference number. It also wires three debounced ConfirmationClickAction
 * listeners, two on the frame's buttons and one on the content's track-transfer view. Because the
 * ViewModel belongs to the activity, its state is shared with any other fragment of that activity
 * that uses it.
 */
package com.norledex.rallaren.requestmoney.fragments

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
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils

class RallarenRequestMoneyConfirmationFragment : BaseFragment() {

    /**
     * Both bindings are set in onCreateView and read in onViewCreated; touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    private lateinit var contentBinding: FragmentRallarenRequestMoneyConfirmationBinding

    private val viewModel by activityViewModels<RallarenMoveMoneyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // Inflated with attachToParent true into the frame's container, so the content sits inside
        // the frame and only frameBinding.root is returned.
        contentBinding =
            FragmentRallarenRequestMoneyConfirmationBinding.inflate(
                inflater,
                frameBinding.container,
                true
            )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.setContext(context)

        frameBinding.context = context

        // The reference number of the generated transfer feeds both header strings below.
        val emtRequestMoneyTransfer = viewModel.generateEmtRequestMoneyTransfer()
        val emtRequestMoneyTransferRefNumber = emtRequestMoneyTransfer.referenceNumber

        val frameGenerator = RallarenRequestMoneyFrameGenerator()
        val refNumberString = getString(AppResources.string.rallaren_confirmation_label_reference_number, emtRequestMoneyTransferRefNumber)
        // Same label, but with the digits passed through toNumbersReadIndividually; it becomes the
        // header's content description in place of the visible string.
        val accessibilityRefNumberString = getString(
            AppResources.string.rallaren_confirmation_label_reference_number,
            AccessibilityUtils.toNumbersReadIndividually(emtRequestMoneyTransferRefNumber)
        )
        // Action index: 0 = track transfer, 1 = my accounts button, 2 = new transfer button
        frameBinding.model = frameGenerator.prepareRequestMoneyConfirmationFrame(
            refNumberString, accessibilityRefNumberString,
            DebouncedOnClickListener(ConfirmationClickAction(this, 1)),
            DebouncedOnClickListener(ConfirmationClickAction(this, 2))
        )

        with(contentBinding) {
            // Binding to viewLifecycleOwner ties observed data to this view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)
            rallarenRequestMoneyConfirmationAccount.model.setActionIconVisibility(View.GONE)
            rallarenRequestMoneyConfirmationTrackTransfer.setOnClickListener(
                DebouncedOnClickListener(ConfirmationClickAction(this@RallarenRequestMoneyConfirmationFragment, 0))
            )
        }

        // Drawer navigation here matches the DRAWER type set in the confirmation frame header.
        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(AppResources.string.rallaren_request_money),
            navigationType = MastheadNavigationType.DRAWER
        )
    }

    /**
     * Runs because setHasOptionsMenu(true) was called in onViewCreated; inflates the smart-search
     * masthead menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(
            this,
            AppResources.menu.menu_masthead_smart_search,
            menu,
            menuInflater
        )
    }
}
