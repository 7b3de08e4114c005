/*
 * Base fragment for a transaction form. It inflates a data-bound layout holding a currency field,
 * a start date, a frequency picker, a frequency-end picker and up to two receiver components, then
 * wires their listeners in onViewCreated. The two date listeners keep the start and end dates
 * consistent, and both derive an end date from the frequency and start date through
 * TransactionBusiness. Payees flow from the shared BillPaymentViewModel's LiveData into the first
 * receiver. The host context must implement Listener, which onAttach enforces, and reset tells the
 * host before clearing the form.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView
import com.norledex.app.databinding.FragmentTransactionDetailsBinding
import com.norledex.app.modules.movemoney.billpayments.viewmodels.BillPaymentViewModel
import com.norledex.ebanking.models.Payee
import com.norledex.framework.views.component.BaseComponentView
import com.norledex.framework.views.component.DateComponent
import com.norledex.framework.views.component.DateComponentView
import com.norledex.tools.extensions.observe
import com.pcfinancial.mobile.R
import business.TransactionBusiness
import java.util.Calendar
import java.util.Date
import listeners.FrequencyChangeListener
import listeners.ToolbarButtonListener
import delegates.ViewModelDelegate
import services.AppServiceLocator

abstract class TransactionDetailsFragment<T, M> : Fragment() {
    private val viewModelDelegate: ViewModelDelegate<BillPaymentViewModel> =
        ViewModelDelegate(BillPaymentViewModel::class.java)
    val viewModel: BillPaymentViewModel by viewModelDelegate
    /**
     * Set in onAttach from the host context, which either succeeds or throws, so it is null only
     * before attachment.
     */
    var listener: Listener<T>? = null

    /**
     * Assigned in onCreateView; every listener below reads it, so none of them may fire before the
     * view exists or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var contentBinding: FragmentTransactionDetailsBinding
    var negativeButton: Button? = null

    /**
     * Both frequency listeners are the same class built with this fragment and a different integer
     * argument.
     */
    val frequencyListener: FrequencyComponentView.Listener = FrequencyChangeListener(this, 0)
    val frequencyEndListener: FrequencyEndComponentView.ScrollListener = FrequencyChangeListener(this, 1)

    val dateListener: DateComponent.DateListener = object : DateComponent.DateListener {
        override fun getMaxDate(component: DateComponent): Date {
            AppServiceLocator.getInstance().configuration
            // Upper bound for the start date: if today is day D of year Y, the latest pickable
            // start is day D of year Y+5.
            val calendar = Calendar.getInstance()
            // dates can be picked up to five years ahead
            calendar.add(Calendar.YEAR, 5)
            return calendar.time
        }

        override fun onDateSelected(view: BaseComponentView, date: Date) {
            contentBinding.dateComponent.date = date
            val frequencyEndComponent = contentBinding.frequencyEndComponent
            // The end date is recalculated from the current frequency and the new start date only
            // when the end component's scroll view is disabled; otherwise the existing end date is
            // kept.
            if (frequencyEndComponent.isScrollViewDisabled) {
                val endDate = TransactionBusiness.shouldChangeFrequencyEndDate(
                    contentBinding.frequencyComponent.frequency,
                    date
                )
                frequencyEndComponent.dateComponentView?.setDate(endDate)
            }
        }

        override fun getMinDate(component: DateComponent): Date {
            // Start dates cannot be earlier than the current moment.
            return Date()
        }

        override fun getPickerFragmentManager(): FragmentManager {
            // Pickers are shown through the child fragment manager, so they belong to this
            // fragment.
            return childFragmentManager
        }
    }

    val endDateListener: DateComponentView.DateListener = object : DateComponentView.DateListener {
        override fun getMaxDate(view: DateComponentView): Date? {
            // A null maximum leaves the end date without an upper limit.
            return null
        }

        override fun getMinDate(view: DateComponentView): Date {
            // The earliest end date comes from the same TransactionBusiness call used when the
            // start date changes, so it tracks both the chosen frequency and the start date.
            return contentBinding.frequencyComponent.frequency.let {
                TransactionBusiness.shouldChangeFrequencyEndDate(
                    it,
                    contentBinding.dateComponent.date
                )
            }
        }

        override fun getPickerFragmentManager(): FragmentManager {
            return childFragmentManager
        }

        override fun onDateSelected(sender: BaseComponentView, date: Date) {
            contentBinding.frequencyEndComponent.apply {
                setDate(date)
                setEndDateSelected(true)
            }
        }
    }

    interface Listener<T> {
        fun onItemSelected(item: T)
        fun onReset()
        fun onPayeeSelected(payee: Payee)
    }

    open fun reset() {
        // The host is told first, then the form fields are cleared; a null listener just skips the
        // callback.
        listener?.onReset()
        resetContent()
    }

    fun resetContent() {
        contentBinding.currencyComponent.clearValue()
        // The start date is cleared and its minimum is reset to now, so the picker reopens on
        // today.
        contentBinding.dateComponent.apply {
            selectedDate = null
            minDate = Date()
            showDate(minDate)
        }
        contentBinding.frequencyComponent.apply {
            // Hidden frequency and frequency-end components are left untouched; visible ones
            // return to the first spinner entry and the first radio option.
            if (isVisible) {
                frequencySpinner.setSelection(0)
            }
        }
        contentBinding.frequencyEndComponent.apply {
            if (isVisible) {
                dateComponentView?.resetDate()
                endDateRadio?.clearValue()
                onClick(firstRadio)
                // Re-enabling the scroll view stops dateListener from recalculating the end date
                // on the next start-date pick.
                isScrollViewDisabled = false
            }
        }
        contentBinding.firstComponent?.let {
            it.clear()
        }
        contentBinding.secondComponent?.let {
            it.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transaction_details,
            container,
            false
        )
        // Tying the binding to the view lifecycle rather than the fragment stops LiveData-driven
        // bindings from updating a destroyed view after onDestroyView.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.dateComponent.apply {
            setDatePickerOverrideTitle(getString(R.string.select_date))
            setDateListener(dateListener)
        }
        contentBinding.frequencyComponent.apply {
            setListener(frequencyListener)
            // The frequency component keeps the end component as its endView; the end component
            // starts hidden.
            endView = contentBinding.frequencyEndComponent
        }
        contentBinding.frequencyEndComponent.apply {
            setScrollListener(frequencyEndListener)
            visibility = View.GONE
            getDateComponent()?.setDateListener(endDateListener)
        }

        // Subclasses set up each receiver only when the layout has it; a layout without one skips
        // the call.
        contentBinding.firstComponent?.let {
            setupFirstReceiver(it)
        }

        contentBinding.secondComponent?.let {
            setupSecondReceiver(it)
        }

        negativeButton = view.findViewById(R.id.negative)
        contentBinding.toolbar.apply {
            // Both toolbar buttons share ToolbarButtonListener and are told apart by the integer
            // argument.
            setButtonClickListener(R.id.positive, ToolbarButtonListener(this@TransactionDetailsFragment, 0))
            setButtonClickListener(R.id.negative, ToolbarButtonListener(this@TransactionDetailsFragment, 1))
        }

        viewModel.run {
            // Whenever the payee list changes, the first receiver gets the raw list together with
            // the view model's options built from the context; both observers stop with the view
            // lifecycle.
            observe(payees, viewLifecycleOwner) { payees ->
                contentBinding.firstComponent?.let {
                    val payeeUiModels = viewModel.getPayeeOptions(requireContext())
                    it.setPayees(payees, payeeUiModels)
                }
            }
            observe(selectedPayee, viewLifecycleOwner) {
                setFirstPayee(it)
            }
        }
    }

    fun setFirstPayee(payee: Payee?) {
        // A null payee is ignored, keeping whatever the first receiver already shows; nothing
        // happens when the layout has no first receiver.
        contentBinding.firstComponent?.let { component ->
            payee?.let {
                component.payee = it
            }
        }
    }

    abstract fun setupContent()
    abstract fun setupFirstReceiver(component: ReceiverComponentView?)
    abstract fun setupSecondReceiver(component: ReceiverComponentView?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because of type erasure the cast checks only the Listener interface, not T; a host
        // without the interface fails attachment with the rethrown message.
        listener = try {
            context as Listener<T>
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity does not Implement TransactionDetailsFragment.Listener. Please implement the listener.")
        }
    }
}
