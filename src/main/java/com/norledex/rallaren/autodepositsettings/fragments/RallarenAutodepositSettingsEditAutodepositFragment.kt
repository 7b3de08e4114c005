/*
 * Shows the screen for editing an existing autodeposit registration: it inflates a confirmation
 * frame whose two buttons delete or save, nests the edit content inside that frame, and binds both
 * to a view model shared with the host activity. On creation it requests inline errors and, while
 * the view is started, shows a problems dialog whenever the UI state carries problems. Saving
 * validates the selected account, writes it onto the bound registration and passes the
 * registration to the host activity. Every click handler reaches the host through the Listener
 * interface, so no button acts unless the activity implements it.
 */
package com.norledex.rallaren.autodepositsettings.fragments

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
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsEditAutodepositBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.extensions.multipleObserve
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own beyond view references; registration, account and UI state all come
 * from the activity-scoped view model, so they outlive this fragment.
 */
class RallarenAutodepositSettingsEditAutodepositFragment :
    BaseFragment() {

    // region ViewBindings
    lateinit var contentBinding: FragmentRallarenAutodepositSettingsEditAutodepositBinding
    /**
     * Outer frame whose root is returned as the fragment view; the edit content is inflated into
     * its container.
     */
    lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    // endregion

    // region Views
    lateinit var containerScrollView: ScrollView
    /**
     * Target for scrolling and focus when account validation fails on save.
     */
    lateinit var accountStateContainerComponent: StateContainerComponent
    // endregion

    // region ViewModel

    val viewModel: RallarenAutodepositSettingsViewModel by activityViewModels()
    // endregion

    // region Lifecycle
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because onViewCreated enables the options menu.
        setupGenericToolbarMenu(
            this,
            R.menu.menu_masthead_actionbar,
            menu,
            inflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetch the autodeposit inline errors
        viewModel.fetchAutoDepositInlineErrors()
        // Watch for problems when the inline errors are fetched.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no dialog is shown while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The problems are consumed before the dialog is shown, so the same problems are
                // not meant to be shown again when the state is collected anew.
                viewModel.autoDepositUiState.collectLatest { model ->
                    model.problems?.let { problems ->
                        viewModel.consumeAutoDepositInlineErrorsProblems()
                        ProblemsErrorDialogFragment.show(
                            problems.asLegacyProblems(), childFragmentManager
                        )
                    }
                }
            }
        }

        // Not attached here; the fragment manager attaches the returned root.
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(
            inflater,
            container,
            false
        )
        frameBinding.let {
            // Null or an ineligible status both fall to the ineligible frame.
            val activeRegistration = viewModel.activeRegistration.value

            // Eligibility is read once, when the view is created, so a later registration change
            // does not swap the frame. The click handlers read the registration again at click
            // time.
            // The left button deletes the registration, the right one saves the chosen account.
            it.model = if (activeRegistration != null && activeRegistration.isEligibleStatus) {
                // Eligible Emt Registration
                RallarenAutodepositSettingsFrameGenerator().prepareEligibleEditAutodepositFrame(
                    DebouncedOnClickListener {
                        (context as? Listener)?.verifyUnregisterAutodeposit(
                            viewModel.activeRegistration.value
                        )
                    },
                    DebouncedOnClickListener {
                        submitRegistration()
                    }
                )
            } else {
                // Ineligible Emt Registration
                RallarenAutodepositSettingsFrameGenerator().prepareIneligibleEditAutodepositFrame(
                    DebouncedOnClickListener {
                        (context as? Listener)?.verifyUnregisterAutodeposit(
                            viewModel.activeRegistration.value
                        )
                    },
                    DebouncedOnClickListener {
                        submitRegistration()
                    }
                )
            }
        }

        // Attached straight into the frame's container, so only the frame root needs to be
        // returned.
        contentBinding = FragmentRallarenAutodepositSettingsEditAutodepositBinding.inflate(
            layoutInflater,
            frameBinding.container,
            true
        ).apply {
            // Without a lifecycle owner, observable values used in the layout would not refresh
            // the views.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        containerScrollView = contentBinding.autodepositSettingsEditScrollView
        accountStateContainerComponent = contentBinding.autodepositSettingsEditAccountContainer
        // The picker is run by the host; the chosen account is expected back through the view
        // model's active account.
        contentBinding.autodepositSettingsEditAccount.setOnClickListener(DebouncedOnClickListener {
            (context as? Listener)?.launchSelectAccountBottomSheet()
        })

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enables the call to onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)

        // The registration is bound only on a fresh start; when the fragment is restored from
        // saved state, the observer leaves the binding untouched.
        viewModel.activeRegistration.multipleObserve(this) { activeRegistration ->
            // Bind the active registration on first creation
            if (savedInstanceState == null) {
                contentBinding.activeRegistration = activeRegistration
            }
        }

        // Toolbar
        requireBankingActivity().setupSupportActionbar(
            title = getString(R.string.rallaren_autodeposit_settings_edit_title),
            navigationType = MastheadNavigationType.BACK
        )
    }
    // endregion

    // region Submit Selected Account
    fun submitRegistration() {
        // Does nothing once the fragment is detached and has no context.
        context?.let {
            clearCurrentFocus()

            // No request is sent when no registration has been bound.
            contentBinding.activeRegistration?.let {
                // Passing true makes a failed check scroll to and focus the account field.
                if (validateAccount(true)) {
                    // The selected account is written onto the bound registration before it is
                    // handed to the host.
                    it.account = viewModel.activeAccount.value

                    // Submit the request.
                    (requireContext() as? Listener)?.updateAutodepositRegistrationRequest(it)
                }
            }
        }
    }
    // endregion

    // region Listener
    interface Listener {
        val alertFactory: BankingAlertManager

        /**
         * Called when the account row is tapped.
         */
        fun launchSelectAccountBottomSheet()

        /**
         * Receives the registration with its account already updated, after validation has passed.
         */
        fun updateAutodepositRegistrationRequest(emtAutodepositRegistration: EmtAutodepositRegistration?)

        /**
         * Receives the registration as read at click time, which may be null.
         */
        fun verifyUnregisterAutodeposit(emtAutodepositRegistration: EmtAutodepositRegistration?)

    }
    // endregion

    // region Validation

    fun validateAccount(isFromDoneClick: Boolean): Boolean {
        // The account is checked against the view model's active account and account state. The
        // current select-account error value from the UI state is passed in as text.
        return viewModel.presenter.let { presenter ->
            val isAccountSelectionValid = presenter.validateAccountInput(
                account = viewModel.activeAccount.value,
                accountStateContainerComponent = viewModel.accountState,
                selectedAccountErrorState =
                    viewModel.autoDepositUiState.value.autodepositSelectAccount.toString()
            )
            // Scroll and focus to state component error on done click
            if (isFromDoneClick && !isAccountSelectionValid) {
                // Only a save click moves the view; a check started from elsewhere just reports
                // the result.
                scrollAndRequestFocus(
                    containerScrollView,
                    accountStateContainerComponent,
                    accountStateContainerComponent
                )
            }
            // Returns true only when the presenter accepts the selected account.
            isAccountSelectionValid
        } ?: false
    }
    // endregion
}
