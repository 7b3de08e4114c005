/*
 * Supplies a named boolean flag from the module's provideWarmCardsRule. The factory is stateless,
 * so create returns the shared holder instance.
 */
package com.norledex.billpayment.di;

import factoryinstances.WarmCardsRuleFactoryInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class BillPaymentModule_ProvideWarmCardsRuleFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive from provideWarmCardsRule is boxed to satisfy Factory<Boolean>. No null
        // check is needed because a boolean cannot be null.
        return provideWarmCardsRule();
    }

    public static BillPaymentModule_ProvideWarmCardsRuleFactory create() {
        return WarmCardsRuleFactoryInstance.INSTANCE;
    }

    public static boolean provideWarmCardsRule() {
        return BillPaymentModule.INSTANCE.provideWarmCardsRule();
    }
}
