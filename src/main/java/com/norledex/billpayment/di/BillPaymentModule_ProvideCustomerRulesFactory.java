/*
 * Supplies CustomerRules from the module singleton's provideCustomerRules. The factory holds no
 * state, so create returns the shared instance kept in CustomerRulesFactoryInstance instead of
 * constructing a new factory.
 */
package com.norledex.billpayment.di;

import factoryinstances.CustomerRulesFactoryInstance;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPaymentModule_ProvideCustomerRulesFactory implements Factory<CustomerRules> {
    @Override
    public CustomerRules get() {
        return provideCustomerRules();
    }

    public static BillPaymentModule_ProvideCustomerRulesFactory create() {
        return CustomerRulesFactoryInstance.INSTANCE;
    }

    public static CustomerRules provideCustomerRules() {
        // A null result from the module is rejected here with an exception rather than injected.
        return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.provideCustomerRules());
    }
}
