/*
 * Holds the one shared KeyModule provide factory, created when this holder class is initialized.
 */
package com.norledex.android.mobi.banking.modules.edes;

public abstract class ProvideFactoryHolder {
  public static final EdesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EdesViewModel_HiltModules_KeyModule_ProvideFactory();
}
