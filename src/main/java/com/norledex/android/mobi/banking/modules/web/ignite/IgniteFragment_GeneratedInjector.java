package com.norledex.android.mobi.banking.modules.web.ignite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IgniteFragment.class
)
public interface IgniteFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so inject() can cast its component to it.
   */
  void injectIgniteFragment(IgniteFragment igniteFragment);
}
