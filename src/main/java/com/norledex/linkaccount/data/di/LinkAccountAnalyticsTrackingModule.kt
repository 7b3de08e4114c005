/*
 * Supplies LinkedAccountAnalyticsTracking to view models through Hilt's ViewModelComponent. The
 * provider has no scope annotation, so each injection builds a new instance.
 */
package com.norledex.linkaccount.data.di

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object LinkAccountAnalyticsTrackingModule {

    @Provides
    fun providesLinkedAccountAnalyticsTracking(): LinkedAccountAnalyticsTracking =
        LinkedAccountAnalyticsTracking()
}
