/*
 * Shows photo-taking tips for either the front or the back of a cheque, and logs which side they
 * are for. Both buttons send a fragment result under keyConfirmed that holds isFrontCheque and
 * okButtonClicked, then pop this screen. A parent listening for keyConfirmed reads okButtonClicked
 * to learn whether the primary (true) or the secondary "don't show again" button (false) was
 * pressed. The constructor flags are copied into the arguments, and the getters read them back
 * from there.
 */
package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentEdepositHelpBinding
import com.norledex.tools.ui.viewBinding

/**
 * Since every parameter has a default, Kotlin also gives the class a no-argument constructor,
 * which the fragment system needs to recreate it.
 */
class EDepositHelpFragment(
    showDontDisplayAgain: Boolean = false,
    frontCheque: Boolean = false
) : Fragment(R.layout.fragment_edeposit_help) {

    init {
        // Kept in the arguments, which are restored when the system makes the screen again.
        arguments = bundleOf(dontDisplayAgainShown to showDontDisplayAgain, isFrontCheque to frontCheque)
    }

    /**
     * Reads the arguments each time it is called. A missing bundle or key counts as false.
     */
    private val showDontDisplayAgain get() = arguments?.getBoolean(dontDisplayAgainShown) == true
    private val frontCheque get() = arguments?.getBoolean(isFrontCheque) == true

    private val rdcAnalytics: RdcAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.rdcPackage

    private val binding by viewBinding(FragmentEdepositHelpBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // One analytics event is logged per view creation, chosen by the cheque side.
            if (frontCheque) {
                rdcAnalytics.trackRdcFrontChequePhotoTipsAction()
            } else {
                rdcAnalytics.trackRdcBackChequePhotoTipsAction()
            }
            // The secondary button appears only when the caller asked for it. The primary button
            // is always shown.
            misnapSecondaryBtn.visibility = if (showDontDisplayAgain) View.VISIBLE else View.GONE
            misnapHeaderText.text = getString(R.string.edeposit_manual_capture_photo_recording_tips)
            misnapPrimaryBtn.text = getString(R.string.edeposit_fetcherror_positivebutton)
            misnapSecondaryBtn.text = getString(R.string.edeposit_capture_dont_show_again)

            // The tip text is an HTML string resource, parsed in legacy mode so its markup is
            // shown as styled text.
            if (frontCheque) {
                misnapHelperText.text =
                    HtmlCompat.fromHtml(
                        getString(R.string.edeposit_manual_capture_instructional_popup_front_of_cheque),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            } else {
                misnapHelperText.text =
                    HtmlCompat.fromHtml(
                        getString(R.string.edeposit_capture_instructional_popup_back_of_cheque),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

            misnapHelperText.text = HtmlCompat.fromHtml(
                getString(
                    if(frontCheque)
                        R.string.edeposit_manual_capture_instructional_popup_front_of_cheque
                    else
                        R.string.edeposit_capture_instructional_popup_back_of_cheque
                ),

                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // okButtonClicked is true here. isFrontCheque is sent back so the listener knows which
            // side's tips were dismissed.
            misnapPrimaryBtn.setOnClickListener {
                setFragmentResult(
                    keyConfirmed,
                    bundleOf(isFrontCheque to frontCheque, okButtonClicked to true)
                )
                parentFragmentManager.popBackStack()
            }
            // Sends the same result key and side as the primary button, but with okButtonClicked
            // false.
            misnapSecondaryBtn.setOnClickListener {
                setFragmentResult(
                    keyConfirmed,
                    bundleOf(isFrontCheque to frontCheque, okButtonClicked to false)
                )
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        /**
         * These keys are public because the listening screen reads them. The arguments key stays
         * private to this class.
         */
        const val keyConfirmed = "keyConfirmed"
        const val isFrontCheque = "isFrontCheque"
        const val okButtonClicked = "okButtonClicked"
        private const val dontDisplayAgainShown = "dontDisplayAgainShown"
    }
}
