/*
 * Shows a searchable list of glossary terms and opens the details dialog for a chosen term.
 * onViewCreated wires the search view and presenter, then observes the shared view model: the
 * glossary feeds the presenter's adapter and a new selection redraws the rows. Search text goes
 * through the adapter's filter, and a chosen term is stored in the view model before navigating.
 * Fetching and list tracking run only on first creation, not after state restore.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionGlossaryListBinding
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.ui.views.CustomSearchViewListener
import com.norledex.tools.ui.viewBinding

/**
 * Fragment for transaction glossary term list
 */
class TransactionGlossaryListFragment : Fragment(R.layout.fragment_transaction_glossary_list), ChatBotContext, CustomSearchViewListener, TransactionGlossaryListPresenter.SelectTransactionGlossaryTermListener {

    /**
     * A new presenter is created in each onViewCreated, and onTextChanged and the term callback
     * use it, so they depend on the view having been created.
     */
    lateinit var contentPresenter: TransactionGlossaryListPresenter

    /**
     * Scoped to the activity so the details dialog reads the same instance and its selected term.
     */
    private val viewModel: TransactionGlossaryViewModel by activityViewModels {
        requireActivity().defaultViewModelProviderFactory
    }

    private val defaultPresenter: TransactionGlossaryListPresenter? by lazy {
        TransactionGlossaryListPresenter()
    }

    private val contentBinding: FragmentTransactionGlossaryListBinding by viewBinding { view ->
        FragmentTransactionGlossaryListBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the clear menu is not added.
        this.setHasOptionsMenu(true)
        this.contentPresenter = TransactionGlossaryListPresenter()
        this.contentBinding.let { binding ->
            binding.transactionGlossarySearchView.let { searchView ->
                searchView.queryHint = getString(R.string.transaction_glossary_search_hint)
                searchView.setSearchQueryHintTextColor(R.color.c_0BA3DB)
                searchView.setSearchQueryMaximumLength(R.integer.transaction_glossary_search_query_maximum_length)
                searchView.setSearchViewListener(this)
                searchView.clearFocus()
            }

            // The list, empty view and selection callback are handed over before initialize, then
            // the list copies the adapter's fast scroll setting.
            contentPresenter.let {
                binding.transactionGlossaryList.choiceMode = ListView.CHOICE_MODE_SINGLE
                it.listView = binding.transactionGlossaryList
                it.emptyView = binding.empty
                it.setSelectTransactionGlossaryTermListener(this)
                it.useCustomEmptyListHandler()
                it.initialize()
                it.listView.isFastScrollEnabled = it.getAdapter().isFastScrollEnabled
            }
        }

        viewModel.run {
            // Null values are skipped, so the adapter keeps its last glossary until a non-null one
            // arrives.
            this.getTransactionGlossary().observe(viewLifecycleOwner, { transactionGlossary ->
                transactionGlossary?.let { contentPresenter.getAdapter().setTransactionGlossary(it) }
            })

            this.getSelectedTransactionGlossaryItem().observe(viewLifecycleOwner, { item ->
                item?.let {
                    // Only redraws existing rows; the adapter's data is not replaced.
                    contentPresenter.getAdapter().notifyDataSetChanged()
                }
            })
        }

        requireBankingActivity().setupSupportActionbar(getString(R.string.transaction_glossary_title), MastheadNavigationType.BACK)

        // On recreation the return ends onViewCreated here, and the activity-scoped view model
        // outlives a configuration change, so its data stays available without a new fetch.
        savedInstanceState?.let {
            return
        } ?: run {
            viewModel.fetchTransactionGlossary()
            // An absent account type extra on the activity's intent is tracked as an empty string.
            requireBankingActivity().analyticsTrackingManager.transactionGlossaryPackage.trackTransactionGlossaryListState(
                    requireActivity().intent?.getStringExtra("KEY_ACCOUNT_TYPE") ?: ""
                )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.setupGenericToolbarMenu(R.menu.menu_clear, menu, inflater)
    }

    override fun onTextChanged(searchText: String?) {
        contentPresenter.getAdapter().let {
            // If the adapter has no terms yet, it is first filled from the view model's current
            // glossary, when there is one, so the filter has data to search.
            if (it.transactionGlossary.isEmpty()) {
                viewModel.getTransactionGlossary().value?.let { glossary -> it.setTransactionGlossary(glossary) }
            }
            it.filter.filter(searchText)
        }
    }

    override fun onTransactionGlossaryTermSelected(transactionGlossaryItem: TransactionGlossaryItem) {
        // Stored before navigating so the details dialog, reading the same view model, shows this
        // term.
        viewModel.updateSelectedTransactionGlossaryItem(transactionGlossaryItem)

        // With no NavController the screen stays, but the selection above and the tracking below
        // still happen.
        getNavController()?.let { navController ->
            navController.navigate(R.id.action_list_to_details)
        }
        requireBankingActivity().analyticsTrackingManager.transactionGlossaryPackage.trackTransactionGlossaryTermState(
            requireActivity().intent?.getStringExtra("KEY_ACCOUNT_TYPE") ?: "", transactionGlossaryItem.term.en)
    }

    /**
     * These callbacks belong to CustomSearchViewListener; this screen reacts only to text changes.
     */
    override fun onFocusChanged(isFocused: Boolean) {}

    override fun onActionDone(searchText: String?) {}

    override fun onActionCancel() {}
}
