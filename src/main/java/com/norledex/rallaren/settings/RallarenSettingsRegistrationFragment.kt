/*
 * Drives a form where the user enters a nickname, an email address and an optional mobile number
 * and accepts terms, or edits those details if already enrolled. onCreateView inflates a
 * data-bound layout and wires it to the view model shared with the host activity and a presenter
 * built from it. onViewCreated collects per-field error text from a fragment-scoped error view
 * model, binds the views and picks the button bar by enrollment state. The buttons run
 * validateForm before handing save or next to the host through the interaction listener.
 * validateForm reads the error strings set by that collector and the views bound in onViewCreated,
 * so both must already be filled when it runs.
 */
package com.norledex.rallaren.settings

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.ComponentState
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenSettingsRegistrationBinding
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.tools.system.SupportUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
// This fragment is used when a user has elected to register for e-Transfer and is providing registration information
class RallarenSettingsRegistrationFragment : Hilt_RallarenSettingsRegistrationFragment(), ChatBotContext {

    /**
     * Assigned in onCreateView on each view creation; onViewCreated reads its child views and sets
     * buttonBarModel on it.
     */
    internal lateinit var contentBinding: FragmentRallarenSettingsRegistrationBinding
    /**
     * Rebuilt in onCreateView from the shared view model and the current context; the layout
     * binding and validateForm both use this instance.
     */
    private lateinit var presenter: RallarenSettingsPresenter
    private lateinit var scrollView: ScrollView
    private lateinit var termsAndConditionsCheckbox: CheckBox
    private lateinit var nicknameStateContainerComponent: StateContainerComponent
    private lateinit var nicknameTextFieldComponent: TextFieldComponent
    private lateinit var emailStateContainerComponent: StateContainerComponent
    private lateinit var emailTextFieldComponent: TextFieldComponent
    /**
     * Its visibility is what decides whether validateForm checks the mobile number at all.
     */
    internal lateinit var mobileNumberOuterContainer: LinearLayout
    private lateinit var mobileNumberStateContainerComponent: StateContainerComponent
    private lateinit var mobileNumberTextFieldComnponent: TextFieldComponent
    private lateinit var enableTextMessageNotifications: SwitchCompat

    // We need to have access to our parent container so we can call methods in the parent
    private var interactionListener: RallarenSettingsInteractionListener? = null

    // Manage what error messages to display based on profile API call
    private lateinit var nicknameError: String
    /**
     * Like nicknameError and mobileError, this is assigned only when the ui-state flow emits, so
     * validateForm must not run before the first emission or reading it throws.
     */
    private lateinit var emailError: String
    private lateinit var mobileError: String
    private var otherError: String? = null

    /**
     * Hilt injects this; it is invoked once to supply the lower navigation bar when the action bar
     * is set up.
     */
    @Inject lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * Scoped to the activity, so other fragments of the same activity see the same profile and
     * field states, and they outlive this fragment's view.
     */
    internal val viewModel: RallarenSettingsViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so its inline errors and problems are recreated with the
     * fragment.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by viewModels()

    //Analytics
    private val errorsAnalytics: ErrorsAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.errorsPackage
    /**
     * These three keys are passed to trackErrorAction to name which field failed validation.
     */
    private val nicknameKey: String = "nickname"
    private val emailKey: String = "email-address"
    private val mobileKey: String = "mobile-phone"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener gives null here, and every listener call in
        // this class then does nothing because each uses a safe call.
        interactionListener = context as? RallarenSettingsInteractionListener
    }

    /**
     * Called only because onViewCreated turns on setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(this, R.menu.menu_masthead_smart_search, menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter = RallarenSettingsPresenter(viewModel, context)

        contentBinding = FragmentRallarenSettingsRegistrationBinding.inflate(inflater, container, false)
        contentBinding.viewModel = viewModel
        contentBinding.presenter = presenter
        // Lets LiveData expressions in the layout update and stop with the view's lifecycle rather
        // than the fragment's.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        // Sets the user value current at this moment; a later change to viewModel.user is not
        // pushed to the binding by this line.
        contentBinding.user = viewModel.user.value

        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        // Release the listener so it doesn't keep a reference to the activity
        interactionListener = null

        // Shared form data is kept across a configuration change and cleared on any other detach,
        // including when the activity is already null.
        if (activity?.isChangingConfigurations != true) {
            viewModel.reset()
        }
    }

    /**
     * Uses the three text fields bound in onViewCreated, which are only assigned when an activity
     * was present there.
     */
    override fun onStop() {
        emailTextFieldComponent.addTextChangedListener(null)
        nicknameTextFieldComponent.addTextChangedListener(null)
        mobileNumberTextFieldComnponent.addTextChangedListener(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Requests inline errors each time the view is created; the results arrive through the
        // flow collected below.
        rallarenErrorViewModel.fetchRallarenSettingsInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start;
            // collectLatest cancels a handler still running when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rallarenErrorViewModel.rallarenSettingsUiState.collectLatest { uiState ->
                    nicknameError = "${uiState.nicknameError}"
                    // A string template turns a null error into the text "null", so these fields
                    // always end up non-null.
                    emailError = "${uiState.emailError}"
                    mobileError = "${uiState.mobileError}"
                    uiState.problems?.let {
                        // The problems are consumed in the view model first, while the dialog
                        // still gets them from the uiState captured by this handler.
                        rallarenErrorViewModel.consumeRallarenSettingsProblems()
                        ProblemsErrorDialogFragment.show(uiState.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }

        // Any emission triggers save, whatever its value. Observed with the view's lifecycle.
        viewModel.bill96MutableLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers its current value when the observer becomes active, so a value
            // already held triggers a save as soon as the view starts.
            interactionListener?.onRallarenSettingsSave()
        }

        // Views are bound only when an activity is present; without one the lateinit view fields
        // stay unassigned and later reads of them throw.
        if (activity != null) {
            // Bind views
            enableTextMessageNotifications = contentBinding.rallarenRegistrationEnableTextNotifications
            scrollView = contentBinding.scrollView
            termsAndConditionsCheckbox = contentBinding.rallarenRegistrationTermsAndConditionsCheckbox
            nicknameStateContainerComponent = contentBinding.rallarenRegistrationNicknameContainer
            nicknameTextFieldComponent = contentBinding.rallarenRegistrationNickname
            emailStateContainerComponent = contentBinding.rallarenRegistrationEmailContainer
            emailTextFieldComponent = contentBinding.rallarenRegistrationEmail
            mobileNumberOuterContainer = contentBinding.rallarenRegistrationMobileNumberOuterContainer
            mobileNumberStateContainerComponent = contentBinding.rallarenRegistrationMobileNumberInnerContainer
            mobileNumberTextFieldComnponent = contentBinding.rallarenRegistrationMobileNumber

            // Update mobile number visibility and mobile number text notification checkbox states
            updateMobileNumberVisibility()

            // Set up click listeners
            enableTextMessageNotifications.setOnCheckedChangeListener { _, isChecked ->
                mobileNumberOuterContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            // The nickname and email field icons each ask the host to show the matching
            // information.
            nicknameTextFieldComponent.setIconOnClickListener {
                interactionListener?.showRallarenNicknameInformation()
            }
            emailTextFieldComponent.setIconOnClickListener {
                interactionListener?.showRallarenEmailInformation()
            }
            // The English and French terms links each delegate to their own host method.
            contentBinding.rallarenSettingsRegistrationReviewTermsAndConditions.setOnClickListener(
                DebouncedOnClickListener { interactionListener?.launchRallarenTermsAndConditions() }
            )
            contentBinding.rallarenSettingsRegistrationReviewTermsAndConditionsFr.setOnClickListener(
                DebouncedOnClickListener { interactionListener?.launchRallarenTermsAndConditionsFrench() }
            )

            //for flag that if already enrolled then change and save button should be enabled
            val isEnrolledInRallaren = viewModel.isRegisteredForRallaren.value ?: false

            val esbiGenerator = RallarenSettingsFrameGenerator()

            // Setup the ButtonBar
            val model = if (isEnrolledInRallaren) {
                // Enrolled users get change and save; save goes to the host only when validateForm
                // passes.
                esbiGenerator.prepareRallarenSettingsFrame(
                    DebouncedOnClickListener { interactionListener?.onRallarenSettingsChange() },
                    DebouncedOnClickListener { if (validateForm()) interactionListener?.onRallarenSettingsSave() }
                )
            } else {
                // New registrants get next and cancel; next is gated by validateForm while cancel
                // is not.
                esbiGenerator.prepareRallarenRegistrationFrame(
                    DebouncedOnClickListener { if (validateForm()) interactionListener?.onRallarenRegistrationNext() },
                    DebouncedOnClickListener { interactionListener?.onRallarenRegistrationCancel() }
                )
            }
            contentBinding.buttonBarModel = model

            // Update values once data is loaded
            viewModel.rallarenProfile.observe(viewLifecycleOwner) {
                // Re-run whenever the profile is updated, so a mobileActive that arrives after the
                // first call still shows the mobile field.
                updateMobileNumberVisibility()
            }
        }

        // Read again because the earlier value only exists inside the activity check; the masthead
        // title follows the same null-as-not-enrolled rule.
        val isEnrolledInRallaren = viewModel.isRegisteredForRallaren.value ?: false
        val mastheadTitle =
            if (isEnrolledInRallaren) R.string.rallaren_settings_masthead_title else R.string.rallaren_registration_masthead_title

        // If this is the root of the task then we show the hamburger icon
        val mastheadNavigationType = if (requireActivity().isTaskRoot) MastheadNavigationType.DRAWER else MastheadNavigationType.BACK
        setupUpdatedSupportActionBar(
            activity = requireBankingActivity(),
            lowerNavigationBar = lowerNavigationBarUseCase(),
            titleText = SupportUtils.convertHtml(mastheadTitle, requireContext()),
            onBack = {
                requireActivity().onBackPressed()
            },
            mastheadNavigationType = mastheadNavigationType,
            secondaryButtonSmartSearchType = MastheadNavigationType.BACK,
        )

        // Tells the chat bot which page the user is on, using a fixed page key.
        applyChatBotContextPage(requireActivity(), "etransfers.profile.edit.details")
    }

    /**
     * Only shows the mobile section and never hides it; a null or false mobileActive leaves the
     * container and the switch unchanged. On the first call from onViewCreated the switch listener
     * is not yet set, so checking the switch does not fire it then.
     */
    internal fun updateMobileNumberVisibility() {
        val mobileActive = viewModel.getRallarenProfile().mobileActive
        if (mobileActive != null && mobileActive) {
            mobileNumberOuterContainer.visibility = View.VISIBLE
            enableTextMessageNotifications.isChecked = true
        }
    }

    /**
     * Every check runs, so each field's state can show its error, not only the first failing one.
     * For example, with nickname valid, email invalid, mobile hidden and terms unchecked, it
     * scrolls to email, asks the host for the terms confirmation, tracks "email-address" and
     * returns false.
     */
    fun validateForm(): Boolean {
        context?.let { nonNullContext ->

            //Validation for nickname field
            val isNicknameValid = presenter.validateRallarenSettingsRegistrationNickname(viewModel.getRallarenProfile().emailNickName,
                                                                                          viewModel.rallarenSettingsRegistrationNicknameState,
                                                                                          nicknameError)
            //Validation for email field
            val isEmailValid = presenter.validateRallarenSettingsRegistrationEmail(viewModel.getRallarenProfile().emailAddress,
                                                                                    viewModel.rallarenSettingsRegistrationEmailState,
                                                                                    emailError)

            //Validation for mobile number field
            val isMobilePhoneNumberValid = if (mobileNumberOuterContainer.visibility == View.VISIBLE) {
                (presenter.validateRallarenSettingsMobileNumber(viewModel.getRallarenProfile().phoneNumber,
                                                                 viewModel.rallarenSettingsRegistrationMobileNumberState,
                                                                 mobileError)).also {
                    // If it is visible (in other words, we should be part of this), then ensure it is set to true
                    viewModel.getRallarenProfile().mobileActive = true
                }
            } else {
                // A hidden mobile section counts as valid and leaves mobileActive unchanged; when
                // it is visible, mobileActive is set to true whatever the presenter returns.
                true
            }

            //If registering then receive terms and conditions checked is valid
            val isTermsAndConditionsChecked = if (viewModel.isRegisteredForRallaren.value == false) {
                // Only an explicit false registration value requires the terms checkbox.
                if (termsAndConditionsCheckbox.isChecked) {
                    presenter.setTermsAndConditionsTextColor(R.color.text_color_mid_grey)
                    // State lists match in order: a checked box gets the INFO colour, and the
                    // empty state set that follows matches every other state, so it must stay
                    // last.
                    val checkBoxColorsArray = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                    val checkBoxColorsList = intArrayOf(
                        ContextCompat.getColor(nonNullContext, ComponentState.INFO.colorRes),
                        ContextCompat.getColor(nonNullContext, R.color.check_box_state_unchecked)
                    )
                    val colorStateList = ColorStateList(checkBoxColorsArray, checkBoxColorsList)
                    CompoundButtonCompat.setButtonTintList(termsAndConditionsCheckbox, colorStateList)
                    true
                } else {
                    // The ERROR colour is applied both to the terms text and, through valueOf, to
                    // every state of the checkbox tint.
                    @ColorRes val colorRes = ComponentState.ERROR.colorRes
                    presenter.setTermsAndConditionsTextColor(colorRes)
                    val color = ContextCompat.getColor(nonNullContext, colorRes)
                    CompoundButtonCompat.setButtonTintList(termsAndConditionsCheckbox, ColorStateList.valueOf(color))
                    false
                }
            } else {
                // Reached when the registration value is true or null, so the terms checkbox is
                // not required here.
                true
            }

            // Place focus on the first invalid field in the scrollview
            when {
                // Only the first invalid field in the order nickname, email, mobile gets scrolled
                // to and focused.
                !isNicknameValid -> {
                    scrollAndRequestFocus(scrollView, nicknameStateContainerComponent, nicknameStateContainerComponent)
                }
                !isEmailValid -> {
                    scrollAndRequestFocus(scrollView, emailStateContainerComponent, emailStateContainerComponent)
                }
                !isMobilePhoneNumberValid -> {
                    scrollAndRequestFocus(scrollView, mobileNumberStateContainerComponent, mobileNumberStateContainerComponent)
                }
            }
            // The terms prompt is separate from field focus and can appear together with a field
            // scroll.
            if (!isTermsAndConditionsChecked) {
                interactionListener?.showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()
            }

            // Analytics for nickname
            if (!isNicknameValid) {
                errorsAnalytics.trackErrorAction(nicknameKey)
            }
            // Analytics for email
            if (!isEmailValid) {
                errorsAnalytics.trackErrorAction(emailKey)
            }
            // Analytics for phone number
            if (!isMobilePhoneNumberValid) {
                errorsAnalytics.trackErrorAction(mobileKey)
            }
            // Return whether or not the form is valid and the user can continue forward
            return isNicknameValid && isEmailValid && isMobilePhoneNumberValid && isTermsAndConditionsChecked
        }

        // Without a context no check runs and the form counts as invalid.
        return false
    }
}
