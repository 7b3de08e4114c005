/*
 * Dagger factory that passes on AppModule's BankingRulesIntegration, which the module reads from
 * BANKING on every call. The factory itself is a stateless singleton.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideBankingRulesIntegration: The business rules of the banking layer. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBankingRulesIntegrationFactory implements Factory<BankingRulesIntegration> {
  public AppModule_ProvideBankingRulesIntegrationFactory() {
  }

  @Override
  public BankingRulesIntegration get() {
    return provideBankingRulesIntegration();
  }

  public static AppModule_ProvideBankingRulesIntegrationFactory create() {
    // Holder idiom: the JVM creates INSTANCE when InstanceHolder is first loaded, which is lazy
    // and thread-safe without locking, so every create() returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static BankingRulesIntegration provideBankingRulesIntegration() {
    // Rejects a null from the module with an exception instead of handing it on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBankingRulesIntegration());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideBankingRulesIntegrationFactory INSTANCE = new AppModule_ProvideBankingRulesIntegrationFactory();
  }
}
