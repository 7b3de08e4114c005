/*
 * Shows the result screen after a cheque deposit has been submitted, as a dialog whose creation is
 * handed to a delegated behaviour object. Everything is filled in once in onViewCreated from the
 * navigation argument: the amount, the source account, the reference number and, for one build
 * variant, a hold-policy note. Customer-type and brand flags are read when the fragment is
 * constructed and decide whether the mobile-wallet link is offered. Each button and link logs an
 * analytics event before it navigates, launches web banking or finishes the activity.
 */
package com.norledex.edeposit.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentEdepositConfirmationBinding
import com.norledex.edeposit.ui.extensions.lockPhoneOrientation
import com.norledex.edeposit.util.EDepositUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Date

/**
 * Screen that shows the confirmation after the deposit has been submitted.
 */
@AndroidEntryPoint
class EDepositConfirmationFragment : DialogFragment(R.layout.fragment_edeposit_confirmation),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    /**
     * The dialog comes from the delegated behaviour instead of the default DialogFragment dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    /**
     * Binds the layout passed to the DialogFragment constructor through the generated bind
     * function.
     */
    private val binding by viewBinding(FragmentEdepositConfirmationBinding::bind)
    /**
     * navArgs parses the fragment arguments only on the first read of value, through
     * EDepositConfirmationFragmentArgs.fromBundle. A missing or null model then throws
     * IllegalArgumentException.
     */
    private val argsLazy = navArgs<EDepositConfirmationFragmentArgs>()

    /**
     * These three flags are read once, when the fragment instance is constructed, not on each view
     * creation.
     */
    private val isSmallBusiness = BANKING.rules.customerRules.isSmallBusiness
    private val isCreditOnly = BANKING.rules.customerRules.isCreditOnly
    /**
     * True for any configured brand name other than the single literal it is compared with,
     * ignoring case.
     */
    private val isNotCibcBrand = !SERVICES.config.brandName.equals("cibc", ignoreCase = true)

    private val rdcAnalytics: RdcAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.rdcPackage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().lockPhoneOrientation()

        with(binding) {
            // The toolbar is nullable in the binding, so a layout variant without it skips the
            // menu setup.
            toolbar?.run {
                setupToolbar(this, navigationType = MastheadNavigationType.NONE)
                setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, requireActivity().menuInflater)
            }

            // The model's amount is wrapped in a BigDecimal before it is shown.
            amountComponent.setContentAmount(BigDecimal(argsLazy.value.edepositConfirmationModel.amount))

            // The note needs both the build-variant boolean resource and a non-empty hold policy.
            // Otherwise layoutConfirmationInfo keeps whatever visibility the layout gives it.
            if (resources.getBoolean(R.bool.build_variant_cibc) && argsLazy.value.edepositConfirmationModel.holdPolicy.isNotEmpty()) {
                layoutConfirmationInfo.visibility = View.VISIBLE
                // Screen readers get the model's accessibilityText instead of the styled text
                // built just below.
                binding.holdPolicyTextview.contentDescription = argsLazy.value.edepositConfirmationModel.accessibilityText
                EDepositUtils.setTextDepositToInfo(
                    getString(R.string.local_hold_policy),
                    argsLazy.value.edepositConfirmationModel.holdPolicy,
                    resources.getColor(R.color.info_message_color),
                    binding.holdPolicyTextview,
                    getString(R.string.local_note)
                )
                binding.holdPolicyTextview.setOnClickListener {
                    findNavController().navigate(EDepositConfirmationFragmentDirections.actionEDepositConfirmationToHoldPolicy())
                }
            }

            // The account is looked up by the model's accountId, and the result is passed straight
            // to the component.
            fromComponent.setAccount(AccountsManager.getInstance().getAccount(argsLazy.value.edepositConfirmationModel.accountId))

            // Shows the device time when the view is created, so the date is taken again if the
            // view is rebuilt.
            dateComponent.setDate(Date())

            referenceNumber.text =
                getString(R.string.edeposit_confirmation_label_reference_number, argsLazy.value.edepositConfirmationModel.referenceNumber)
            // The visible text shows the raw reference number. The spoken description passes it
            // through toNumbersReadIndividually first.
            referenceNumber.contentDescription = getString(
                R.string.edeposit_confirmation_label_reference_number,
                AccessibilityUtils.toNumbersReadIndividually(argsLazy.value.edepositConfirmationModel.referenceNumber)
            )

            buttons.positiveAction.setText(R.string.edeposit_confirmation_button_deposit_another)
            buttons.positiveAction.setOnClickListener {
                rdcAnalytics.trackRdcDepositAnotherAction()
                findNavController().navigate(
                    EDepositConfirmationFragmentDirections.actionEDepositConfirmationToEDepositLanding()
                )
            }
            buttons.negativeAction.setText(R.string.edeposit_confirmation_button_view_accounts)
            // Starts web banking at its home screen, then finishes this activity so the deposit
            // flow does not stay behind it.
            buttons.negativeAction.setOnClickListener {
                rdcAnalytics.trackRdcDisplayAccountsAction()
                EmbeddedActivityHelper.startWebBankingActivityToHome(requireActivity())
                requireActivity().finish()
            }

            activateAlertLink.apply {
                // Any one of the three flags is enough to show the alternative disclaimer and hide
                // the note and link container.
                if (isSmallBusiness || isCreditOnly || isNotCibcBrand) {
                    confirmationDisclaimer.setText(R.string.edeposit_confirmation_disclaimer_cco_sb)
                    noteAndLinkContainer.visibility = View.GONE
                    // This return leaves onViewCreated itself, not just the apply block. The link
                    // gets no click listener and the holdFundsPolicy listener below is never set.
                    return
                }

                setOnClickListener {
                    rdcAnalytics.trackRdcOpenMobiWalletAction()
                    findNavController().navigate(
                        EDepositConfirmationFragmentDirections.actionEDepositConfirmationToAddMobileWallet()
                    )
                }
            }

            // Leads to the same hold-policy destination as the hold-policy note above, but it also
            // logs an analytics event first.
            holdFundsPolicy.setOnClickListener {
                rdcAnalytics.trackRdcOpenPolicyAction()
                findNavController().navigate(
                    EDepositConfirmationFragmentDirections.actionEDepositConfirmationToHoldPolicy()
                )
            }
        }
    }
}
