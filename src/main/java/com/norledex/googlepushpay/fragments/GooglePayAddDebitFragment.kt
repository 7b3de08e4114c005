package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.tools.googlePushPayManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel

/**
 * Second step of adding a debit card: after Interac, the same card is added for Visa Debit. The
 * add button asks the bank for the card's opaque payment card (through the landing screen's
 * listener); once it arrives, Google Pay is asked to add the card.
 */
class GooglePayAddDebitFragment : BaseFragment() {

    interface Listener {
        fun onBackClicked()
    }

    var listener: Listener? = null

    private val viewModel: GooglePushPayViewModel by activityViewModels()

    private val googlePushPayManager: GooglePushPayManager by googlePushPayManager()

    /** The opaque payment card already handed to Google Pay, so it is not handed twice. */
    private var provisionedOpc: GooglePayOPC? = null

    @JvmName("googlePushPayViewModel")
    fun getViewModel(): GooglePushPayViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_google_pay_add_debit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = viewModel.selectedDebitCard
        view.findViewById<TextView>(R.id.google_pay_add_debit_card_suffix).text =
            getString(R.string.google_push_pay_credit_card_mask, card?.cardSuffix.orEmpty())
        view.findViewById<Button>(R.id.google_pay_add_debit_button).setOnClickListener {
            viewModel.selectedDebitCard?.let { debitCard ->
                (activity as? GooglePayLandingFragment.Listener)?.onAddVisaDebitToGooglePay(debitCard)
            }
        }
        view.findViewById<Button>(R.id.google_pay_add_debit_back_button).setOnClickListener {
            listener?.onBackClicked()
        }
        viewModel.googlePayOPC.observe(viewLifecycleOwner) { opc ->
            val debitCard = viewModel.selectedDebitCard
            if (opc != null && debitCard != null) {
                pushProvision(debitCard, opc)
            }
        }
    }

    /** Asks Google Pay to add [debitCard] with its opaque payment card [opc]. */
    fun pushProvision(debitCard: GooglePayDebitCard, opc: GooglePayOPC) {
        if (opc === provisionedOpc) return
        provisionedOpc = opc
        val type = GooglePayCardType.find(debitCard.cardType)
        val request = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(type.getEncodedOpc(opc.opaquePaymentCard.orEmpty().toByteArray()))
            .setNetwork(type.networkServiceProviderCode)
            .setTokenServiceProvider(type.tokenServiceProviderCode)
            .setDisplayName(opc.displayName)
            .setLastDigits(opc.lastDigits ?: debitCard.cardSuffix)
            .build()
        googlePushPayManager.pushTokenize(request, GooglePushPayConstants.REQUEST_CODE_PUSH_TOKENIZE)
    }
}
