/*
 * Wires a list of help topics into the sheet and loads them through the fragment's view model,
 * whose questions live data feeds the adapter and shows or hides the empty message. The boolean
 * argument set by newInstance picks which list the view model loads; a load is asked for only on a
 * first creation or when the view model holds no list yet. Row taps come back through the holder's
 * click listener to onViewHolderItemClicked, which hands the link to another app.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.modules.accounts.adapters.TransactionQuestionHolder
import com.norledex.app.modules.accounts.holders.models.LinkItems
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The questions about transactions: a bottom sheet listing help topics (from the questions
 * document, one list for deposit accounts and one for the other accounts); a tapped topic opens
 * its page.
 */
@AndroidEntryPoint
class TransactionsQuestionsFragment : Hilt_TransactionsQuestionsFragment(),
    TransactionQuestionHolder.ItemClickListener {

    /**
     * Scoped to this fragment, so a loaded list outlives a configuration change while the fragment
     * stays.
     */
    private val viewModel: TransactionsQuestionsViewModel by viewModels()

    /**
     * Lives as long as the fragment instance, so each newly created view reattaches the same
     * adapter and its current rows.
     */
    private val adapter = QuestionsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.transactions_questions_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        val empty = view.findViewById<View>(R.id.transactions_questions_empty)
        view.findViewById<View>(R.id.transactions_questions_close).setOnClickListener { dismiss() }

        // Tied to the view lifecycle, so updates stop with the view, and a recreated view gets the
        // latest list again.
        viewModel.questions.observe(viewLifecycleOwner) { items ->
            adapter.submit(items)
            // An empty list shows the empty message instead of a blank sheet; any rows hide it.
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        // After a rotation with a list already held, nothing reloads; a restored screen whose view
        // model has no value yet loads again.
        if (savedInstanceState == null || viewModel.questions.value == null) {
            // requireArguments throws when the fragment was built without newInstance; a missing
            // key reads as false, the other accounts' list.
            viewModel.loadQuestions(requireArguments().getBoolean(ARG_IS_DEPOSIT_ACCOUNT))
        }
    }

    /** Opens the page of the tapped question. */
    override fun onViewHolderItemClicked(view: View, linkUrl: String) {
        // A topic with no link does nothing when tapped.
        if (linkUrl.isEmpty()) {
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
        } catch (e: ActivityNotFoundException) {
            // With no app to open the link, the tap is only logged and the sheet stays as it is.
            Timber.w(e, "No activity opens %s", linkUrl)
        }
    }

    /** The rows of the questions; each row is one text view. */
    private class QuestionsAdapter(
        private val clickListener: TransactionQuestionHolder.ItemClickListener,
    ) : RecyclerView.Adapter<TransactionQuestionHolder>() {

        private var items: List<LinkItems> = emptyList()

        /**
         * Replaces the whole list and redraws every row, with no comparison of old and new items.
         */
        fun submit(newItems: List<LinkItems>) {
            items = newItems
            notifyDataSetChanged()
        }

        /**
         * Inflated against the parent for its layout parameters but not attached, since the
         * RecyclerView attaches rows itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionQuestionHolder =
            TransactionQuestionHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_transaction_question_row, parent, false),
                clickListener,
            )

        override fun onBindViewHolder(holder: TransactionQuestionHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * The key shared by newInstance, which writes it, and onViewCreated, which reads it.
         */
        private const val ARG_IS_DEPOSIT_ACCOUNT = "ARG_IS_DEPOSIT_ACCOUNT"

        /** The questions of deposit accounts when [isDepositAccount], else those of the other accounts. */
        fun newInstance(isDepositAccount: Boolean): TransactionsQuestionsFragment =
            TransactionsQuestionsFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_DEPOSIT_ACCOUNT, isDepositAccount) }
            }
    }
}
