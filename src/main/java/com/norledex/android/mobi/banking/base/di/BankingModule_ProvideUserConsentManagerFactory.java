/*
 * Supplies the consent manager to the graph: get() resolves the consent SDK instance, the
 * application context and the feature use case, and passes them to
 * BankingModule.provideUserConsentManager. The use case's interface tells whether the feature is
 * enabled and whether the Quebec region applies. The factory holds no manager itself, so keeping a
 * single one depends on the component's singleton scope around it.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BankingModule.provideUserConsentManager. Scoped to the application: the component keeps the one manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingModule_ProvideUserConsentManagerFactory implements Factory<UserConsentManager> {
  public final Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider;

  // Per the annotation on the class, this is the application context.
  public final Provider<Context> contextProvider;

  public final Provider<ConsentManagerFeatureUseCase> featureUseCaseProvider;

  public BankingModule_ProvideUserConsentManagerFactory(Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider, Provider<Context> contextProvider, Provider<ConsentManagerFeatureUseCase> featureUseCaseProvider) {
    this.oneTrustSDKProvider = oneTrustSDKProvider;
    this.contextProvider = contextProvider;
    this.featureUseCaseProvider = featureUseCaseProvider;
  }

  @Override
  public UserConsentManager get() {
    // All three providers are read on each call, in the module method's parameter order: SDK,
    // context, use case.
    return provideUserConsentManager(oneTrustSDKProvider.get(), contextProvider.get(), featureUseCaseProvider.get());
  }

  public static BankingModule_ProvideUserConsentManagerFactory create(Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider, Provider<Context> contextProvider, Provider<ConsentManagerFeatureUseCase> featureUseCaseProvider) {
    return new BankingModule_ProvideUserConsentManagerFactory(oneTrustSDKProvider, contextProvider, featureUseCaseProvider);
  }

  public static UserConsentManager provideUserConsentManager(OTPublishersHeadlessSDK oneTrustSDK, Context context, ConsentManagerFeatureUseCase featureUseCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideUserConsentManager(oneTrustSDK, context, featureUseCase));
  }
}
