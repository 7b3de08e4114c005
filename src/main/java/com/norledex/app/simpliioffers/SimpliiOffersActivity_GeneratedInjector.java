/*
 * Entry point installed in the activity component. Hilt_SimpliiOffersActivity.inject() casts its
 * component to this interface and calls it to fill the activity's fields.
 */
package com.norledex.app.simpliioffers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SimpliiOffersActivity.class
)
public interface SimpliiOffersActivity_GeneratedInjector {
  void injectSimpliiOffersActivity(SimpliiOffersActivity simpliiOffersActivity);
}
