/*
 * Shows a bottom sheet that explains the fees charged on the account details view model's active
 * transaction. When the account has the service-charge breakdown capability and the transaction
 * carries a breakdown, it builds one row per fee, formats each amount as a deduction and hands the
 * rows to a list presenter bound to the recycler view. Otherwise it only reports overdraft-fee
 * analytics with the transaction's tag. Both view models come from the hosting activity, which
 * must also implement the listener that receives the analytics calls and the fee link URL.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionFeeTransparencyInfoBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter
import com.norledex.app.modules.accounts.presenters.FeeTransparencyServiceChargeBreakdownListPresenter
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionTags
import com.norledex.ebanking.types.Capabilities
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.ViewModelProviders
import java.math.BigDecimal
import java.util.ArrayList

class FeeTransparencyBottomSheet : BaseBottomSheetDialogFragment() {

    private var accountDetailsViewModel: AccountDetailsViewModel? = null
    private var accountViewModel: AccountViewModel? = null
    lateinit var contentBinding: FragmentTransactionFeeTransparencyInfoBinding
    /**
     * Set in onAttach from the host context; it receives the analytics events and the fee link
     * URL.
     */
    internal var listener: FeeTransparencyListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FeeTransparencyListener; with any other context this cast throws
        // ClassCastException when the sheet attaches.
        listener = context as FeeTransparencyListener
    }

    override fun onAttachViewModels() {
        activity?.let {
            // These are activity-scoped, so the sheet reads the same instances the account screens
            // use; if the fragment has no activity, both stay null and onViewCreated returns
            // early.
            accountDetailsViewModel = ViewModelProviders.of(it).get(AccountDetailsViewModel::class.java)
            accountViewModel = ViewModelProviders.of(it).get(AccountViewModel::class.java)
        }
    }

    override fun getFrameBindingDataModel() =
        BaseBottomSheetDialogBuilder()
            .setDragBarDescription(getString(R.string.accessibility_move_money_slide_up_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setCloseButtonVisible(View.GONE)
            .setDividerVisibility(View.GONE)
            .create()

    override fun shouldShowFullWidth() = false

    override fun getActiveSlideUpFragmentName() = "FeeTransparencyBottomSheet"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class builds the sheet frame, and the fee content is inflated into it and
        // attached at once, so contentBinding exists before onViewCreated uses it.
        contentBinding =
            FragmentTransactionFeeTransparencyInfoBinding.inflate(
                inflater,
                view as ViewGroup,
                true
            )
        return view.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.dataModel = accountDetailsViewModel

        val feeTransactionRecyclerView = contentBinding.serviceChargeFeeList
        // Without the details view model nothing below runs: no list, no analytics and no click
        // handler on the fee link.
        val model = accountDetailsViewModel ?: return
        val transaction = model.activeTransaction
        val account = accountViewModel?.accountMutableLiveData?.value
        val serviceChargeBreakdown =
            transaction?.serviceChargeBreakdown

        val presenter = FeeTransparencyBottomSheetPresenter(context)

        contentBinding.presenter = presenter

        // The itemised list needs both the account capability and a non-null breakdown; if either
        // is missing, the sheet falls back to overdraft analytics.
        if (account?.hasCapability(Capabilities.SERVICE_CHARGE_BREAKDOWN) == true && serviceChargeBreakdown != null) {
            val items = ArrayList<TitleSubtitleValueData>()
            val breakdown = transaction?.serviceChargeBreakdown
            val monthlyFee = breakdown?.monthlyFee
            val recordKeepingFee = breakdown?.recordKeepingFee
            val transactionFee = breakdown?.transactionsFee
            val cappedMonthlyFee = breakdown?.cappedMonthlyFee

            // compareTo yields -1, 0 or 1, and a null fee yields null, so a row is added only for
            // a present fee of zero or more; a fee of -2.00 gives -1 and is skipped.
            if (monthlyFee?.compareTo(BigDecimal.ZERO) in 0..Int.MAX_VALUE) {
                items.add(
                    TitleSubtitleValueData.Builder()
                        .setTitle(R.string.fee_transparency_fee_type_monthly_fee)
                        .setValue(formatAmount(breakdown?.monthlyFee))
                        .setInfoButtonVisibility(View.GONE)
                        .build()
                )
            }

            if (transactionFee?.compareTo(BigDecimal.ZERO) in 0..Int.MAX_VALUE) {
                items.add(
                    TitleSubtitleValueData.Builder()
                        .setTitle(R.string.fee_transparency_fee_type_transaction_fee)
                        .setValue(formatAmount(breakdown?.transactionsFee))
                        .setInfoButtonVisibility(View.GONE)
                        .build()
                )
            }

            if (cappedMonthlyFee?.compareTo(BigDecimal.ZERO) in 0..Int.MAX_VALUE) {
                items.add(
                    TitleSubtitleValueData.Builder()
                        .setTitle(R.string.fee_transparency_fee_type_capped_monthly_fee)
                        .setValue(formatAmount(breakdown?.cappedMonthlyFee))
                        .setInfoButtonVisibility(View.GONE)
                        .build()
                )
            }

            // Unlike the other fees, this row is always added; a null record-keeping fee shows the
            // not-available text from formatAmount.
            items.add(
                TitleSubtitleValueData.Builder()
                    .setTitle(R.string.fee_transparency_fee_type_record_keeping_fee)
                    .setValue(formatAmount(breakdown?.recordKeepingFee))
                    .setInfoButtonVisibility(View.GONE)
                    .build()
            )

            // This shadows the outer presenter inside this branch only; the link handler below
            // still uses the bottom sheet presenter.
            val presenter =
                FeeTransparencyServiceChargeBreakdownListPresenter(context, items)
            presenter.setRecyclerView(feeTransactionRecyclerView)
            presenter.initialize()

            listener?.trackServiceFeeBreakdownAnalytics()
        } else {
            // getTag receives the possibly null active transaction, because this branch is also
            // taken when there is no transaction.
            listener?.trackOverdraftFeeAnalytics(presenter.getTag(transaction))
        }

        contentBinding.transactionFeeLink.setOnClickListener {
            // The URL is resolved on each tap from the transaction captured when the view was
            // created.
            listener?.onFeeLinkClickAction(presenter.getLink(transaction))
        }
    }

    /**
     * Turns a fee into display text. A null value gives the not-available string, and a positive
     * value gets a "- " prefix so it reads as a deduction. Zero or negative values are formatted
     * with no prefix; for example, 12.50 becomes "- " plus the formatted 12.50, while 0 is shown
     * as is.
     */
    private fun formatAmount(value: BigDecimal?): CharSequence {
        return if (value == null) {
            SERVICES.format.getFormattedNotAvailableString()
        } else {
            // Positive fees are shown as deductions
            if (accountViewModel?.accountMutableLiveData?.value!!.isUSDAccount) {
                if (value.compareTo(BigDecimal.ZERO) > 0) {
                    "- ${CurrencyUtils.formatCurrencyForCrossBorder(value, "USD")}"
                } else {
                    CurrencyUtils.formatCurrencyForCrossBorder(value, "USD")
                }
            } else {
                if (value.compareTo(BigDecimal.ZERO) > 0) {
                    "- ${CurrencyUtils.formatCurrency(value)}"
                } else {
                    CurrencyUtils.formatCurrency(value)
                }
            }
        }
    }

    /**
     * Implemented by the host activity. Each view creation with a details view model calls one
     * tracking method, and each tap on the fee link calls onFeeLinkClickAction.
     */
    interface FeeTransparencyListener {

        fun trackOverdraftFeeAnalytics(tag: TransactionTags)

        fun trackServiceFeeBreakdownAnalytics()

        fun onFeeLinkClickAction(url: String)
    }
}
