/*
 * Supplies an injectable String by calling the module singleton's allPayee with a Context, which
 * the class annotations qualify as the application context. get resolves a fresh context from its
 * provider on every call, and the static allPayee lets a caller produce the value without building
 * a factory.
 */
package com.norledex.billpayment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class BillPaymentModule_AllPayeeFactory implements Factory<String> {
    public final Provider<Context> contextProvider;

    public BillPaymentModule_AllPayeeFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return allPayee(contextProvider.get());
    }

    public static BillPaymentModule_AllPayeeFactory create(Provider<Context> contextProvider) {
        return new BillPaymentModule_AllPayeeFactory(contextProvider);
    }

    public static String allPayee(Context context) {
        // If the module returns null, checkNotNullFromProvides throws instead of injecting null
        // into the caller.
        return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.allPayee(context));
    }
}
