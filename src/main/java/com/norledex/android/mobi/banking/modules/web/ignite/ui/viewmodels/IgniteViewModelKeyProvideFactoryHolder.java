package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

/**
 * Holds the shared factory instance returned by
 * {@link IgniteViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class IgniteViewModelKeyProvideFactoryHolder {
  /**
   * Created once when the holder class is first loaded, then shared.
   */
  public static final IgniteViewModel_HiltModules_KeyModule_ProvideFactory factory = new IgniteViewModel_HiltModules_KeyModule_ProvideFactory();
}
