/*
 * Entry point installed in the fragment component, so that component can set
 * UpcomingTransactionFragment's injected fields.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_UpcomingTransactionFragment casts its component to this interface to inject
 * UpcomingTransactionFragment's fields.
 */
@OriginatingElement(
    topLevelClass = UpcomingTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpcomingTransactionFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from Hilt_UpcomingTransactionFragment.inject after attach.
   */
  void injectUpcomingTransactionFragment(UpcomingTransactionFragment upcomingTransactionFragment);
}
