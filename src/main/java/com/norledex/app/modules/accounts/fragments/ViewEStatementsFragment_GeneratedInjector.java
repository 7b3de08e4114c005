/*
 * Hilt entry point for ViewEStatementsFragment, installed in the fragment component and tied to
 * that class by OriginatingElement. The component implements its single method, which fills the
 * fragment's injected fields.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewEStatementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewEStatementsFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent uses this entry point to inject ViewEStatementsFragment's
   * dependencies.
   */
  void injectViewEStatementsFragment(ViewEStatementsFragment viewEStatementsFragment);
}
