/*
 * Hands the warmCardStatus Boolean to Dagger; it has no dependencies or cache, so each get() reads
 * the flag anew through TransferFundsModule.INSTANCE.
 */
package com.norledex.transferfunds.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier marks this Boolean as the named binding.
 */
@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class TransferFundsModule_ProvideWarmCardsRuleFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideWarmCardsRule();
    }

    public static TransferFundsModule_ProvideWarmCardsRuleFactory create() {
        return new TransferFundsModule_ProvideWarmCardsRuleFactory();
    }

    public static boolean provideWarmCardsRule() {
        return TransferFundsModule.INSTANCE.provideWarmCardsRule();
    }
}
