/*
 * Shows the confirmation screen for a received transfer that was either accepted or declined. The
 * host activity must implement the interaction listener, which is captured in onAttach;
 * onCreateView nests the content layout inside a shared frame layout, and onViewCreated reads the
 * current transfer from an activity-scoped view model. It builds one of two frame models from that
 * transfer, with a reference-number label and two buttons, and binds the same view model to the
 * content layout. Every button click is debounced and forwarded to the listener, which performs
 * the navigation.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActionbarForDeepLink
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyFrameGenerator
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

class RallarenReceiveMoneyConfirmationFragment : BaseFragment() {

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements the
     * interface; every click handler uses a safe call, so clicks do nothing while it is null.
     */
    internal var interactionListener: RallarenReceiveMoneyInteractionListener? = null
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    private lateinit var contentBinding: FragmentRallarenReceiveMoneyConfirmationBinding
    /**
     * Comes from the host activity's provider, so this is the same instance any other fragment of
     * that activity gets for this class; the click handlers assume onViewCreated has assigned it.
     */
    private lateinit var activeModel: RallarenReceiveMoneyViewModel

    // region Life Cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null for a host that does not implement it, instead of
        // throwing.
        interactionListener =
            (context as? RallarenReceiveMoneyInteractionListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(this, R.menu.menu_masthead_smart_search, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is inflated without attaching, because the returned root is attached by the
        // fragment machinery; it must exist first, since the content is inflated straight into its
        // container.
        frameBinding =
            LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenReceiveMoneyConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the toolbar menu is not inflated.
        setHasOptionsMenu(true)
        activity?.let {
            activeModel = ViewModelProviders.of(it)[RallarenReceiveMoneyViewModel::class.java]
            // With no current transfer, no frame model is set, but the content bindings below
            // still run with a null transfer.
            activeModel.activeTransfer.value?.let { rallaren ->
                frameBinding.context = context
                // A declined transfer gets the decline frame with view-transaction and
                // view-history buttons; otherwise the accept frame gets send-another and done
                // buttons.
                val model = if (rallaren.isDeclined) {
                    // Null when the transfer is not an EmtBaseMoneyTransfer; it is passed to
                    // getString unchanged in that case.
                    val referenceNumber =
                        (activeModel.activeTransfer.value as? EmtBaseMoneyTransfer)?.referenceNumber
                    RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyDeclineConfirmationFrame(
                        label = getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            referenceNumber
                        ),
                        labelContentDescription = getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            AccessibilityUtils.toNumbersReadIndividually(referenceNumber)
                        ),
                        leftButtonClickListener = DebouncedOnClickListener { onClickViewTransaction() },
                        rightButtonClickListener = DebouncedOnClickListener { onClickViewHistory() }
                    )
                } else {
                    // The visible label uses the raw reference number, while the content
                    // description uses the value from toNumbersReadIndividually.
                    val referenceNumber =
                        (activeModel.activeTransfer.value as? EmtBaseMoneyTransfer)?.referenceNumber
                    RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyAcceptConfirmationFrame(
                        label = getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            referenceNumber
                        ),
                        labelContentDescription = getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            AccessibilityUtils.toNumbersReadIndividually(referenceNumber)
                        ),
                        leftButtonClickListener = DebouncedOnClickListener { onClickSendAnotherEMT() },
                        rightButtonClickListener = DebouncedOnClickListener { onClickDone() }
                    )
                }

                frameBinding.model = model
            }
            // Ties LiveData observation in the layout to the view's lifecycle rather than the
            // fragment's, so bindings stop when the view is destroyed.
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.viewModel = activeModel
            // A one-time snapshot of the current value; it is null when the value is not an
            // EmtTransfer.
            contentBinding.activeTransfer =
                activeModel.activeTransfer.value as? EmtTransfer
            contentBinding.presenter =
                RallarenReceiveMoneyPresenter(
                    viewLifecycleOwner,
                    context,
                    activeModel
                )
            contentBinding.rallarenReceiveMoneyConfirmationRemittanceInfo.setOnClickListener(
                DebouncedOnClickListener { onClickAddRemittanceInfo() }
            )
            contentBinding.rallarenReceiveMoneyConfirmationAutoDepositSettings.setOnClickListener(
                DebouncedOnClickListener { onClickAutoDepositSettings() }
            )
        }

        // A build-variant boolean resource picks the toolbar style: a close button through the
        // deep-link setup, or a drawer button through the standard setup.
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            requireBankingActivity(this).setupSupportActionbarForDeepLink(
                Html.fromHtml(getString(R.string.rallaren_receive_money_confirmation_title)),
                MastheadNavigationType.CLOSE
            )
        } else {
            requireBankingActivity(this).setupSupportActionbar(
                Html.fromHtml(getString(R.string.rallaren_receive_money_confirmation_title)),
                MastheadNavigationType.DRAWER
            )
        }
    }

    // endregion

    // region Actions

    private fun onClickSendAnotherEMT() {
        interactionListener?.sendAnotherEMT()
    }

    private fun onClickDone() {
        // Done and view-history both end in the same listener call.
        interactionListener?.finishAndViewHistory()
    }

    private fun onClickViewHistory() {
        interactionListener?.finishAndViewHistory()
    }

    private fun onClickViewTransaction() {
        // An empty string is sent when there is no transfer or it carries no reference number.
        interactionListener?.finishAndViewTransaction(
            (activeModel.activeTransfer.value as? EmtBaseMoneyTransfer)?.referenceNumber ?: ""
        )
    }

    private fun onClickAddRemittanceInfo() {
        // The reference number may be null, and declined defaults to false when there is no
        // current transfer.
        interactionListener?.onRemittanceInfoClicked(
            activeModel.activeTransfer.value?.referenceNumber,
            activeModel.activeTransfer.value?.isDeclined ?: false
        )
    }

    private fun onClickAutoDepositSettings() {
        // Takes the same arguments as the remittance-info handler, with the same null and false
        // fallbacks.
        interactionListener?.onAutoTransferSettingsClicked(
            activeModel.activeTransfer.value?.referenceNumber,
            activeModel.activeTransfer.value?.isDeclined ?: false
        )
    }

    // endregion
}
