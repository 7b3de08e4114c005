/*
 * Shows the details of one selected transfer from the transaction history: a confirmation-style
 * frame on top, with a recycler of remittance info inside it. Activity-scoped view models supply
 * the selected transfer, tab and flow type. A fragment-scoped status details view model loads the
 * details and reports failures through a flow, and the remittance view model feeds the adapter.
 * Each emission of the shared original transfer runs bindTransfer, which builds a presenter and a
 * frame model and pushes them into both bindings. A flow generator is created on attach from a
 * parent callback and destroyed on detach.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.databinding.FragmentRallarenStatusDetailsBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter
import com.norledex.rallaren.transactionhistory.viewmodels.RallarenTransactionHistoryStatusDetailsViewModel
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

class RallarenStatusDetailsFragment : RecyclerBaseFragment(), ChatBotContext {

    /**
     * Inflated in onCreateView into the container of frameBinding; bound with the presenter,
     * status type and remittance model in bindTransfer.
     */
    lateinit var contentBinding: FragmentRallarenStatusDetailsBinding
    /**
     * Its root is the view this fragment returns, so the frame wraps the content layout.
     */
    lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    lateinit var frameModel: BindingDialogHeaderIconModel
    /**
     * Assigned only in bindTransfer from the transfer's status, so it is unset until a non-null
     * transfer has been observed.
     */
    lateinit var statusType: RallarenTransactionHistoryStatusType
    /**
     * Activity-scoped, so the selected transfer, tab and flow type are the ones set by the screen
     * that opened this fragment.
     */
    private val transactionHistoryViewModel by activityViewModels<RallarenTransactionHistoryViewModel>()
    /**
     * Fragment-scoped; its loaded state is written in onSaveInstanceState and read back in
     * onViewCreated when a saved bundle exists.
     */
    private val statusDetailsViewModel by viewModels<RallarenTransactionHistoryStatusDetailsViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )
    private val remittanceInfoViewModel by viewModels<RallarenRemittanceInfoViewModel>()
    private val moveMoneyViewModel by activityViewModels<RallarenMoveMoneyViewModel>()
    /**
     * Null before onAttach, and passed as is to the frame generator in bindTransfer.
     */
    private var flowGenerator: RallarenMoneyStatusFlowGenerator? = null
    /**
     * Read from a boolean resource in onViewCreated; it decides which of the two fee and details
     * notes bindTransfer shows.
     */
    private var isBrand = false

    /**
     * prepare runs once here on an empty adapter and runs again each time remittance info arrives.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return RallarenRemittanceInfoAdapter().also {
            it.prepare()
        }
    }

    override fun getAdapter(): RallarenRemittanceInfoAdapter {
        // The cast holds because createAdapter always returns an RallarenRemittanceInfoAdapter.
        return super.getAdapter() as RallarenRemittanceInfoAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback comes from the nearest parent implementing RallarenStatusCallback. The
        // generator is released in onDetach.
        flowGenerator = RallarenMoneyStatusFlowGenerator(
            Utils.findAssignableParentListener(this, RallarenStatusCallback::class.java)
        )
    }

    override fun onDetach() {
        super.onDetach()

        // onAttach builds a new generator on every attach, so each one gets one destroy here.
        flowGenerator?.destroy()
    }

    /**
     * Passes the current selected tab index to the landing fragment. Both the toolbar back action
     * and the send frame callback use this instead of popping the back stack.
     */
    fun navigateBack() {

        val action = RallarenStatusDetailsFragmentDirections
            .actionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(transactionHistoryViewModel.selectedTabIndex)
        navController?.navigate(action)
    }

    /**
     * Resets the money request verification flag and the account state before subscribing, so
     * stale values from an earlier flow are not shown here.
     */
    override fun onAttachViewModels() {
        transactionHistoryViewModel.apply {
            setMoneyRequestVerification(false)
            accountState.value = null
            // Fires on each change of the shared transfer, including null, which bindTransfer
            // ignores.
            originalTransfer.observe(viewLifecycleOwner) { emtTransfer ->
                bindTransfer(emtTransfer)
            }
        }
        statusDetailsViewModel.apply {
            // Null data is skipped; otherwise the presenter's call to action is set up using the
            // received label.
            rallarenData.observe(viewLifecycleOwner) { data ->
                data?.let { presenter.setupCtaAction(data, getString(AppResources.string.rallaren_received)) }
            }

            // Uses the transfer type of the value held right now, which is null if no original
            // transfer has been set yet.
            getSentStatusDetails(transactionHistoryViewModel.originalTransfer.value?.transferType)
        }
        remittanceInfoViewModel.apply {
            // Stores the new info on the adapter and calls prepare again so the list is rebuilt
            // from it.
            remittanceInfo.observe(viewLifecycleOwner) { remittanceInfo ->
                adapter.apply { this.remittanceInfo = remittanceInfo }.prepare()
            }
            // Any error, whatever its value, replaces the empty-list message with the no content
            // text.
            remittanceInfoErrorState.observe(viewLifecycleOwner) { _ ->
                noResultsMessage.value = getString(AppResources.string.noContent)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(AppResources.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    /**
     * The frame is inflated without attaching to the parent, the content is attached into the
     * frame's container, and the frame root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        frameBinding = LayoutBindingRallarenConfirmationFrameBinding
            .inflate(inflater, container, false)
        contentBinding = FragmentRallarenStatusDetailsBinding
            .inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        statusDetailsViewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Properties
        isBrand = getBoolean(AppResources.bool.build_variant_cibc)
        // Needed so that onCreateOptionsMenu is called to install the masthead menu.
        setHasOptionsMenu(true)
        transactionHistoryViewModel.brand = isBrand

        // Tags the chat bot context with this page's key while the screen is shown.
        applyChatBotContextPage(requireActivity(), "etransfers.stop.details")

        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.shouldShowUpdatedNavigation, getString(AppResources.string.rallaren_transaction_history_detail_title),
            {
                navigateBack()
            }, MastheadNavigationType.BACK

        )

        // Collection pauses while the view is not resumed. Only Failure states are acted on, and
        // every other state is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            statusDetailsViewModel.rallarenDetailsState.collect { state ->
                (state as? RallarenTransactionHistoryStatusDetailsFragment.RallarenTransactionHistoryStatusDetailState.Failure)?.run {
                    showFailure(state)
                }
            }
        }

        // On a fresh start, details are fetched for the selected transfer id, with the tab
        // defaulting to RECEIVED. A null id fetches nothing. After recreation the saved state is
        // restored instead of fetching again.
        if (savedInstanceState == null) {
            transactionHistoryViewModel.selectedTransferId.value?.let {
                statusDetailsViewModel.getStatusDetails(it, transactionHistoryViewModel.selectedTab.value
                    ?: RallarenTransactionHistoryTab.RECEIVED)
            }
        } else {
            statusDetailsViewModel.restore(savedInstanceState)
        }
    }

    /**
     * Does nothing for a null transfer. Otherwise it derives the status, chooses which note to
     * show, builds the frame model, and binds everything before handing the transfer to the
     * remittance model.
     */
    private fun bindTransfer(transfer: EmtBaseMoneyTransfer?) {

        transfer?.also {

            statusType = RallarenTransactionHistoryStatusType.find(it.statusType)
            val presenter = RallarenStatusDetailsPresenter(context, it, transactionHistoryViewModel.selectedFlowType, transactionHistoryViewModel.selectedTabValue)

            // With the note visible, isBrand false gives additional details VISIBLE and the fee
            // layout GONE, and isBrand true gives the reverse. With the note hidden, both are
            // GONE.
            contentBinding.rallarenStatusAdditionalDetails.visibility = if (isBrand || !presenter.isAdditionalDetailsNoteVisible()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            frameBinding.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.secondaryDataText = moveMoneyViewModel.stopTransferStep1TopNote
            frameBinding.feeInformationLayout.visibility = if (!isBrand || !presenter.isAdditionalDetailsNoteVisible()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            frameBinding.context = context

            val referenceNumber = it.referenceNumber

            // Read once and then removed, so a later bind from another emission or a recreated
            // view sees false.
            val isDeepLink = requireActivity().intent.getBooleanExtra("receive_money_deeplink", false)

            // Remove one time deep link extra from the intent
            requireActivity().intent.removeExtra("receive_money_deeplink")

            // EmtTransfer instances get the send frame with the receive tab and deep link flags.
            // Any other transfer type gets the request frame with isLaterTab false. In both, the
            // content description reads the reference number digit by digit for screen readers.
            frameModel = if (it is EmtTransfer) {
                RallarenStatusFrameGenerator().prepareSendStatusFrame(
                    context = context,
                    statusType = statusType,
                    flowGenerator = flowGenerator,
                    title = getString(AppResources.string.rallaren_confirmation_label_reference_number,
                        referenceNumber),
                    titleContentDescription = getString(AppResources.string.rallaren_confirmation_label_reference_number,
                        AccessibilityUtils.toNumbersReadIndividually(referenceNumber)),
                    expiryDays = it.expiryDays,
                    isMoneyRequest = it.isMoneyRequest,
                    isRecieveTab = RallarenTransactionHistoryTab.RECEIVED == transactionHistoryViewModel.selectedTabValue,
                    callback = {
                        navigateBack()
                    },
                    isDeepLink = isDeepLink
                )
            } else {
                RallarenStatusFrameGenerator().prepareRequestStatusFrame(
                    context = context,
                    statusType = statusType,
                    flowGenerator = flowGenerator,
                    title = getString(AppResources.string.rallaren_confirmation_label_reference_number,
                        referenceNumber),
                    titleContentDescription = getString(AppResources.string.rallaren_confirmation_label_reference_number,
                        AccessibilityUtils.toNumbersReadIndividually(referenceNumber)),
                    expiryDays = it.expiryDays,
                    isLaterTab = false
                )
            }

            // Bindings are filled only after the frame model exists, so the layout reads a
            // complete model.
            frameBinding.model = frameModel
            contentBinding.presenter = presenter
            contentBinding.statusType = statusType
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = remittanceInfoViewModel

            contentBinding.recycler.apply {
                // With nested scrolling off, the list moves with its scrolling parent instead of
                // scrolling by itself.
                isFocusable = false
                isNestedScrollingEnabled = false
            }

            // Set last, after both bindings already point at this view model.
            remittanceInfoViewModel.emtBaseMoneyTransfer.value = it
        }
    }
}
