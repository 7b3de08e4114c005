/*
 * Hilt generates a FragmentComponent entry point, so any component built for
 * AccountDetailsGicFragment also exposes this injection method.
 */
package com.norledex.accounts.gic.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_AccountDetailsGicFragment casts its component to this interface to inject
 * AccountDetailsGicFragment's fields.
 */
@OriginatingElement(
    topLevelClass = AccountDetailsGicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsGicFragment_GeneratedInjector {
  /**
   * The implementation sets the given fragment's injected fields from the fragment component's
   * bindings.
   */
  void injectAccountDetailsGicFragment(AccountDetailsGicFragment accountDetailsGicFragment);
}
