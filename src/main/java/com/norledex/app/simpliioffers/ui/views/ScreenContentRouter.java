/*
 * Acts as a Compose content lambda that renders one of two screens, chosen by the constructor that
 * built it. Variant 0 renders the offers screen and variant 1 the pay single bill screen. Several
 * fields are shared between the two, so their types and meaning depend on the variant, and invoke
 * casts them back before the call. Both branches forward the stored flags through
 * updateChangedFlags, the first with its lowest bit set, and return Unit.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.views.screens.payabill.PaySingleBillScreenKt;
import com.norledex.models.CaptionedOfferType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRouter implements Function2 {
    // 0 renders the Simplii offers screen, 1 renders the pay single bill screen
    public final int variant;
    /**
     * Holds the offers state in variant 0 and the bill payment state in variant 1.
     */
    public final Object uiState;
    /**
     * Holds a CaptionedOfferType in variant 0 and the first List in variant 1. The other shared
     * Object fields split the same way, which is why invoke casts them.
     */
    public final Object offerTypeOrValues;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function1 onCtaTap;
    public final Function1 onDiscloseTap;
    public final Object onRetryOrSelectedValues;
    public final Function0 onPrimaryTap;
    public final Function0 onSecondaryTap;
    /**
     * Holds a Function1 in variant 0 but the BillPaymentViewModel in variant 1, so casting it to
     * the other variant's type would throw ClassCastException.
     */
    public final Object onDismissOrViewModel;
    public final boolean flag;
    public final int changed;
    /**
     * changed carries the first flag word and changed1 the second; only changed gets its lowest
     * bit forced on before forwarding.
     */
    public final int changed1;

    /**
     * Variant 0 constructor. function14 goes into onRetryOrSelectedValues and function15 into
     * onDismissOrViewModel, and invoke casts both back to Function1.
     */
    public ScreenContentRouter(SimpliiOffersViewModel.SimpliiOffersState simpliiOffersState, CaptionedOfferType captionedOfferType, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, Function0 function03, Function1 function15, boolean z, int i, int i2) {
        this.variant = 0;
        this.uiState = simpliiOffersState;
        this.offerTypeOrValues = captionedOfferType;
        this.onBack = function0;
        this.onAction = function1;
        this.onCtaTap = function12;
        this.onDiscloseTap = function13;
        this.onRetryOrSelectedValues = function14;
        this.onPrimaryTap = function02;
        this.onSecondaryTap = function03;
        this.onDismissOrViewModel = function15;
        this.flag = z;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Variant 1 constructor. Parameters are stored in a different order than they are declared;
     * for example, the two lists go into offerTypeOrValues and onRetryOrSelectedValues, so the
     * call in invoke must keep the same mapping.
     */
    public ScreenContentRouter(BillPaymentUiState.BillPayment billPayment, Function1 function1, List list, List list2, boolean z, Function0 function0, Function0 function02, Function1 function12, Function0 function03, BillPaymentViewModel billPaymentViewModel, Function1 function13, int i, int i2) {
        this.variant = 1;
        this.uiState = billPayment;
        this.onAction = function1;
        this.offerTypeOrValues = list;
        this.onRetryOrSelectedValues = list2;
        this.flag = z;
        this.onBack = function0;
        this.onPrimaryTap = function02;
        this.onCtaTap = function12;
        this.onSecondaryTap = function03;
        this.onDismissOrViewModel = billPaymentViewModel;
        this.onDiscloseTap = function13;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                SimpliiOffersScreenKt.SimpliiOffersScreen((SimpliiOffersViewModel.SimpliiOffersState) this.uiState, (CaptionedOfferType) this.offerTypeOrValues, this.onBack, this.onAction, this.onCtaTap, this.onDiscloseTap, (Function1) this.onRetryOrSelectedValues, this.onPrimaryTap, this.onSecondaryTap, (Function1) this.onDismissOrViewModel, this.flag, composer, updateChangedFlags, updateChangedFlags1);
                return Unit.INSTANCE;
            }
            // Reached only by variant 1, since the constructors set no other value; each cast
            // matches what the second constructor stored.
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                PaySingleBillScreenKt.PaySingleBillScreen((BillPaymentUiState.BillPayment) this.uiState, this.onAction, (List) this.offerTypeOrValues, (List) this.onRetryOrSelectedValues, this.flag, this.onBack, this.onPrimaryTap, this.onCtaTap, this.onSecondaryTap, (BillPaymentViewModel) this.onDismissOrViewModel, this.onDiscloseTap, composer, updateChangedFlags, updateChangedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
