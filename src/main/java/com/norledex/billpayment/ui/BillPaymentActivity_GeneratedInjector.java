/*
 * Declares the entry point, installed in ActivityComponent, through which BillPaymentActivity
 * receives its injected fields. Hilt_BillPaymentActivity.inject casts its component to this
 * interface and calls it.
 */
package com.norledex.billpayment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BillPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn({
        ActivityComponent.class
})
public interface BillPaymentActivity_GeneratedInjector {
    void injectBillPaymentActivity(
            BillPaymentActivity billPaymentActivity);
}
