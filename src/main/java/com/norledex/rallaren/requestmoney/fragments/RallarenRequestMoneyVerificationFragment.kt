/*
 * Builds the request-money verification sheet from a view model shared with the host activity.
 * onCreateView inflates the binding, and onViewCreated then sets it up in order: fixed row labels,
 * one observer per value that rewrites its row on every change, then the button bar. Because the
 * model is activity-scoped, it shows the values entered earlier in the flow. The confirm button
 * hands the request to the host activity through a listener call rather than sending it here.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.tools.basic.CurrencyUtils

/**
 * Verification step of the request-money flow: who the money is requested from, how much and the
 * account it is deposited to, as entered on the details page (the activity-scoped view model).
 * Back closes the step; the confirm button asks the host to send the request.
 */
class RallarenRequestMoneyVerificationFragment : RallarenBaseVerificationFragment() {

    /**
     * The model is scoped to the activity, so it holds the recipient, amount and account that the
     * details step put there.
     */
    private val viewModel by activityViewModels<RallarenMoveMoneyViewModel>()
    /**
     * This is set in onCreateView, and onViewCreated and the observers read it. Touching it before
     * the view exists throws.
     */
    private lateinit var contentBinding: FragmentRallarenRequestMoneyVerificationBinding

    /** Set once the request is confirmed, so a second tap before the page closes sends nothing. */
    private var isConfirmed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentRallarenRequestMoneyVerificationBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setContext(context)
        val presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)
        // The layout's bindings follow LiveData only while the view lives, so they stop when the
        // view is destroyed.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = viewModel
        contentBinding.presenter = presenter

        contentBinding.rallarenRequestMoneyVerificationRecipient.setPrimaryDataText(
            getString(R.string.rallaren_request_money_verification_label_from)
        )
        contentBinding.rallarenRequestMoneyVerificationAmount.setPrimaryDataText(
            getString(R.string.rallaren_request_money_verification_label_amount)
        )
        contentBinding.rallarenRequestMoneyVerificationAccount.setPrimaryDataText(
            getString(R.string.rallaren_request_money_verification_label_deposit_to)
        )
        // The three rows only show values here, so each one hides its action icon.
        listOf(
            contentBinding.rallarenRequestMoneyVerificationRecipient,
            contentBinding.rallarenRequestMoneyVerificationAmount,
            contentBinding.rallarenRequestMoneyVerificationAccount
        ).forEach { it.setActionIconVisibility(View.GONE) }

        // Each observer runs with the current value and again on every change. A null recipient
        // passes null to both the name line and the contact line.
        viewModel.recipient.observe(viewLifecycleOwner) { recipient ->
            contentBinding.rallarenRequestMoneyVerificationRecipient.setSecondaryDataText(recipient?.name)
            contentBinding.rallarenRequestMoneyVerificationRecipient.setTertiaryDataText(
                recipient?.let { presenter.generateRecipientContactInformation(it) }
            )
        }
        // A non-null amount is formatted by CurrencyUtils before it is shown. A null amount passes
        // null to the row.
        viewModel.amountEntered.observe(viewLifecycleOwner) { amount ->
            contentBinding.rallarenRequestMoneyVerificationAmount.setSecondaryDataText(
                amount?.let { CurrencyUtils.formatCurrency(it) }
            )
        }
        viewModel.account.observe(viewLifecycleOwner) { account ->
            contentBinding.rallarenRequestMoneyVerificationAccount.setSecondaryDataText(account?.displayName)
        }

        // The first listener only closes the sheet. The second closes it and then asks the host to
        // send the request. Both clicks are debounced.
        contentBinding.buttonBar = RallarenRequestMoneyFrameGenerator().prepareRequestMoneyVerificationFrame(
            DebouncedOnClickListener { dismiss() },
            DebouncedOnClickListener {
                // dismiss runs on every confirm tap, but the request goes out at most once because
                // the flag guards the call.
                dismiss()
                if (!isConfirmed) {
                    // The flag is set before the host is called, so any later tap finds it true.
                    // If the host is not a RallarenMoveMoneyInteractionListener, no call is made,
                    // yet the flag still stays set.
                    isConfirmed = true
                    (requireContext() as? RallarenMoveMoneyInteractionListener)?.confirmRequestMoneyVerification()
                }
            }
        ).buttonbar
    }
}
