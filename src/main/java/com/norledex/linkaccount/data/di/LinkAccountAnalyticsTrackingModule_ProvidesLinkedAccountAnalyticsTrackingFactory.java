/*
 * Factory that hands out LinkedAccountAnalyticsTracking by calling the module's provider. The
 * instance get and the static helper both end in that one call, and its result is checked to be
 * non-null.
 */
package com.norledex.linkaccount.data.di;

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory implements Factory<LinkedAccountAnalyticsTracking> {
    public LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory() {
    }

    @Override
    public LinkedAccountAnalyticsTracking get() {
        return providesLinkedAccountAnalyticsTracking();
    }

    /**
     * The factory keeps no state, so each create call returns a new, interchangeable factory.
     */
    public static LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory create() {
        return new LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory();
    }

    public static LinkedAccountAnalyticsTracking providesLinkedAccountAnalyticsTracking() {
        // The provider is a member of a Kotlin object, so it is reached through INSTANCE.
        // checkNotNullFromProvides throws if the provider ever returns null.
        return Preconditions.checkNotNullFromProvides(LinkAccountAnalyticsTrackingModule.INSTANCE.providesLinkedAccountAnalyticsTracking());
    }
}
