package com.norledex.analytics.di

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the OneTrust SDK. One instance serves the whole app, so every consent reader sees the
 * same SDK state.
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideOneTrustSDK(@ApplicationContext context: Context): OTPublishersHeadlessSDK =
        OTPublishersHeadlessSDK(context)
}
