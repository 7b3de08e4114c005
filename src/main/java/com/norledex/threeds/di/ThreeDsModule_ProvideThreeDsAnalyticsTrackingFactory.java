/*
 * Supplies ThreeDsAnalytics to the dependency graph by passing a brand checker to
 * ThreeDsModule.INSTANCE. The graph builds the factory through create. Each get pulls a brand
 * checker from the stored provider and calls the static provideThreeDsAnalyticsTracking, which can
 * also be called directly with an instance.
 */
package com.norledex.threeds.di;

import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.threeds.analytics.ThreeDsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the {@link ThreeDsAnalytics} of {@link ThreeDsModule#provideThreeDsAnalyticsTracking}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory implements Factory<ThreeDsAnalytics> {
  private final Provider<SimpliiBrandProviderUseCase> brandCheckerProvider;

  public ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory(
      Provider<SimpliiBrandProviderUseCase> brandCheckerProvider) {
    this.brandCheckerProvider = brandCheckerProvider;
  }

  @Override
  public ThreeDsAnalytics get() {
    // Nothing is cached here, so every call resolves the provider and asks the module again.
    return provideThreeDsAnalyticsTracking(brandCheckerProvider.get());
  }

  public static ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory create(
      Provider<SimpliiBrandProviderUseCase> brandCheckerProvider) {
    return new ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory(brandCheckerProvider);
  }

  public static ThreeDsAnalytics provideThreeDsAnalyticsTracking(
      SimpliiBrandProviderUseCase brandChecker) {
    // A null from the module throws a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ThreeDsModule.INSTANCE.provideThreeDsAnalyticsTracking(brandChecker));
  }
}
