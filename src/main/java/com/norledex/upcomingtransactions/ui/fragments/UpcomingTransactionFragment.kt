/*
 * Shows upcoming banking transactions with a category filter, a failed-transactions banner, and
 * entry points to add transactions or start a stop-payment flow. onViewCreated asks the view model
 * to load data. Two collectors started in init turn each emitted state into view visibility,
 * adapter contents, analytics and navigation. The selected category is first read from the
 * activity intent in onCreate. It is then replaced by results from the filter screen and is passed
 * both to the view model and to the details navigation.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.data.StopPaymentUseCase
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.HeaderItemDecoration
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentUpcomingTransactionsBinding
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionListener
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionsRecyclerViewAdapter
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class UpcomingTransactionFragment : Hilt_UpcomingTransactionFragment() {
    @Inject
    lateinit var apiErrorsRepository: APIErrorsRepository

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    @Inject
    lateinit var stopPaymentUseCase: StopPaymentUseCase

    private val analyticsTracking = UpcomingTransactionAnalyticsTracking()
    /**
     * Assigned in onCreateView, so it is only usable once the view exists.
     */
    private var binding: FragmentUpcomingTransactionsBinding by viewBinding()

    /**
     * The click lambda reads category when it runs, so details open with the filter selected at
     * that moment, not the one at construction.
     */
    private val transactionsAdapter = UpcomingTransactionsRecyclerViewAdapter(
        UpcomingTransactionListener { transactionId ->
            findNavController().navigate(
                UpcomingTransactionFragmentDirections.actionOpenTransactionDetails(
                    transactionId,
                    category))
        })

    private val appBoyLogger by appBoyLogger()

    private val errorAnalytics: ErrorsAnalyticsTracking by lazy {
        BANKING.getUtilities().getAnalyticsTrackingManager().errorsPackage
    }

    private val drawerItemRules: DrawerItemRules = BANKING.getRules().getDrawerItemRules()

    internal val viewModel by viewModels<UpcomingTransactionsViewModel>(
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * Starts as ANY. onCreate overwrites it from the intent, and the "filter" result listener
     * overwrites it again.
     */
    internal var category: TransactionCategory = TransactionCategory.ANY

    // Both collectors are started with the fragment and only run while it is resumed.
    init {
        // These are launched on the fragment's lifecycleScope, not the view's. By the time the
        // fragment is resumed, onCreateView has already set binding.
        lifecycleScope.launchWhenResumed {
            viewModel.transactionsState.collect { state ->
                when (state) {
                    is EmptyState -> {
                        binding.loading.isVisible = false
                        binding.empty.isVisible = true
                    }
                    is ErrorState -> {
                        binding.loading.isVisible = false
                        binding.empty.isVisible = true
                        // Only a non-blank action is tracked, once under the module key and once
                        // as an error event, and is also recorded in the API errors repository.
                        if (!state.problems.action.isNullOrBlank()) {
                            analyticsTracking.trackUpcomingTransactionState(
                                state.problems.action,
                                key = AnalyticsKey.MODULE_KEY)
                            analyticsTracking.trackUpcomingTransactionState(
                                "Manage transactions error ${state.problems.action}",
                                eventsName = AnalyticsConstants.ANALYTICS_ERROR_EVENTS)
                            apiErrorsRepository.addApiError(state.problems.action)
                        }
                        // The problem dialog opens only when there is at least one problem,
                        // whether or not an action was present.
                        state.problems.takeIf { !it.isEmpty() }
                            ?.let { UpcomingTransactionFragmentDirections.actionProblemDialog(it) }
                            ?.let { findNavController().navigate(it) }
                    }
                    is FilterChangeState -> {
                        // Only the label changes here; the list is left as it is.
                        binding.filter.text = getString(state.resId)
                    }
                    is TransactionState -> {
                        binding.loading.isVisible = false
                        binding.empty.isVisible = false
                        binding.filter.isEnabled = true
                        binding.list.isVisible = true
                        transactionsAdapter.submitList(state.list)
                        // The event fires for empty and multi-item lists and is skipped only when
                        // exactly one transaction is shown.
                        if (state.list.size != 1) {
                            appBoyLogger.logCustomAppBoyEvent("ManageUpcomingTransactionsLoaded")
                        }
                    }
                    is InitialState -> {
                        // InitialState is matched against the two EBankingInitialState values.
                        // TRANSACTIONS shows the spinner and locks the filter, and
                        // FAILED_TRANSACTIONS hides the banner until results arrive.
                        when (state) {
                            EBankingInitialState.TRANSACTIONS -> {
                                binding.loading.isVisible = true
                                binding.filter.isEnabled = false
                                binding.list.isVisible = false
                            }
                            EBankingInitialState.FAILED_TRANSACTIONS -> {
                                binding.failedTransactionsBannerCardView.isVisible = false
                            }
                        }
                    }
                    is FetchFailedTransactionsSuccessState -> {
                        if (state.failedTransactions.isEmpty()) {
                            binding.failedTransactionsBannerCardView.isVisible = false
                        } else {
                            // The title string is chosen by count: one failed transaction uses the
                            // single string, and three use the multiple string formatted with 3.
                            val failedTransactionCountTitle = if (state.failedTransactions.size == 1) R.string.single_failed_transaction else R.string.multiple_failed_transactions
                            val failedTransactionsTitle = String.format(Locale.getDefault(),getString(failedTransactionCountTitle),state.failedTransactions.size)
                            binding.failedTransactionsBannerTextView.text = failedTransactionsTitle

                            // A single failure shows a minus sign followed by its amount,
                            // formatted with "$" and two fraction digits. Several failures show a
                            // resource string built around the view_detail text instead of a
                            // total.
                            binding.failedTransactionAmountCurrencyTextView.text =
                                if (state.failedTransactions.size == 1) {
                                    StringBuilder("-").append(
                                        state.failedTransactions[0].amount.toCurrencyString("$",fractionDigits = 2))
                                } else {
                                    StringBuilder(
                                        requireContext().getStringRes(
                                            stringId = R.string.f_load_account_balance_multiple_currencies_stub,
                                            context = requireContext().getString(R.string.view_detail),
                                            memorize = true))
                                }
                            // The banner becomes visible only after both text views are filled.
                            binding.failedTransactionsBannerCardView.isVisible = true
                        }
                    }
                    is FetchFailedTransactionsErrorState -> {
                        // Here problems can be null, so the safe call skips the dialog both for
                        // null and for an empty value.
                        binding.failedTransactionsBannerCardView.isVisible = false
                        state.problems?.takeIf { !it.isEmpty() }
                            ?.let { UpcomingTransactionFragmentDirections.actionProblemDialog(it) }
                            ?.let { findNavController().navigate(it) }
                    }
                }
            }
        }

        // A success navigates to details using the transaction id and fromType carried by the
        // state, not the current filter category.
        lifecycleScope.launchWhenResumed {
            viewModel.failedTransactionsState.collect { state ->
                when (state) {
                    is GetFailedTransactionsSuccessState -> {
                        findNavController().navigate(
                            UpcomingTransactionFragmentDirections.actionOpenTransactionDetails(
                                state.transactionId,
                                state.fromType))
                    }
                    is GetFailedTransactionsErrorState -> {
                        state.problems?.takeIf { !it.isEmpty() }
                            ?.let { UpcomingTransactionFragmentDirections.actionProblemDialog(it) }
                            ?.let { findNavController().navigate(it) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to ANY when the "filter_category" extra is missing or is not a
        // TransactionCategory.
        category = requireActivity().intent.getSerializableExtra("filter_category") as? TransactionCategory ?: TransactionCategory.ANY
        // The landing event is tracked only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            analyticsTracking.trackUpcomingTransactionLandingState()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(
            R.menu.menu_upcoming_transactions,
            menu,
            menuInflater)
        // The chat item is removed whenever this build resource flag is true.
        if (requireActivity().resources.getBoolean(R.bool.build_variant_cibc)) {
            menu.removeItem(R.id.menu_item_chat)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUpcomingTransactionsBinding.inflate(inflater, container, false)
        // Stored before returning, so later lifecycle callbacks and collectors can reach the
        // views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the view is created, including after returning from another screen.
        appBoyLogger.logCustomAppBoyEvent("ManageTransactionsLandingPageCampaign")

        setHasOptionsMenu(true)

        binding.list.adapter = transactionsAdapter
        binding.list.addItemDecoration(
            DividerItemDecoration(
                binding.list.context,
                DividerItemDecoration.VERTICAL))
        // The sticky header is computed per position, and positions outside the adapter list yield
        // no header. Items that are not EBankingTransaction pass null to getTransactionHeader.
        binding.list.addItemDecoration(
            HeaderItemDecoration(
                parent = binding.list,
                sticky = true) { position ->
                if (position < transactionsAdapter.list.size && position >= 0) {
                    viewModel.getTransactionHeader(
                        (transactionsAdapter.list[position] as? EBankingTransaction)?.dateOrDue?.formatRelative(
                            requireContext()))
                } else null
            })
        binding.filter.text = getString(category.resId)
        binding.filter.setOnClickListener {
            findNavController().navigate(UpcomingTransactionFragmentDirections.actionShowFilter())
        }
        binding.addTransaction.setOnClickListener {
            findNavController().navigate(UpcomingTransactionFragmentDirections.actionAddTransactions())
        }
        // The stop-payment button is shown and wired only when the use case returns true.
        // Otherwise it keeps its layout default.
        if (stopPaymentUseCase.invoke()) {
            binding.stopPayments.isVisible = true
            binding.stopPayments.setOnClickListener {
                // Inside apply, this is the StopPaymentLog value, used both as the log tag and as
                // the argument passed to the landing intent.
                StopPaymentLog.SINGLE_STOP_PAYMENT_FLOW.apply {
                    CibcLog.v(this, "start stop payment flow from Manage EBanking transactions")
                    (requireActivity() as BaseActivity).startActivity(
                        StopPaymentLandingActivity.intent(
                            requireContext(),
                            Records.TYPE_EBANK,
                            this))
                }
            }
        }
        binding.failedTransactionsBannerCardView.setOnClickListener {
            findNavController().navigate(
                UpcomingTransactionFragmentDirections.actionUpcomingTransactionFragmentToFailedCancelledTransactionsFragment())
        }

        // The filter screen returns its choice under "filterValue". A missing or mistyped value
        // resets the filter to ANY, and the list is reloaded with that category.
        setFragmentResultListener("filter") { key, bundle ->
            category = bundle["filterValue"] as? TransactionCategory
                    ?: TransactionCategory.ANY
            binding.filter.text = getString(category.resId)
            viewModel.getTransactions(category)
        }

        requireBankingActivity().setupUpdatedSupportActionBar(lowerNavigationBarUseCase(),
            getString(R.string.title_upcoming_transactions),
            toolbarLeftNavigationType = MastheadNavigationType.DRAWER,
            lowerNavigationBarLeftNavigationType = MastheadNavigationType.BACK)

        // Transactions are requested on every view creation with the current category.
        viewModel.getTransactions(category)
        // Failed transactions are fetched only when both drawer rules return true; otherwise the
        // banner is never populated.
        if (drawerItemRules.isRallaRenRegistered() && drawerItemRules.hasRallaRenFeature()) {
            viewModel.getFailedTransactions()
        }
    }
}
