/*
 * Hilt entry point, installed in the activity component, that performs member injection on a
 * DeepLinkActivity.
 */
package com.norledex.android.mobi.banking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields; it is called with the activity instance itself.
   */
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
