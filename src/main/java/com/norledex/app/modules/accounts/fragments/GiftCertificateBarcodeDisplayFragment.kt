/*
 * Fills the certificate's title and number from the arguments, then wires the print, close and
 * back handlers and collects the view model's PDF requests. Each non-null request is consumed and
 * passed to openPdf, which starts a viewer activity. The back callback and the collection are both
 * bound to the view's lifecycle and end with it.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.listeners2.ViewClickDispatcher
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking
import com.norledex.app.R
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel
import com.norledex.network.model.GiftCertificateDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One gift certificate shown full screen to be scanned at the warehouse: its rebate year, amount
 * and number, with a print action (its PDF) and a close action. Leaving it closes the screen that
 * holds it.
 */
@AndroidEntryPoint
class GiftCertificateBarcodeDisplayFragment :
    Hilt_GiftCertificateBarcodeDisplayFragment(R.layout.fragment_gift_certificate_barcode_display) {

    @JvmField
    val viewModelLazy: Lazy<GiftCertificateBarcodeDisplayViewModel> = viewModels()

    @JvmField
    val analyticsTrackingLazy: Lazy<CostcoGiftCertificateAnalyticsTracking> = lazy { CostcoGiftCertificateAnalyticsTracking() }

    /**
     * Read from the arguments on every access, so it is null when the fragment was built without
     * newInstance or the key is missing.
     */
    private val certificate: GiftCertificateDetails?
        get() = arguments?.getSerializable(ARG_GIFT_CERTIFICATE) as GiftCertificateDetails?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the title bar to be left
        // out.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val certificate = certificate
        // Missing fields become empty strings, so with no certificate the title is formatted with
        // two blanks and the number is empty.
        view.findViewById<TextView>(R.id.gift_certificate_title).text =
            getString(R.string.gift_certificate_title, certificate?.rebateYear.orEmpty(), certificate?.amount.orEmpty())
        view.findViewById<TextView>(R.id.gift_certificate_number).text = certificate?.certificateId.orEmpty()
        view.findViewById<Button>(R.id.gift_certificate_print).setOnClickListener(
            MultiTargetClickListener(
                certificate?.certificateId,
                this,
                certificate?.pdfLocation,
                PRINT_LABEL,
                certificate?.rebateYear.orEmpty(),
            )
        )
        view.findViewById<Button>(R.id.gift_certificate_close).setOnClickListener(ViewClickDispatcher(this, 23))

        // Tied to the view's lifecycle owner, so it is removed when the view is destroyed and a
        // recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AccountsFragmentActionFunction(this@GiftCertificateBarcodeDisplayFragment, 0).invoke()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no PDF opens while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.value.pdfRequest.collect { request ->
                    if (request != null) {
                        // Consumed before the viewer starts, since leaving for the viewer stops
                        // this screen and collection restarts on return.
                        viewModelLazy.value.consumePdfRequest()
                        openPdf(request.pdfLocation)
                    }
                }
            }
        }
    }

    /** Opens the certificate's PDF in the app that shows PDFs; without an address nothing opens. */
    private fun openPdf(pdfLocation: String?) {
        if (pdfLocation.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfLocation)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device shows the PDF; the certificate stays on screen.
        }
    }

    companion object {
        const val ARG_GIFT_CERTIFICATE = "ARG_GIFT_CERTIFICATE"
        private const val PRINT_LABEL = "gift-certificate-print"

        @JvmStatic
        fun newInstance(certificate: GiftCertificateDetails): GiftCertificateBarcodeDisplayFragment =
            GiftCertificateBarcodeDisplayFragment().apply {
                // Stored as a Serializable argument, so the certificate is still there when the
                // system recreates the fragment.
                arguments = Bundle().apply { putSerializable(ARG_GIFT_CERTIFICATE, certificate) }
            }
    }
}
