/*
 * Shows an incoming money request's details so the user can fulfil or decline it, with the content
 * layout inflated inside a fixed button-bar frame. The fragment binds the activity-scoped view
 * model and a presenter into data binding, and sends account picks, decline reason, date changes,
 * cancel and submit to one of those two. While the view is started it collects two error states
 * and shows each problem set in a dialog once it has been consumed. When the dynamic-limit alert
 * is enabled, it shows the alert card, re-checks it on each change to the request details and
 * starts the dynamic-limits feature highlight. Otherwise it waits for a view-model flag before
 * starting the future-dated-transfer highlight.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.date.DateComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestDetailsBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Gets lowerNavigationBarUseCase through Hilt field injection, the dynamic-limits view model
 * through Koin's inject, and the request and error state as view models scoped to the activity.
 */
@AndroidEntryPoint
class RallarenFulfillMoneyRequestDetailsFragment : Hilt_RallarenFulfillMoneyRequestDetailsFragment() {

    /**
     * Holds the button-bar frame, whose root is the fragment's view; it is set in onCreateView,
     * and any read before that throws.
     */
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    /**
     * Holds the request layout, which is inflated straight into frameBinding.container, so it only
     * exists inside the frame.
     */
    lateinit var contentBinding: FragmentRallarenFulfillMoneyRequestDetailsBinding
    private val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()
    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase
    private val rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by inject()

    /**
     * Created on first access, which is the data-binding assignment in onViewCreated; the
     * presenter gets this fragment as well as the shared view model.
     */
    val presenter: RallarenFulfillMoneyRequestPresenter by lazy { PresenterImpl(fulfillMoneyViewModel, this) }
    /**
     * Lazy because requireActivity needs the fragment to be attached; it is first read inside
     * coroutines that start after the view exists.
     */
    private val featureHighlightRepository: FeatureHighlightRepository by lazy {
        FeatureHighlightRepositoryFactory.createRepository(
            requireActivity()
        )
    }

    private val errorsAnalytics: ErrorsAnalyticsTracking =
        BANKING.utilities.analyticsTrackingManager.errorsPackage

    /**
     * Passed to selectAccountFromList as the tag of the account picker that the user opened.
     */
    private val sourceTag = "from-account"

    /**
     * Called only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is not attached to container because the fragment manager adds the returned
        // root itself, while the content is attached to the frame's container right away.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        contentBinding =
            FragmentRallarenFulfillMoneyRequestDetailsBinding.inflate(
                inflater,
                frameBinding.container,
                true
            )

        // The profiling id is set only on a fresh creation, so a view recreated from saved state
        // keeps the id it had before.
        if (savedInstanceState == null) {
            fulfillMoneyViewModel.profilingId = METRIX.profile(false)
        }

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The view model is shared with the activity and outlives this fragment, so its state is
        // cleared on detach. Otherwise the next request opened in the same activity would start
        // with this one's account, date and amount. A configuration change keeps the state.
        if (activity?.isChangingConfigurations != true) {
            fulfillMoneyViewModel.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
        // start; the two child launches keep a slow dialog on one flow from blocking the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    rallarenErrorViewModel.fmrUiState.collectLatest { fmrErrorUiState ->
                        fmrErrorUiState.problems?.let { emtProblems ->
                            rallarenErrorViewModel.consumeFMRProblems()
                            ProblemsErrorDialogFragment.show(
                                emtProblems.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }

                launch {
                    rallarenErrorViewModel.receiveMoneyUiState.collectLatest { rcpErrorUIState ->
                        rcpErrorUIState.problems?.let { emtProblems ->
                            rallarenErrorViewModel.consumeReceiveMoneyProblems()
                            ProblemsErrorDialogFragment.show(
                                emtProblems.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }
            }
        }

        contentBinding.presenter = presenter
        // Without a lifecycle owner, LiveData used in the layout would not update the bound views.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = fulfillMoneyViewModel
        // The clicked view is handed to the presenter, which uses it for the decline-reason
        // navigation.
        contentBinding.rallarenFulfillMoneyDeclineReason.setOnClickListener(DebouncedOnClickListener {
            it.let { view ->
                presenter.toRallarenDeclineReason(view)
            }
        })

        contentBinding.rallarenFulfillMoneyMessage.editText
            .onFocusChangeListener = FocusChangeListener()
        contentBinding.rallarenFulfillMoneyAccount.setOnClickListener(DebouncedOnClickListener {
            presenter.selectAccountFromList(sourceTag)
        })

        // Stays empty when the details or the context are missing, so the submit button then has
        // no label.
        var continueText = ""

        // The details are read once per view creation; later changes to them do not change the
        // button label or the account setup.
        fulfillMoneyViewModel.fulfillMoneyTransferDetails.value?.let { details ->
            context?.resources?.let { resources ->
                if (details.isDeclined()) {
                    continueText =
                        resources.getString(R.string.rallaren_fulfill_money_button_decline)
                } else {
                    continueText =
                        resources.getString(R.string.rallaren_fulfill_money_button_continue)
                    // A new accounts view model, not tied to any scope, supplies the default
                    // SEND_MONEY account; this replaces the request's account each time the view
                    // is created.
                    val rallarenAccountsViewModel = RallarenAccountsViewModel()
                    val defaultAccount =
                        rallarenAccountsViewModel.getDefaultAccount(RallarenMoveMoneyType.SEND_MONEY)
                    details.setAccount(defaultAccount)

                    // With a single eligible account there is nothing to pick, so the account row
                    // is disabled and its action icon removed.
                    if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.SEND_MONEY)) {
                        contentBinding.rallarenFulfillMoneyAccount.apply {
                            isEnabled = false
                            setActionIconVisibility(View.GONE)
                        }
                    }
                }

                contentBinding.rallarenFulfillMoneyAccountContainer.setPrimaryDividerVisibility(
                    !details.isDeclined()
                )
            }
        }

        // The generator builds the frame model from the cancel and submit listeners and the label
        // chosen above; submit also passes the clicked view to the presenter.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyRequestDetailsFrame(
            DebouncedOnClickListener {
                presenter.cancel()
            },
            DebouncedOnClickListener {
                presenter.submit(it)
            },
            continueText
        )

        contentBinding.rallarenFulfillMoneyDate.setListener(object : DateComponent.Listener {
            // A null date from the component is ignored, so the view model keeps its previous
            // date.
            override fun onDateChanged(date: Date?) {
                date?.let {
                    fulfillMoneyViewModel.updateEmtTransferDate(it)
                }
            }
        })

        // The alert card's compose content is set only if the feature is enabled when the view is
        // created.
        if (fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) {
            contentBinding.rallarenDynamicLimitAlert.setContent {
                RallaRenOnTheSpotDynamicLimitsAlertCardView(
                    onReviewTransferLimitsAlertButtonClick = {
                        presenter.toRallarenDynamicLimits()
                    }
                )
            }
        }

        // The observer runs for the current value once the view is started, and again on every
        // change, such as picking another account.
        fulfillMoneyViewModel.fulfillMoneyTransferDetails.observe(
            viewLifecycleOwner,
            object : Observer<EmtTransferMoneyRequest?> {
                override fun onChanged(models: EmtTransferMoneyRequest?) {
                    if (fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) {
                        rallaRenDynamicLimitsViewModel.consume()
                        // The alert is already shown, e.g. after the user picked another account
                        if (contentBinding.rallarenDynamicLimitAlert.visibility == View.VISIBLE) {
                            // Missing details or a missing amount count as zero: 0.00 becomes
                            // BigDecimal 0.0 for the limit check.
                            val newTransferAmount = models?.amount ?: 0.00
                            fulfillMoneyViewModel.checkToShowDynamicLimitAlertCard(
                                transferAmount = newTransferAmount.toBigDecimal()
                            )
                        }
                        if (contentBinding.rallarenDynamicLimitFutureDatedAlert.visibility == View.VISIBLE) {
                            // reset date on account selection
                            fulfillMoneyViewModel.updateEmtTransferDate(Date())
                            // A null amount is stored as null here and not replaced by zero.
                            fulfillMoneyViewModel.emtTransferAmount.set(models?.amount?.toBigDecimal())
                            fulfillMoneyViewModel.shouldShowDynamicLimitAlertCardViewWhenFutureDate()
                        }
                    }
                }

            })

        // Only Success and Error are handled; every other state, null included, is ignored.
        fulfillMoneyViewModel.accountState.observe(
            viewLifecycleOwner,
            object : Observer<MoveMoneyAccountState?> {
                override fun onChanged(accountState: MoveMoneyAccountState?) {
                    when (accountState) {
                        is Success -> {
                            // The safe cast passes null when the model is not a
                            // MoveMoneyAccountDisplay.
                            fulfillMoneyViewModel.updateSelectedInteracAccount(
                                accountState.model as? MoveMoneyAccountDisplay
                            )
                        }

                        is Error -> {
                            errorsAnalytics.trackNonFatalError()
                            logError(
                                accountState.problems.toErrorHandler(),
                                requireActivity()
                            )
                        }

                        else -> {}
                    }
                }

            })

        // The masthead back action and the frame's cancel button both lead to presenter.cancel.
        val activity: BankingActivity = requireBankingActivity(this)
        val showLowerNavBar: Boolean = lowerNavigationBarUseCase()
        setupUpdatedSupportActionBar(
            activity = activity,
            lowerNavigationBar = showLowerNavBar,
            titleText = HtmlCompat.fromHtml(
                getString(R.string.rallaren_landing_title),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            onBack = {
                presenter.cancel()
            },
            mastheadNavigationType = MastheadNavigationType.DRAWER,
            secondaryButtonSmartSearchType = MastheadNavigationType.CLOSE
        )

        // The enabled branch watches the current highlight itself and handles both the
        // dynamic-limits id and the future-dated id. The else branch waits for the view model's
        // flag instead.
        if (fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) {
            // This is launched on the view's scope and suspends while the highlight is loaded,
            // so the activity is fetched only after loading.
            viewLifecycleOwner.lifecycleScope.launch {
                val override =
                    featureHighlightRepository.getFeatureHighlight(R.raw.feature_highlight_rallaren_dynamic_limits)
                val hostActivity = requireActivity()
                // If no highlight is loaded, nothing is created or observed.
                override?.let {
                    createFeatureHighlight(hostActivity, it)
                    startFeatureHighlight(hostActivity)

                    currentFeatureHighlight(hostActivity).observe(
                        viewLifecycleOwner,
                        Observer { featureHighlight ->
                            lifecycleScope.launch {
                                when (featureHighlight?.externalId) {
                                    "feature_highlight_rallaren_fulfill_money_request_details_future_dated_transfer" ->
                                        showFutureDatedCardHighlight(hostActivity)

                                    "feature_highlight_rallaren_dynamic_limits" ->
                                        showDynamicLimitAlertHighlight(hostActivity)

                                    else -> {}
                                }
                            }
                        })
                }
            }

        } else {
            startObservingFutureDatedCardViewHighlight()
        }
        // Sets the date to now on each view creation, after the listeners and observers above are
        // in place; a date chosen before the view was recreated is replaced.
        fulfillMoneyViewModel.updateEmtTransferDate(Date())

    }

    /**
     * Each true value starts a new highlight load, so the highlight can run more than once if the
     * flag turns true again.
     */
    private fun startObservingFutureDatedCardViewHighlight() {
        fulfillMoneyViewModel.shouldShowFutureDatedCardViewHighlight.observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    lifecycleScope.launch {
                        initializeFeatureHighlightFulfillMoney()
                    }
                }
            })
    }

    /**
     * Loads the future-dated-transfer highlight and, if one exists, creates and starts it for the
     * host activity.
     */
    private suspend fun initializeFeatureHighlightFulfillMoney() {
        val override =
            featureHighlightRepository.getFeatureHighlight(R.raw.feature_highlight_rallaren_fulfill_money_request_details_future_dated_transfer)
        val hostActivity = requireActivity()
        override?.let {
            createFeatureHighlight(hostActivity, it)
            startFeatureHighlight(hostActivity)

            // The observer is registered only when the alert is disabled; when it is enabled, the
            // observer in onViewCreated already handles this highlight id.
            if(!fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled()){
                currentFeatureHighlight(hostActivity).observe(
                    viewLifecycleOwner,
                    Observer { featureHighlight ->
                        lifecycleScope.launch {
                            if (featureHighlight?.externalId == "feature_highlight_rallaren_fulfill_money_request_details_future_dated_transfer")
                                showFutureDatedCardHighlight(hostActivity)
                        }
                    })
            }
        }
    }

    /**
     * Waits 500 ms, then points the running highlight at the future-dated transfer card.
     */
    private suspend fun showFutureDatedCardHighlight(activity: FragmentActivity) {
        delay(500)
        launchFeatureHighlight(
            activity,
            contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview
        )
    }
    /**
     * Waits 500 ms, then points the running highlight at the dynamic-limit alert card.
     */
    private suspend fun showDynamicLimitAlertHighlight(activity: FragmentActivity) {
        delay(500)
        launchFeatureHighlight(
            activity,
            contentBinding.rallarenDynamicLimitAlert
        )
    }
}
