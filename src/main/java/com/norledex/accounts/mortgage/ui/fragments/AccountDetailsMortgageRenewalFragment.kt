/*
 * Shows mortgage renewal details in a dialog whose sheet or dialog behaviour is delegated to
 * SheetToDialogFragmentBehaviour. The renewal status and optional product arrive as navigation
 * arguments and build the view model. The view model supplies every string resource, drawable and
 * flag, which onViewCreated binds once. Two bindings cover the outer frame, which holds the close
 * button, and the inner content.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModel
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsMortgageRenewalBinding
import com.norledex.app.databinding.LayoutAccountDetailsMortgageRenewalContentBinding
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.viewBinding

@StabilityInferred(parameters = 0)
class AccountDetailsMortgageRenewalFragment : DialogFragment(),
    DialogFragmentBehaviour by SheetToDialogFragmentBehaviour() {

    /**
     * Dialog creation is handed to the delegated behaviour, using the fragment's context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createDialogWithBehaviour(requireContext())

    private val frame by viewBinding(FragmentAccountDetailsMortgageRenewalBinding::bind)
    /**
     * Both bindings are bound lazily from this fragment's view and are only usable after
     * onCreateView.
     */
    val binding by viewBinding(
        LayoutAccountDetailsMortgageRenewalContentBinding::bind
    )

    internal val navArgs by navArgs<AccountDetailsMortgageRenewalFragmentArgs>()

    /**
     * The initializer reads navArgs, so the fragment's arguments must hold the status and product
     * before the view model is first accessed. Later accesses reuse the stored view model without
     * rebuilding it.
     */
    val viewModel: AccountDetailsMortgageRenewalViewModel by viewModels {
        viewModelFactory {
            initializer {
                AccountDetailsMortgageRenewalViewModel(
                    navArgs.mortgageStatus,
                    navArgs.mortgageProduct
                )
            }
        }
    }

    /**
     * Inflated here because the DialogFragment is constructed without a layout. attachToRoot is
     * false so the fragment adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_account_details_mortgage_renewal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            instruction.setText(getString(viewModel.instruction))
            // The term string is parsed as HTML in legacy mode. Its accessibility description is
            // set only when the view model provides a resource, and is null otherwise.
            term.setText(HtmlCompat.fromHtml(getString(viewModel.termText), HtmlCompat.FROM_HTML_MODE_LEGACY))
            term.contentDescription = viewModel.termTextDescription?.let { getString(it) }
            interestRate.setText(getString(viewModel.interestRateText))
            paymentFrequencyHeading.setText(getString(viewModel.paymentFrequencyHeading))
            // Payment amount and first payment date are already strings, set without a resource
            // lookup.
            payment.text = (viewModel.paymentAmount)
            firstPaymentDate.text = (viewModel.firstPaymentDate)
            progressContainer.contentDescription = getString(viewModel.progressDescription)
            // Five icons form the progress track: three step checks and the two links between
            // them. The view model picks each drawable, and each loads with no theme.
            awaitingSignatureCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.awaitingDrawable, null))
            step1Link.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.step1LinkDrawable, null))
            processingCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.processingDrawable, null))
            step2Link.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.step2LinkDrawable, null))
            reviewedCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.renewedDrawable, null))
            termsUnavailableMessage.isVisible = viewModel.termUnavailableMessageVisible
        }

        frame.apply {
            // The close button lives in the outer frame, not the content binding, and only
            // dismisses the dialog.
            closeButton.setOnClickListener { dismiss() }
        }
    }

}
