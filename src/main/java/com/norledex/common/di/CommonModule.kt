package com.norledex.common.di

import com.norledex.common.AlertsUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.ImperialServiceSegmentProviderUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the use cases shared by the features: the brand checker, the feature checker and the
 * Imperial Service segment check.
 */
@Module
@InstallIn(SingletonComponent::class)
class CommonModule {

    @Provides
    fun provideBrandChecker(): SimpliiBrandProviderUseCase = SimpliiBrandProviderUseCase()

    @Provides
    fun provideFeatureChecker(): FeatureCheckerUseCase = FeatureCheckerUseCase()

    @Provides
    fun provideImperialServiceSegmentProviderUseCase(): ImperialServiceSegmentProviderUseCase =
        ImperialServiceSegmentProviderUseCase()

    @Provides
    fun provideAlertsUseCase(featureCheckerUseCase: FeatureCheckerUseCase): AlertsUseCase =
        AlertsUseCase(featureCheckerUseCase)
}
