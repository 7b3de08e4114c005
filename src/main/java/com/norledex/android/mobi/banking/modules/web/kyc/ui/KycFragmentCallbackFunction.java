/*
 * Kotlin no-argument callback for KycFragment whose action depends on variant. Variants 0 and 1
 * finish back to the root page, while 2 and any other value tell the view model to consume its
 * error message.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycFragmentCallbackFunction implements Function0 {
    public final int variant;
    public final KycFragment fragment;

    public KycFragmentCallbackFunction(KycFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, as a Unit-returning Kotlin function type expects.
        switch (this.variant) {
            case 0:
                KycFragment._access$finishToRootPage(this.fragment);
                return Unit.INSTANCE;
            case 1:
                KycFragment._access$finishToRootPage(this.fragment);
                return Unit.INSTANCE;
            case 2:
                KycFragment._access$getViewModel(this.fragment).consumeErrorMessage();
                return Unit.INSTANCE;
            default:
                KycFragment._access$getViewModel(this.fragment).consumeErrorMessage();
                return Unit.INSTANCE;
        }
    }
}
