/*
 * Shows the Google Pay landing screen that lists eligible cards, and passes every card action on
 * to the hosting activity. The host is reached through the Listener interface, which is captured
 * on attach and cleared on detach. Card rows are drawn by a GooglePushPayEligibleCardsPresenter,
 * which calls back into this fragment through GooglePushPayListener. The activity-scoped view
 * model supplies eligible cards, card products and googlePayOPC, and a change to any of these
 * makes the presenter refresh.
 */
package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.databinding.FragmentGooglePayLandingBinding
import com.norledex.googlepushpay.listeners.GooglePushPayListener
import com.norledex.googlepushpay.presenters.GooglePushPayEligibleCardsPresenter
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.tools.googlePushPayManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GooglePayLandingFragment : Hilt_GooglePayLandingFragment(),
    GooglePushPayListener {

    /**
     * Implemented by the host activity, with each method being one navigation step;
     * onGooglePaySettingLanding fires every time the view is created.
     */
    interface Listener {
        fun onGooglePaySettingLanding()
        fun onAddToGooglePay(paymentCard: PaymentCard)
        fun onAddInteracDebitToGooglePay(debitCard: GooglePayDebitCard, multiFlow: Boolean)
        fun onAddVisaDebitToGooglePay(debitCard: GooglePayDebitCard)
        fun onMakePaymentCardDefaultClicked(paymentCard: PaymentCard, debitCard: Boolean)
        fun onInfoButtonClicked()
        fun onOpenNewCreditAccountClicked()
    }

    /**
     * Held in a field rather than in the Bundle, so it outlives a view rebuild but not the
     * fragment instance.
     */
    private var savedRecyclerState: Parcelable? = null
    private lateinit var presenter: GooglePushPayEligibleCardsPresenter
    private lateinit var contentBinding: FragmentGooglePayLandingBinding

    /**
     * Scoped to the activity, so this fragment shares its state with the other screens of the same
     * activity.
     */
    val viewModel: GooglePushPayViewModel by activityViewModels()

    private val googlePushPayManager: GooglePushPayManager by googlePushPayManager()

    protected var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement Listener, and every listener call below then
        // does nothing.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        contentBinding =
            FragmentGooglePayLandingBinding.inflate(
                inflater,
                container,
                false
            ).apply {
                // Lets data-binding expressions in the layout follow the view lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        if (savedInstanceState != null && savedRecyclerState != null) {
            presenter.layoutManager.onRestoreInstanceState(savedRecyclerState)
        }

        listener?.onGooglePaySettingLanding()

        contentBinding.googlePayInfoButton.setOnClickListener {
            listener?.onInfoButtonClicked()
        }

        contentBinding.googlePayCantSeeCard.setOnClickListener {
            displayCantSeeCardDialog()
        }

        // Onboarding launches get their own top message. Otherwise a single card gets the
        // single-card text, and in the remaining case the default text stays and the
        // can't-see-card link is shown.
        if (viewModel.isLaunchedFromDigitalClientOnboarding()) {
            contentBinding.googlePushPayTopMessage.text =
                getString(R.string.google_push_pay_top_message_dco)
        } else {
            if (viewModel.isSingleCard()) {
                contentBinding.googlePushPayTopMessage.text =
                    getString(R.string.google_push_pay_top_message_single_card)
            } else {
                contentBinding.googlePayCantSeeCard.visibility = View.VISIBLE
            }
        }

        // Built after the bindings exist and before the observers, so each refresh below has a
        // presenter whose recycler view and listener are already set.
        presenter = GooglePushPayEligibleCardsPresenter(requireActivity()).apply {
            setRecyclerView(contentBinding.googlePushPayEligibleCardsRecyclerView)
            setListener(this@GooglePayLandingFragment)
            setSingleCard(viewModel.isSinglePaymentCard())
            initialize()
        }

        // LiveData delivers an already set value on observe, so each of these three observers may
        // call refresh once as the view starts.
        viewModel.eligibleCards.observe(
            viewLifecycleOwner,
            {
                presenter.refresh()
            }
        )

        viewModel.cardProductsLoaded.observe(
            viewLifecycleOwner,
            {
                presenter.refresh()
            }
        )

        viewModel.googlePayOPC.observe(viewLifecycleOwner) {
            presenter.refresh()
        }

        requireBankingActivity().setupSupportActionbar(
            getString(R.string.google_push_pay_activity_title),
            MastheadNavigationType.BACK
        )
    }

    /**
     * The message text may hold links, and LinkMovementMethod makes them tappable inside the
     * alert.
     */
    fun displayCantSeeCardDialog() {
        AlertFragmentFactory.displayAlert(
            requireActivity(),
            "cantSeeCard",
            "",
            getString(R.string.google_push_pay_cant_find_card_text)
        ).setMessageMovementMethod(LinkMovementMethod())
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        setupGenericToolbarMenu(
            R.menu.menu_masthead_actionbar,
            menu,
            inflater
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Captures the scroll position into the field that onViewCreated reads back.
        savedRecyclerState = presenter.layoutManager.onSaveInstanceState()
    }

    override fun onAddPaymentCardButtonClicked(paymentCard: PaymentCard) {
        listener?.onAddToGooglePay(paymentCard)
    }

    override fun onAddInteracDebitCardButtonClicked(debitCard: GooglePayDebitCard, multiFlow: Boolean) {
        listener?.onAddInteracDebitToGooglePay(debitCard, multiFlow)
    }

    override fun onAddVisaDebitCardButtonClicked(debitCard: GooglePayDebitCard) {
        listener?.onAddVisaDebitToGooglePay(debitCard)
    }

    override fun onMakePaymentCardDefaultButtonClicked(paymentCard: PaymentCard) {
        // Passes false as the debit-card flag, since this callback comes from a payment-card row.
        listener?.onMakePaymentCardDefaultClicked(paymentCard, false)
    }

    override fun onOpenNewCreditAccountClicked() {
        listener?.onOpenNewCreditAccountClicked()
    }
}
