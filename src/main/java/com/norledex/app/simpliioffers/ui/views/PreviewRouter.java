/*
 * Chooses one preview composable to draw, using an index fixed at construction, and acts as a
 * Compose content lambda that takes a composer and an ignored integer. The index picks among 29
 * numbered cases: one from this package and the rest from bill payment components and screens. Any
 * other value falls to a single default. Every branch passes the composer and the stored flags,
 * with their lowest bit forced on and run through updateChangedFlags, then the method returns
 * Unit. Both fields are final, so one object always renders the same preview.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.views.components.BillPaymentDividerComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentFilterByPayeeComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfoComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponentKt;
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialogKt;
import com.norledex.billpayment.ui.views.components.CustomCardKt;
import com.norledex.billpayment.ui.views.components.MerchantCardKt;
import com.norledex.billpayment.ui.views.components.PayeeCardKt;
import com.norledex.billpayment.ui.views.components.PayeeDetailsComponentKt;
import com.norledex.billpayment.ui.views.components.PayeeListComponentKt;
import com.norledex.billpayment.ui.views.components.PayeeSheetListItemKt;
import com.norledex.billpayment.ui.views.components.PhonePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.ReOccurringPaymentsDialogKt;
import com.norledex.billpayment.ui.views.components.RecentPaymentCardKt;
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.TransactionCustomCardKt;
import com.norledex.billpayment.ui.views.components.TransactionDateHeaderComponentKt;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletViewKt;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenViewKt;
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many unrelated previews. Adding one means picking a free index and adding a
 * case, because every value outside 0 to 28 reaches the default branch.
 */
public final class PreviewRouter implements Function2 {
    // Selects which composable is rendered in invoke
    public final int previewIndex;
    /**
     * Flag bits forwarded to the chosen composable; they are only copied and never changed here.
     */
    public final int changed;

    /**
     * Takes the flags first and the index second, the reverse of the field order, so swapped
     * arguments would silently render a different preview.
     */
    public PreviewRouter(int changed, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.previewIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but its value is unused. Only previewIndex decides the
        // branch, and the flags come from the field instead.
        switch (i) {
            case 0:
                // Index 0 is the only preview from this package. Forcing bit 0 on means a stored 0
                // is passed as updateChangedFlags(1) and a stored 4 as updateChangedFlags(5);
                // every case repeats the same expression.
                SimpliiNoOffersScreenKt.SimpliiNoOffersScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                // Indices 1, 2 and 6 call component functions rather than functions named as
                // previews; like the rest, each takes only the composer and flags.
                BillPaymentDividerComponentKt.BillPaymentDividerComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                BillPaymentFilterByPayeeComponentKt.BillPaymentFilterByPayeeComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                // Indices 3 and 4 both come from the need-more-info component: one is a
                // tablet-tabs preview and the other a plain preview.
                BillPaymentNeedMoreInfoComponentKt.BillPaymentTabletTabsNeedMoreInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                BillPaymentNeedMoreInfoComponentKt.BillPaymentNeedMoreInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                // Indices 5 and 6 use the same component file: 5 draws its preview and 6 calls the
                // component function directly.
                BillPaymentVerticalDividerComponentKt.BillPaymentVerticalDividerComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                BillPaymentVerticalDividerComponentKt.BillPaymentVerticalDividerComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                CancelBillPaymentVerificationDialogKt.CancelBillPaymentVerificationDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                CustomCardKt.NormalScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 9:
                MerchantCardKt.MerchantCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                PayeeCardKt.PayeeCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                PayeeDetailsComponentKt.PayeeDetailsComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                PayeeListComponentKt.PayeeListDisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                // Indices 13 and 14 are the tablet and default previews of the same payee sheet
                // list item.
                PayeeSheetListItemKt.PayeeSheetListItemTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                PayeeSheetListItemKt.PayeeSheetListItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                // Indices 15, 18 and 19 cover the verification alert previews for phone, tablet
                // multiple and tablet single payments.
                PhonePaymentVerficationAlertKt.PayASingleBillPhoneViewVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                ReOccurringPaymentsDialogKt.ReOccurringPaymentsDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                RecentPaymentCardKt.RecentPaymentCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 18:
                TabletMultiplePaymentVerficationAlertKt.TabletMultiplePaymentVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                TabletSinglePaymentVerficationAlertKt.TabletSinglePaymentVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                // Indices 20 to 23 each render one transaction card preview, in this order:
                // cancelled, processing, completed and pending.
                TransactionCustomCardKt.TransactionCancelledCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 21:
                TransactionCustomCardKt.TransactionProcessingCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                TransactionCustomCardKt.TransactionCompletedCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                TransactionCustomCardKt.TransactionPendingCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                TransactionDateHeaderComponentKt.TransactionDateHeaderComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 25:
                // Indices 25 to 28 move from components to screen-level previews in the bill
                // payment screens package.
                AccountComponentKt.AccountDisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 26:
                AddPayeeDialogTabletViewKt.AddPayeeDialogTabletViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 27:
                AddPayeeScreenViewKt.AddPayeeScreenViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 28:
                MerchantBillSampleScreenKt.MerchantBillSampleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Catches 29 and every other index, including negative ones, so an unknown index still
            // draws the cancel history tabs preview instead of failing.
            default:
                CancelBIllPaymentsHistoryScreenKt.PreviewTabs(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Each branch breaks out to this return of Unit, the result this lambda type expects.
        return Unit.INSTANCE;
    }
}
