package com.norledex.analytics.di;

import android.content.Context;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the OneTrust SDK that AnalyticsModule builds. It caches nothing; the
 * singleton scope is kept by the component that holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideOneTrustSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideOneTrustSDKFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOneTrustSDK(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideOneTrustSDKFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideOneTrustSDKFactory(module, contextProvider);
  }

  /** A null SDK from the module fails here, at creation, instead of reaching a caller. */
  public static OTPublishersHeadlessSDK provideOneTrustSDK(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTrustSDK(context));
  }
}
