/*
 * Runs on a long press in the certificate list, in a fixed order: invoke records a
 * copy-certificate-number interaction, flagged with whether the account is an RRIF GIC and
 * carrying the product code in lower case. It then puts the number on the clipboard, labelled with
 * the GIC number string, and shows a short toast naming it.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

/**
 * A long press on one certificate in the list: copies its certificate number to the clipboard
 * and says so.
 */
class CertificateContextAction(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // A certificate without a number is left alone: nothing is tracked, copied or shown.
        val number = certificate.certificateNumber ?: return
        analytics.gicInteraction(
            analytics.trackInteraction(
                isGicRrif = uiState.accountGicSubtype == GicSubtype.GicRrif,
                certCode = certificate.productCode?.lowercase(),
                l7Code = null,
                interaction = "copy-certificate-number"
            )
        )
        // If the service isn't a ClipboardManager, the interaction stays recorded but nothing is
        // copied and no toast appears.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.gic_list_gic_number), number))
        Toast.makeText(context, context.getString(R.string.gic_list_gic_number_copied, number), Toast.LENGTH_SHORT).show()
    }
}
