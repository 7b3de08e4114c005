package com.norledex.googlepushpay.presenters

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.adapters.GooglePushPayEligibleCardsAdapter
import com.norledex.googlepushpay.listeners.GooglePushPayListener
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel

/**
 * The list of cards eligible for Google Pay on the landing screen: it shows the activity's
 * eligible cards, hands the taps on its buttons to the [GooglePushPayListener], and, once the
 * bank sent the opaque payment card of the card being added, asks Google Pay to add it.
 */
class GooglePushPayEligibleCardsPresenter(private val activity: FragmentActivity) : OnViewHolderItemClickListener {

    val adapter = GooglePushPayEligibleCardsAdapter()

    val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)

    private var recyclerView: RecyclerView? = null
    private var listener: GooglePushPayListener? = null
    private var singleCard = false

    /** The opaque payment card already handed to Google Pay, so it is not handed twice. */
    private var provisionedOpc: GooglePayOPC? = null

    private val viewModel: GooglePushPayViewModel
        get() = ViewModelProvider(activity)[GooglePushPayViewModel::class.java]

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setListener(listener: GooglePushPayListener?) {
        this.listener = listener
    }

    /** A set-up opened for one card shows no "open a new account" row. */
    fun setSingleCard(singleCard: Boolean) {
        this.singleCard = singleCard
    }

    fun initialize() {
        adapter.setClickListener(this)
        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        refresh()
    }

    /** Shows the eligible cards as they are now, and adds the card whose payment card arrived. */
    fun refresh() {
        adapter.paymentCards = viewModel.eligibleCards.value
        adapter.shouldShowFooter(!singleCard)
        adapter.reset()
        pushProvisionIfReady()
    }

    /**
     * With the opaque payment card of the selected card at hand, Google Pay is asked to add the
     * card; its answer comes back to the activity as REQUEST_CODE_PUSH_TOKENIZE.
     */
    private fun pushProvisionIfReady() {
        val opc = viewModel.googlePayOPC.value ?: return
        if (opc === provisionedOpc) return
        val cardType = viewModel.selectedDebitCard?.cardType ?: viewModel.selectedPaymentCard?.cardType ?: return
        val landing = activity as? GooglePushPayLandingActivity ?: return
        val type = GooglePayCardType.find(cardType)
        val request = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(type.getEncodedOpc(opc.opaquePaymentCard.orEmpty().toByteArray()))
            .setNetwork(type.networkServiceProviderCode)
            .setTokenServiceProvider(type.tokenServiceProviderCode)
            .setDisplayName(opc.displayName)
            .setLastDigits(opc.lastDigits)
            .build()
        provisionedOpc = opc
        landing.googlePushPayManager.pushTokenize(request, GooglePushPayConstants.REQUEST_CODE_PUSH_TOKENIZE)
    }

    override fun onViewHolderItemClick(holder: BaseViewHolderV2, view: View) {
        val item = holder.item
        when (view.id) {
            R.id.google_pay_add_card -> (item as? PaymentCard)?.let { listener?.onAddPaymentCardButtonClicked(it) }
            R.id.google_pay_set_as_default_button -> (item as? PaymentCard)?.let { listener?.onMakePaymentCardDefaultButtonClicked(it) }
            R.id.google_pay_add_interac_debit_card -> (item as? GooglePayDebitCard)?.let { listener?.onAddInteracDebitCardButtonClicked(it, false) }
            R.id.google_pay_add_multi_flow_debit_card -> (item as? GooglePayDebitCard)?.let { listener?.onAddInteracDebitCardButtonClicked(it, true) }
            R.id.google_pay_add_visa_debit_card -> (item as? GooglePayDebitCard)?.let { listener?.onAddVisaDebitCardButtonClicked(it) }
            R.id.google_pay_open_new_credit_account_button -> listener?.onOpenNewCreditAccountClicked()
        }
    }
}
