package com.norledex.android.mobi.banking.modules.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WebActivity.class
)
public interface WebActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectWebActivity(WebActivity webActivity);
}
