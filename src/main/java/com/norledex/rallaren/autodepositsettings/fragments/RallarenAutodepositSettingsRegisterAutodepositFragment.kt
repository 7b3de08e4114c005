/*
 * Runs the screen for registering an autodeposit: the user's input is read from bound fields and
 * acted on through an activity-scoped view model and its presenter. onCreateView builds a fixed
 * button-bar frame and inflates the form into its container, and the two bar buttons forward
 * clicks to the presenter. onViewCreated observes the presenter's actions and sends each one
 * either to the host's Listener or to the view model. It also collects UI state to show problem
 * dialogs. Back navigation either finishes the activity or resets the view model, depending on the
 * loaded registrations.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.tools.basic.Utils
import com.norledex.tools.extensions.multipleObserve

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements ChatBotContext so the page identifier set in onViewCreated can be applied.
 */
class RallarenAutodepositSettingsRegisterAutodepositFragment : BaseFragment(), ChatBotContext {

    /**
     * Assigned in onCreateView; the send click listener reads contentBinding, and it only runs
     * after both bindings exist.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding

    private lateinit var contentBinding: FragmentRallarenAutodepositSettingsRegisterAccountBinding

    private var scrollView: ScrollView? = null

    private var stateContainer: StateContainerComponent? = null
    private var secondaryStateContainer: StateContainerComponent? = null
    private var tertiaryStateContainer: StateContainerComponent? = null
    private var quaternaryStateContainer: StateContainerComponent? = null

    private val errorsAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.errorsPackage

    /**
     * Scoped to the host activity, so this state is shared with the activity and outlives
     * recreation of this fragment.
     */
    private val viewModel by activityViewModels<RallarenAutodepositSettingsViewModel>()

    /**
     * Implemented by the hosting context; each presenter action that needs navigation or a dialog
     * is routed here.
     */
    interface Listener {
        val alertFactory: BankingAlertManager
        fun launchRallarenAutodepositTermsAndConditions()
        fun launchSelectAccountBottomSheet()
        fun launchContactMethodBottomSheet()
        fun sendRegisterRequest(emtAutodepositRegistration: EmtAutodepositRegistration)
        fun showDiscardAutodepositSetupVerificationDialog()
    }

    /**
     * Keys pairing each form field with its current text in the analytics map sent on send.
     */
    private val contactMethodKey = "contact-method"
    private val whenMoneyIsSentToKey = "when-money-is-sent-to"
    private val automaticallyDepositToKey = "automatically-deposit-to"

    /**
     * Resolved on each access by casting the context; if the host does not implement Listener this
     * is null and every listener?. call is skipped. It throws if the fragment is not attached.
     */
    private val listener: Listener?
        get() = requireContext() as? Listener

    /**
     * Invoked only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Layout
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        (frameBinding as LayoutBindingButtonbarFixedBinding).model =
            RallarenAutodepositSettingsFrameGenerator().prepareRegisterAutodepositFrame(
                rightButtonBarClickListener = DebouncedOnClickListener {
                    // Null text becomes an empty string, so an untouched contact field is reported
                    // as "" rather than omitted.
                    val keyMap = mapOf(
                        contactMethodKey to contentBinding.contactMethodInput.text?.toString().orEmpty(),
                        whenMoneyIsSentToKey to contentBinding.whenMoneyIsSentToInput.text?.toString().orEmpty(),
                        automaticallyDepositToKey to contentBinding.automaticallyDepositToInput.text?.toString()
                            .orEmpty()
                    )
                    // Reported before the presenter handles the click, so the analytics reflect
                    // the values as they were when send was pressed.
                    errorsAnalyticsTracking.notifyActionWithErrorFor(keyMap)

                    viewModel.presenter.onClickSend()
                },
                leftButtonBarClickListener = DebouncedOnClickListener {
                    viewModel.presenter.onClickBack()
                }
            )
        // attachToRoot is true, so the form is added inside the frame's container and the frame
        // root is what gets returned.
        contentBinding =
            FragmentRallarenAutodepositSettingsRegisterAccountBinding.inflate(
                layoutInflater,
                (frameBinding as LayoutBindingButtonbarFixedBinding).container,
                true
            ).also {
                // Uses the view lifecycle so LiveData bindings stop updating once the view is
                // destroyed, even while the fragment lives on.
                it.lifecycleOwner = viewLifecycleOwner
                it.model = viewModel
            }

        return frameBinding.root
    }

    /**
     * Returns true when back is fully handled here; otherwise the base class decides.
     */
    override fun onSystemBackKeyPressed(): Boolean {
        activity?.let { activity ->
            // Without any registrations, the back button exits this flow.
            val registrations = viewModel.registrations.value
            // With null or empty registrations there is nothing to return to inside this flow, so
            // the whole activity closes.
            if (registrations.isNullOrEmpty()) {
                activity.finish()
                return true
            }

            // Hides the keyboard and clears the form state before the base handles normal back
            // navigation.
            Utils.hideKeyboard(activity.currentFocus)
            viewModel.reset()

            return super.onSystemBackKeyPressed()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Requested before collection starts; any problems it yields arrive through
        // autoDepositUiState below.
        viewModel.fetchAutoDepositInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED; collectLatest
            // drops work for a state superseded by a newer one.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.autoDepositUiState.collectLatest {
                    if (it.problems != null) {
                        // Problems are consumed before the dialog is shown, so they are cleared
                        // before any later collection of the state.
                        viewModel.consumeAutoDepositInlineErrorsProblems()
                        ProblemsErrorDialogFragment.show(
                            it.problems.asLegacyProblems(),
                            childFragmentManager
                        )
                    }
                }
            }
        }
        // The form views are shown only while there is no active registration and hidden
        // otherwise.
        viewModel.activeRegistration.multipleObserve(this) { activeRegistration ->
            scrollView?.isVisible = activeRegistration == null
            stateContainer?.isVisible = activeRegistration == null
            secondaryStateContainer?.isVisible = activeRegistration == null
            tertiaryStateContainer?.isVisible = activeRegistration == null
            quaternaryStateContainer?.isVisible = activeRegistration == null
        }
        viewModel.presenter.multipleObserve(this) {
            when (it) {
                SEE_TERMS_AND_CONDITIONS_ACTION -> listener?.launchRallarenAutodepositTermsAndConditions()
                SELECT_ACCOUNT_ACTION -> listener?.launchSelectAccountBottomSheet()
                SELECT_CONTACT_METHOD_ACTION -> listener?.launchContactMethodBottomSheet()

                // Sending requires network access; without it an alert is shown using the code
                // "0001".
                SEND_ACTION -> if (Utils.hasNetworkAccess(activity)) viewModel.sendAutodepositRegistration()
                else listener?.alertFactory?.showSingleErrorMessage(requireContext(), "0001")

                BACK_ACTION -> {
                    // Unsaved edits trigger a discard confirmation; with no changes the form is
                    // reset immediately.
                    if (viewModel.isUserMadeChanges()) {
                        listener?.showDiscardAutodepositSetupVerificationDialog()
                    } else {
                        viewModel.reset()
                    }
                }
            }
        }

        // Tags this screen with a page identifier for the chatbot context.
        applyChatBotContextPage(
            requireActivity(),
            "etransfers.auto-deposits.register.details"
        )
        // Sets the toolbar title and a back navigation icon for this screen.
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.BACK
        )
    }
}
