/*
 * Turns the current paymentCards into an ordered list of cells for a recycler, each cell pairing a
 * view type with its item. It also supplies a factory that builds the matching holder for each
 * type. Cards are kept only if their type is one of five listed values, and they are sorted by
 * cardType descending. Cards flagged isVisaDebit are swapped for their matching debit entries. A
 * footer cell is added last unless shouldShowFooter(false) was called before prepare runs.
 */
package com.norledex.googlepushpay.adapters

import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.googlepushpay.R

class GooglePushPayEligibleCardsAdapter : BaseFactoryRecyclerAdapter() {

    var paymentCards: PaymentCards? = null

    private var footerShown: Boolean = true

    init {
        factory = EligibleCardsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        // Descending string order puts VISA_DEBIT, VISA, MASTERCARD, INTERAC_DEBIT, then DEBIT. A
        // null paymentCards or card list adds no card cells.
        paymentCards?.paymentCards?.filter {
            it.cardType == "VISA" ||
            it.cardType == "MASTERCARD" ||
            it.cardType == "DEBIT" ||
            it.cardType == "VISA_DEBIT" ||
            it.cardType == "INTERAC_DEBIT"
        }?.sortedByDescending { it.cardType }
        ?.let {
            for(card in it)
            {
                // Such a card adds one debit row for each debitCards entry with the same id. It is
                // dropped when none match and repeated when several do.
                if(card.isVisaDebit)
                {
                    paymentCards?.debitCards?.let { debitCards ->
                        debitCards.forEach { debit ->
                            if(debit.id == card.id)
                                cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleDebitCardRow, debit))
                        }
                    }
                }else {
                    cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleCardRow, card))
                }
            }
        }
        if(footerShown)
            cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleCardFooter, null))
    }

    /**
     * Takes effect only on the next prepare; it does not rebuild the cells itself.
     */
    fun shouldShowFooter(showFooter: Boolean) {
        footerShown = showFooter
    }

    class EligibleCardsViewHolderFactory : ViewHolderFactoryImpl() {

        override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder? {
            return when (viewHolderType) {
                eligibleCardRow -> {
                    GooglePushPayEligibleCardViewHolder(
                        parent, R.layout.layout_google_push_pay_eligible_payment_card_row).apply {
                        setUseDefaultListenerSetup(false)
                    }
                }

                eligibleCardFooter -> {
                    GooglePushPayEligibleCardViewHolderFooter(
                        parent, R.layout.layout_google_push_pay_eligible_payment_card_footer).apply {
                        setUseDefaultListenerSetup(false)
                    }
                }

                eligibleDebitCardRow-> {
                    GooglePushPayEligibleDebitCardViewHolder(
                        parent, R.layout.layout_google_push_pay_eligible_debit_card_row).apply {
                        setUseDefaultListenerSetup(false)
                    }
                }


                else -> {
                    super.getViewHolderForType(parent, viewHolderType)
                }
            }
        }

        @Keep
        companion object {
            /**
             * These ids link the cells made in prepare to the holders built above. They must stay
             * distinct, since the when picks the first branch with an equal value.
             */
            const val eligibleCardRow = 400
            const val eligibleCardFooter = 401
            const val eligibleDebitCardRow = 402
        }

    }

}
