/*
 * Builds a bottom sheet of bill and transfer actions, makes visible only the rows that the banking
 * rules and session data allow, and passes each row tap to a host Callback. onAttach takes the
 * host as the callback when it implements Callback. onCreateView inflates the content layout into
 * the base frame, and onViewCreated then reads that binding to reveal, fill and wire the rows. The
 * last row is filled from links in the session's bills and transfers group. Every tap goes through
 * a null-safe call, so once onDestroy clears the callback, taps do nothing.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.databinding.LayoutBillsAndTransfersBottomSheetBinding
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.system.SupportUtils

class BillsAndTransfersBottomSheet :
    BaseBottomSheetDialogFragment(),
    View.OnClickListener {
    /**
     * The host receives one call per row tap; this sheet calls onRallaRenClicked without a
     * bundle.
     */
    interface Callback {
        fun onBillPaymentsClicked()
        fun onRallaRenClicked(bundle: Bundle? = null)
        fun onTransferFundsClicked()
        fun onEDepositClicked()
        fun onWithdrawFromTaxFreeSavingsAccountClicked()
        fun onContributeToTaxFreeSavingsAccountClicked()
        fun onGlobalMoneyTransferClicked(url: String, title: String)
    }

    /**
     * Assigned in onCreateView; onViewCreated reads it, so the base class must call onCreateView
     * first.
     */
    private lateinit var contentBinding: LayoutBillsAndTransfersBottomSheetBinding

    /**
     * Each row field is assigned only inside the branch whose rule passes, so reading one whose
     * rule failed throws UninitializedPropertyAccessException.
     */
    private lateinit var billPaymentsRow: DataDisplayRowComponent
    private lateinit var rallaRenRow: DataDisplayRowComponent
    private lateinit var transferFundsRow: DataDisplayRowComponent
    private lateinit var eDepositRow: DataDisplayRowComponent
    private lateinit var withdrawFromTaxFreeSavingsAccountRow: DataDisplayRowComponent
    private lateinit var contributeToFreeSavingsAccountRow: DataDisplayRowComponent
    private lateinit var globalMoneyTransferRow: DataDisplayRowComponent

    /**
     * Public so a caller can set it when the host context does not implement Callback; while it is
     * null, row taps are ignored.
     */
    var callback: Callback? = null

    /**
     * Sizes in dp, converted to pixels through DisplayUtils.convertDpToPx before the link icon
     * bitmap is scaled.
     */
    private val iconWidthDp = 24
    private val iconHeightDp = 24

    /**
     * The Elvis fallback applies only when canonicalName is null; for this named top-level class,
     * it gives the fully qualified name.
     */
    override fun getActiveSlideUpFragmentName(): String =
        BillsAndTransfersBottomSheet::class.java.canonicalName ?: ""

    /**
     * Both header arguments use the same string, and the drag bar is shown with the close string
     * as its description.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(getString(R.string.manage_bills_transfers), getString(R.string.manage_bills_transfers))
            .setDragBarVisibility(View.VISIBLE)
            .setDragBarDescription(getString(R.string.close))
            .create()

    /**
     * Only a context that implements Callback is taken as the callback; any other context leaves
     * the current value unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the frame; the content is inflated with attachToRoot true, so it
        // becomes a child of that frame.
        val frame = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = LayoutBillsAndTransfersBottomSheetBinding.inflate(inflater, frame, true)
        return frame.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in onDetach, so the host stays referenced until the fragment is
        // destroyed.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each feature row follows the same pattern: bind the field, make the row visible, and
        // route its tap to one Callback method.
        if (BANKING.rules.drawerItemRules.hasBillPaymentFeature()) {
            billPaymentsRow = contentBinding.bottomSheetHubBillPayments
            billPaymentsRow.visibility = View.VISIBLE
            billPaymentsRow.setOnClickListener { callback?.onBillPaymentsClicked() }
        }

        if (BANKING.rules.drawerItemRules.hasRallaRenFeature()) {
            rallaRenRow = contentBinding.bottomSheetHubRallaren
            rallaRenRow.visibility = View.VISIBLE
            rallaRenRow.setOnClickListener { callback?.onRallaRenClicked() }
            // The string resource is parsed as HTML and set as the row's primary text, so markup
            // in the resource is rendered.
            val secondaryDataText = SupportUtils.convertHtml(this.getString(R.string.manage_pay_in_person))
            rallaRenRow.setPrimaryDataText(secondaryDataText)
        }


        if (BANKING.rules.drawerItemRules.hasTransferFundsFeature()) {
            transferFundsRow = contentBinding.bottomSheetHubTransferFunds
            transferFundsRow.visibility = View.VISIBLE
            transferFundsRow.setOnClickListener { callback?.onTransferFundsClicked() }
        }

        if (BANKING.rules.drawerItemRules.hasEDepositFeature()) {
            eDepositRow = contentBinding.bottomSheetHubEdeposit
            eDepositRow.visibility = View.VISIBLE
            eDepositRow.setOnClickListener { callback?.onEDepositClicked() }
        }

        // Both tax-free savings rows share this one condition and are shown only when the customer
        // is none of small business, credit-only or default.
        if (!BANKING.rules.customerRules.isSmallBusiness && !BANKING.rules.customerRules.isCreditOnly && !BANKING.rules.customerRules.isDefault) {
            withdrawFromTaxFreeSavingsAccountRow =
                contentBinding.bottomSheetHubWithdrawFromTaxFreeSavingsAccount
            withdrawFromTaxFreeSavingsAccountRow.visibility = View.VISIBLE
            withdrawFromTaxFreeSavingsAccountRow.setOnClickListener { callback?.onWithdrawFromTaxFreeSavingsAccountClicked() }

            contributeToFreeSavingsAccountRow =
                contentBinding.bottomSheetHubContributeToTaxFreeSavingsAccount
            contributeToFreeSavingsAccountRow.visibility = View.VISIBLE
            contributeToFreeSavingsAccountRow.setOnClickListener { callback?.onContributeToTaxFreeSavingsAccountClicked() }
        }
        val billsAndTransfersGroup = SERVICES.sessionInfo.billsAndTransfersGroup
        // With no group in the session, the global money transfer row is left untouched.
        if (billsAndTransfersGroup != null) {
            val linksItems = billsAndTransfersGroup.linksItems
            // The row is filled from a link that passes the rule.
            // Every link that passes the rule fills the same single row again from that link,
            // so several matches still show one row, and with no match the row is never made
            // visible here.
            for (link in linksItems) {
                if (BANKING.rules.consolidatedViewBusinessRules.hasBillsAndTransfersLink(
                        link
                    )
                ) {
                    globalMoneyTransferRow = contentBinding.bottomSheetHubGlobalMoneyTransfer
                    // When the link has no image info or image file, the path falls back to an
                    // empty string.
                    val path: String = link.imageInfo?.imageFile?.toString() ?: ""
                    var icon: Drawable? = Drawable.createFromPath(path)
                    val bitmap: Bitmap? = (icon as? BitmapDrawable)?.bitmap
                    // Only a BitmapDrawable yields a bitmap to scale and set; any other result
                    // leaves the row icon unchanged.
                    if (bitmap != null) {
                    // The bitmap is resized to the dp size converted for this activity, with
                    // filtering enabled for smoother scaling.
                    icon = BitmapDrawable(
                        resources,
                        Bitmap.createScaledBitmap(
                            bitmap,
                            DisplayUtils.convertDpToPx(activity, iconWidthDp),
                            DisplayUtils.convertDpToPx(activity, iconHeightDp),
                            true
                        )
                    )
                    globalMoneyTransferRow.setRowIcon(icon)
                    }
                    // The row text and description come from the link's localized values; the
                    // description is set through the secondaryDataText property.
                    globalMoneyTransferRow.setPrimaryDataText(link.linkText.localizedValue)
                    globalMoneyTransferRow.secondaryDataText = link.description.localizedValue
                    globalMoneyTransferRow.visibility = View.VISIBLE
                    globalMoneyTransferRow.setOnClickListener {
                        // The URL and title come from the matching link, matching
                        // the text shown on the row.
                        callback?.onGlobalMoneyTransferClicked(
                            link.url.localizedValue,
                            link.linkText.localizedValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Tells the base sheet not to use full-width layout.
     */
    override fun shouldShowFullWidth(): Boolean = false
}
