/*
 * Entry point installed in the fragment component; the fragment base class casts its component to
 * this interface and calls injectEdesFragment to fill fields.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EdesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EdesFragment_GeneratedInjector {
  void injectEdesFragment(EdesFragment edesFragment);
}
