/*
 * Shows the result screen after a send-money transfer, reading its data from a
 * RallarenMoveMoneyViewModel shared at activity scope. onCreateView inflates a confirmation frame,
 * places the content layout inside it, and binds the view model and a presenter. onViewCreated
 * then sets up the menu, chat-bot page and action bar, and trims the recipient to the fields of
 * its transfer method. It also wires the save-contact and verification callbacks.
 * prepareFrameBinding builds the header and button models through RallarenSendMoneyFrameGenerator,
 * routing both buttons back to this fragment through debounced callbacks. A collector started in
 * init handles the schedule confirmation stream while the fragment is resumed.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.tools.system.AccessibilityUtils
import java.io.Serializable

/**
 * This fragment displays the UI for the "Rallaren Send Money" confirmation.
 */
class RallarenSendMoneyConfirmationFragment : BaseFragment(), ChatBotContext {
    /**
     * Holds the view binding for the confirmation content.
     */
    internal lateinit var contentBinding: FragmentRallarenSendMoneyConfirmationBinding
    /**
     * Holds the view binding for the confirmation frame that hosts the content.
     */
    internal lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding

    /**
     * View model shared with the hosting activity.
     */
    private val viewModel :RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * The hosting context when it handles the move money interactions.
     */
    internal val rallarenInteractionListener: RallarenMoveMoneyInteractionListener?
        get() = requireContext() as? RallarenMoveMoneyInteractionListener

    init {
        // This starts in the constructor on the fragment's own lifecycle scope, not the view's, so
        // collection is not tied to a single view instance. launchWhenResumed keeps the block
        // suspended whenever the fragment is below RESUMED.
        lifecycleScope.launchWhenResumed {
            // Each emission goes to a ScheduleConfirmationCollector that holds this fragment and
            // the value 15.
            viewModel.transferScheduleConfirmationUiModel.collect(ScheduleConfirmationCollector(this@RallarenSendMoneyConfirmationFragment, 15))
        }
    }

    /**
     * Builds the confirmation frame model with the reference number of the transfer.
     */
    internal fun prepareFrameBinding(headerIcon: Int, subtitleText: String): BindingDialogHeaderIconModel {
        // The reference number comes from a transfer that the view model generates at the moment
        // the frame is built.
        val referenceNumber = viewModel.generateEmtTransfer().referenceNumber
        // The same format string is filled twice: once with the raw number for display, and once
        // with the number passed through toNumbersReadIndividually as the content description.
        // Both buttons wrap SendMoneyConfirmationCallback in DebouncedOnClickListener, using 0 for
        // the left button and 1 for the right.
        return RallarenSendMoneyFrameGenerator().prepareSendMoneyConfirmationFrame(
                getString(R.string.rallaren_confirmation_label_reference_number, referenceNumber),
                getString(R.string.rallaren_confirmation_label_reference_number,
                        AccessibilityUtils.toNumbersReadIndividually(referenceNumber)),
                headerIcon,
                subtitleText,
                DebouncedOnClickListener(SendMoneyConfirmationCallback(this, 0)),
                DebouncedOnClickListener(SendMoneyConfirmationCallback(this, 1)))
    }

    /**
     * Sets up the generic toolbar menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    /**
     * Create the containers UI.
     * @return a [View]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The frame is inflated without attaching, because the fragment returns this root and the
        // framework adds it to the container.
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        frameBinding.context = requireContext()

            // The content layout is attached directly into the frame's container, so
            // frameBinding.root ends up holding both layouts.
            contentBinding = FragmentRallarenSendMoneyConfirmationBinding.inflate(inflater, frameBinding.container, true).apply {
                // Using the view lifecycle owner means LiveData bindings stop updating when the
                // view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                // The view model receives the context before it becomes the binding's model.
                viewModel.setContext(requireContext())
                model = viewModel
                presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)
            }


        return frameBinding.root
    }

    /**
     * Called immediately after onCreateView
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu above is not invoked and the smart-search menu
        // does not appear.
        setHasOptionsMenu(true)

        // Tags this screen for the chat bot with a fixed page key.
        applyChatBotContextPage(this, requireActivity(), "etransfers.send.confirmation")

        // The action bar uses drawer navigation, matching the DRAWER type set in the confirmation
        // frame.
        requireBankingActivity().setupUpdatedSupportActionBar(viewModel.shouldShowUpdatedNavigation,
                getString(R.string.rallaren_send_money),
                navigationType = MastheadNavigationType.DRAWER)

        // This relies on contentBinding from onCreateView and on the account row already having a
        // model bound.
        contentBinding.rallarenSendMoneyConfirmationAccount.model.actionIconVisibility = View.GONE

        // Each branch reads viewModel.recipient.value again and casts it to EmtRecipient, so a
        // recipient of another type would throw here.
        if (viewModel.recipient.value != null) {
            when ((viewModel.recipient.value as EmtRecipient).getTransferMethod()) {
                // For a transfer to an account, the email and phone are cleared and the bank
                // fields are kept.
                EmtRecipientTransferMethod.ACCOUNT -> {
                    ((viewModel.recipient.value as EmtRecipient)).setEmailAddress(null)
                    ((viewModel.recipient.value as EmtRecipient)).setPhoneNumber(null)
                }
                // For a mobile number, the email and all three bank fields are cleared, leaving
                // only the phone number.
                EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                    ((viewModel.recipient.value as EmtRecipient)).setEmailAddress(null)
                    ((viewModel.recipient.value as EmtRecipient)).setTransitNumber(null)
                    ((viewModel.recipient.value as EmtRecipient)).setInstitutionNumber(null)
                    ((viewModel.recipient.value as EmtRecipient)).setBankAccountNumber(null)
                }
                // For email, the phone and bank fields are cleared. All these changes are made on
                // the object held by the shared view model, so later readers of it see the trimmed
                // recipient too.
                EmtRecipientTransferMethod.EMAIL -> {
                    ((viewModel.recipient.value as EmtRecipient)).setPhoneNumber(null)
                    ((viewModel.recipient.value as EmtRecipient)).setTransitNumber(null)
                    ((viewModel.recipient.value as EmtRecipient)).setInstitutionNumber(null)
                    ((viewModel.recipient.value as EmtRecipient)).setBankAccountNumber(null)
                }
                else -> {}
            }
        }

        // Pass the recipient details to the "Save to contacts" click listener
        val bundle = Bundle()
        // This runs after the trimming above, so the recipient put in the bundle is the trimmed
        // one. If no recipient is set, null is stored under the key.
        bundle.putSerializable("argumentKeyOneTimeTransferEmtRecipient", viewModel.recipient.value as Serializable?)
        // The save-contact listener receives this fragment and the bundle holding the recipient.
        contentBinding.rallarenOneTimeTransactionSaveContact.setOnClickListener(SaveContactClickListener(this,  bundle))

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed. Updates go to the callback created with code 2.
        viewModel.transferScheduleVerificationUiModel.observe(viewLifecycleOwner,
                Observer(SendMoneyConfirmationCallback(this, 2)))

    }
}
