/*
 * Shows the payee list from a BillPaymentViewModel in a ListView. onCreateView inflates the data
 * binding, and onViewCreated builds the adapter, wires the delete button and header accessibility,
 * and observes the view model for data. Each payees emission replaces the adapter contents,
 * toggles the empty-state stub, and rebuilds the row click listener from the new list. A
 * payeeSelected emission checks that payee's row and scrolls to it. The host context must
 * implement PayeeActionListener; it is held from onAttach until onDetach.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norledex.app.databinding.FragmentMovemoneyPayeeListBinding
import com.norledex.app.modules.movemoney.billpayments.viewmodels.BillPaymentViewModel
import com.norledex.ebanking.models.Payee
import com.norledex.tools.extensions.observe
import com.pcfinancial.mobile.R
import delegates.ViewModelDelegate
import adapters.PayeesAdapter
import listeners.HeaderAccessibilityDelegate
import listeners.PayeeClickListener
import listeners.PayeeItemClickListener

open class PayeesFragment : Fragment() {
    /**
     * Set in onCreateView; onViewCreated reads it, so it depends on that lifecycle order.
     */
    private lateinit var contentBinding: FragmentMovemoneyPayeeListBinding
    private lateinit var listView: ListView
    private lateinit var payeesAdapter: PayeesAdapter
    private var listener: PayeeActionListener? = null

    /**
     * The same listener class serves both rows and the delete button, told apart only by the 0 or
     * 1 passed here.
     */
    private val itemClickListener: View.OnClickListener = PayeeClickListener(this, 0)
    private val deleteClickListener: View.OnClickListener = PayeeClickListener(this, 1)

    private val viewModelDelegate = ViewModelDelegate(BillPaymentViewModel::class.java)
    val viewModel: BillPaymentViewModel by viewModelDelegate

    /**
     * Contract the host implements; every callback accepts a null payee.
     */
    interface PayeeActionListener {
        fun onEditPayee(payee: Payee?)
        fun onDeletePayee(payee: Payee?)
        fun onPayPayee(payee: Payee?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payeesAdapter = PayeesAdapter(R.layout.row_component_payee_list_item).apply {
            clickListener = itemClickListener
        }
        listView = view.findViewById(android.R.id.list)
        listView.adapter = payeesAdapter
        // The delete view may be null, so its listener and accessibility label are set only when
        // it exists.
        val deleteView: View? = contentBinding.payeeDelete
        deleteView?.let {
            deleteView.setOnClickListener(deleteClickListener)
            deleteView.contentDescription = getString(R.string.billpayment_editpayee_button_accessibility_delete)
        }
        // The adapter position of the selected payee drives both the checked state and the scroll,
        // so the adapter must already hold that payee.
        observe(viewModel.payeeSelected, viewLifecycleOwner) { payee: Payee ->
            val position = payeesAdapter.getPosition(payee)
            listView.setItemChecked(position, true)
            listView.smoothScrollToPosition(position)
        }
        // The whole list is cleared and refilled on each emission, then the adapter is notified
        // once.
        observe(viewModel.payees, viewLifecycleOwner) { payees: ArrayList<Payee> ->
            payeesAdapter.items.clear()
            payeesAdapter.items.addAll(payees)
            payeesAdapter.notifyDataSetChanged()
            if (payees.isEmpty()) {
                contentBinding.stubNoPayees.root.visibility = View.VISIBLE
                // Headings use INVISIBLE rather than GONE, so they keep their layout space while
                // the empty stub shows.
                contentBinding.headings.visibility = View.INVISIBLE
            } else {
                contentBinding.headings.visibility = View.VISIBLE
                contentBinding.stubNoPayees.root.visibility = View.GONE
                // Rebuilt with this emission's list, so row clicks resolve against the data
                // currently shown.
                listView.onItemClickListener = PayeeItemClickListener(this@PayeesFragment, payees)
            }
        }
        contentBinding.header?.run {
            accessibilityDelegate = HeaderAccessibilityDelegate(this@PayeesFragment, this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement PayeeActionListener.
        listener = context as PayeeActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movemoney_payee_list, container, false)
        // Ties the binding to the view lifecycle, so bound LiveData stops updating when the view
        // is destroyed.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.viewModel = viewModel
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        listener = null
    }
}
