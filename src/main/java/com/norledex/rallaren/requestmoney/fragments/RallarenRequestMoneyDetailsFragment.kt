/*
 * Builds the request-money details form: an inflated button-bar frame wraps the content layout,
 * which is data-bound to an activity-scoped move-money view model and a presenter. The frame's
 * Continue button stores the relationship checkbox on the view model and runs its validators, and
 * only when all pass does it hand off to the host's interaction listener. Pickers for account and
 * recipient, the FAQ link and the notification button also go to that listener. Problems from the
 * error view model are collected while the view is started and shown as dialogs. Recipient and
 * account changes observed on the view model redraw the recipient dividers.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.ComponentState
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyDetailsBinding
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.services.models.Problems
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.framework.views.component.BaseComponentView
import com.norledex.framework.views.component.DateComponent
import com.norledex.tools.basic.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Host-facing entry points are updateRecipientDividers and
 * scrollAndRequestFocusOnExistingRelationshipCheckBox; both use view fields that are only set once
 * onViewCreated has run.
 */
class RallarenRequestMoneyDetailsFragment :
    BaseFragment(),
    View.OnClickListener,
    ChatBotContext {
    /**
     * Every lateinit field is assigned in onViewCreated, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentBinding: FragmentRallarenRequestMoneyDetailsBinding
    private lateinit var frameBinding: LayoutBindingButtonbarBinding
    private lateinit var presenter: RallarenMoveMoneyPresenter

    private lateinit var containerScrollView:ScrollView

    private lateinit var recipientStateContainerComponent: StateContainerComponent

    private lateinit var recipientDataDisplayComponent: DataDisplayComponent

    private lateinit var existingRelationshipCheckBox: CheckBox

    private lateinit var accountStateContainerComponent: StateContainerComponent

    private lateinit var accountStateComponent: StateComponent

    private lateinit var accountDataDisplayComponent: DataDisplayComponent

    private lateinit var amountContainerComponent: StateContainerComponent

    private lateinit var invoiceDueDateComponentView: DateComponent

    /**
     * Resolved once per fragment instance; used as the background of the recipient secondary
     * divider.
     */
    private val errorColorRes = ComponentState.ERROR.colorRes

    /**
     * activityViewModels gives the same instances to the host activity and its other fragments, so
     * state set here, such as the move-money type, is seen by them.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    internal val addContactViewModel: RallarenAddContactViewModel by activityViewModels()

    /**
     * Dispatches on the clicked view's id against the two data display fields; the keyboard is
     * hidden for any view, matched or not, including a null view.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            accountDataDisplayComponent.id -> {
                getInteractionListener()?.launchSelectAccountBottomSheet()
            }
            recipientDataDisplayComponent.id -> {
                getInteractionListener()?.launchSelectRallarenRecipientBottomSheet()
            }
        }
        Utils.hideKeyboard(view)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) = setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)

    /**
     * The content layout is inflated straight into the frame's container (attachToParent true),
     * and the frame root is what the fragment shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenRequestMoneyDetailsBinding.inflate(
            inflater, frameBinding.container, true
        )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The frame's left button is Cancel, its right button Continue (as the send money form's).
        frameBinding.model = RallarenRequestMoneyFrameGenerator().prepareRequestMoneyDetailsFrame(
            DebouncedOnClickListener(
                {
                   // Cancel goes through the activity's back handling rather than popping a fixed
                   // destination.
                   activity?.onBackPressed()
                }
            ),
            DebouncedOnClickListener(
                {
                    // The checkbox value is copied before validation because the branch below
                    // reads it back from the view model.
                    moveMoneyViewModel.existingRelationshipWithRecipient = existingRelationshipCheckBox.isChecked
                    // Every check runs, so each field shows its own message (a request has no transfer method).
                    moveMoneyViewModel.validateRequestMoneyContact()
                    // listOf evaluates all three arguments before all() looks at them, unlike an
                    // && chain that would stop at the first false.
                    val checks = listOf(
                        moveMoneyViewModel.validateAccountInput(),
                        moveMoneyViewModel.validateRecipientInput(),
                        moveMoneyViewModel.validateAmountInput()
                    )
                    if (checks.all { it }) {
                        // A checked box leads to the verify step; an unchecked one sends the user
                        // to confirm the relationship, where the host may call
                        // scrollAndRequestFocusOnExistingRelationshipCheckBox.
                        if (moveMoneyViewModel.existingRelationshipWithRecipient) {
                            getInteractionListener()?.verifyRequestMoneyDetails()
                        } else {
                            getInteractionListener()?.validateExistingRelationshipWithRecipient()
                        }
                    }
                }
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, stops below it and restarts
            // on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state if a newer one arrives first.
                rallarenErrorViewModel.fmrUiState.collectLatest {
                        uiState ->
                    if (uiState.problems != null) {
                        // The problems are consumed on the view model before the dialog is shown;
                        // the local uiState still holds them, so the !! below reads the value
                        // checked above.
                        rallarenErrorViewModel.consumeFMRProblems()
                        val problems: Problems = asLegacyProblems(uiState.problems!!)
                        ProblemsErrorDialogFragment.show(problems, childFragmentManager)
                    }
                }
            }
        }

        // Type and context are set before the binding gets the model, so bound expressions read
        // request-money values from the start.
        moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
        moveMoneyViewModel.context = getContext()

        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = moveMoneyViewModel

        presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, moveMoneyViewModel )
        contentBinding.presenter = presenter

        moveMoneyViewModel.accountState.observe(
            viewLifecycleOwner,
            Observer {
                // Any account state emission, whatever its value, redraws the recipient dividers.
                updateRecipientDividers()
            }
        )

        moveMoneyViewModel.recipient.observe(
            viewLifecycleOwner,
            Observer {
                // The presenter shows the contact picked (it is handed the recipient by the form).
                presenter.onRecipientChanged(it)
                // A null recipient still reaches the presenter but leaves the dividers unchanged.
                if (it != null) updateRecipientDividers()
            }
        )

        moveMoneyViewModel.recipientHasNoContact.observe(
            viewLifecycleOwner,
            Observer {
                updateRecipientDividers()
            }
        )

        containerScrollView = contentBinding.rallarenRequestMoneyDetailsContainer

        recipientStateContainerComponent = contentBinding.rallarenRequestMoneyDetailsRecipientContainer

        recipientDataDisplayComponent = contentBinding.rallarenRequestMoneyDetailsRecipient
        recipientDataDisplayComponent.setOnClickListener(
            DebouncedOnClickListener(
                {
                    getInteractionListener()?.launchSelectRallarenRecipientBottomSheet()
                }
            )
        )

        // These fixed arguments feed isMessageFieldVisible; only its Boolean result chooses
        // VISIBLE or GONE for the message box.
        val hasCustomMessageFlag = true
        val threshold = 0.0
        contentBinding.rallarenRequestMoneyDetailsMessageBox.visibility = when (moveMoneyViewModel.isMessageFieldVisible(hasCustomMessageFlag, threshold)) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        existingRelationshipCheckBox = contentBinding.rallarenRequestMoneyDetailsExistingRelationshipCheckbox

        // ColorStateList takes the first state set that matches: checked gives the default
        // component color, and the empty set matches every other state, giving the unchecked
        // color. With the empty set placed first, every state would get the unchecked color.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(
                ContextCompat.getColor(requireContext(), ComponentState.DEFAULT.colorRes),
                ContextCompat.getColor(requireContext(), R.color.check_box_state_unchecked)
            )
        )
        CompoundButtonCompat.setButtonTintList(existingRelationshipCheckBox, colorStateList)

        accountStateContainerComponent = contentBinding.rallarenRequestMoneyDetailsAccountContainer

        accountStateComponent = contentBinding.rallarenRequestMoneyDetailsAccountContainer.state

        accountDataDisplayComponent = contentBinding.rallarenRequestMoneyDetailsAccount
        accountDataDisplayComponent.setOnClickListener(
            DebouncedOnClickListener(
                {
                    getInteractionListener()?.launchSelectAccountBottomSheet()
                }
            )
        )

        // The default account is set through the presenter before the one-account check below.
        presenter.setupDefaultAccount(RallarenMoveMoneyType.REQUEST_MONEY)

        // A new RallarenAccountsViewModel is built here, not taken from activityViewModels, and is
        // used only for this check.
        val accountsViewModel = RallarenAccountsViewModel()

        // With a single eligible account the field is disabled and its action icon hidden, so the
        // picker cannot be opened from it.
        if (accountsViewModel.hasOnlyOneEligibleAccount(RallarenMoveMoneyType.REQUEST_MONEY)) {
            accountDataDisplayComponent.isEnabled = false
            accountDataDisplayComponent.setActionIconVisibility(View.GONE)
        }

        amountContainerComponent = contentBinding.rallarenRequestMoneyDetailsAmountContainer

        invoiceDueDateComponentView = contentBinding.rallarenRequestMoneyInvoiceDueDate
        invoiceDueDateComponentView.datePickerOverrideTitle = getString(R.string.rallaren_request_money_details_title_invoice_due_date)
        invoiceDueDateComponentView.setDateListener(object : DateComponent.Listener() {
            // Date() carries the current time as well as today's date.
            override fun getMinDate(view: DateComponent): Date {
                return Date() // today
            }

            override fun getMaxDate(view: DateComponent): Date {
                val calendar = Calendar.getInstance()
                // The limit counts days from now; with a rule of 30 on 20 March the picker stops
                // at 19 April, since Calendar carries the count across the month end.
                calendar.add(Calendar.DATE, presenter.getRules().maxNumberOfDaysForDueDate)
                return calendar.time
            }

            // The date picker dialog is hosted by this fragment's child fragment manager.
            override fun getSupportFragmentManager(): FragmentManager {
                return childFragmentManager
            }

            override fun onDateSelectedCancelled(sender: BaseComponentView?) {
                clearCurrentFocus()
            }

            override fun onDateSelected(sender: BaseComponentView, date: Date?) {
                // The picked date is written back to the component; the listener may receive null,
                // which is stored as is.
                invoiceDueDateComponentView.date = date
                clearCurrentFocus()
            }
        })

        contentBinding.rallarenRequestMoneyDetailsAddNotificationPreferenceButton.setOnClickListener {
            getInteractionListener()?.launchRallarenEmailSMSToggleFragment()
        }

        // Registers this screen with the chat bot under the given context page key.
        applyChatBotContextPage(this, requireActivity(), "etransfers.receive")

        // The masthead title is the request-money string with a back navigation type; the view
        // model decides whether the updated navigation is used.
        requireBankingActivity()
            .setupUpdatedSupportActionBar(moveMoneyViewModel.shouldShowUpdatedNavigation,
                                          getString(R.string.rallaren_request_money),null,
                                          MastheadNavigationType.BACK)

        lateinit var moreInfoView: TextView
        moreInfoView = view.findViewById(R.id.moreInfo)
        var moreInfoString = getString(R.string.faq_options_need_more_info)

        // The callback gets the FAQ index chosen in the more-info text and passes it to the
        // listener.
        setUpNeedMoreInfo(moreInfoView,moreInfoString, {faqIndex: Int ->
            getInteractionListener()?.launchEmtFAQ(faqIndex)
        })
    }

    fun getInteractionListener(): RallarenMoveMoneyInteractionListener? {
        // The context is cast to the listener; if it does not implement it the result is null and
        // each ?. call above does nothing. requireContext throws when the fragment is not
        // attached.
        return requireContext() as? RallarenMoveMoneyInteractionListener
    }

    /**
     * Hides the primary divider and shows the secondary one in the error color; the same three
     * steps run whichever observer calls it.
     */
    fun updateRecipientDividers() {
        recipientStateContainerComponent.primaryDivider.visibility = View.GONE
        recipientStateContainerComponent.secondaryDivider.visibility = View.VISIBLE
        recipientStateContainerComponent.secondaryDivider.setBackgroundResource(errorColorRes)
    }

    fun scrollAndRequestFocusOnExistingRelationshipCheckBox() {
        // Scrolls the container so the checkbox is visible and gives it focus.
        scrollAndRequestFocus(containerScrollView, existingRelationshipCheckBox, view = existingRelationshipCheckBox)
    }

}
