package com.norledex.android.mobi.banking.modules.web.kyc.ui;

/**
 * Holds the shared factory instance returned by
 * {@link KycViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class KycViewModelKeyProvideFactoryHolder {
  /**
   * Created once when the holder class is first loaded, then shared.
   */
  public static final KycViewModel_HiltModules_KeyModule_ProvideFactory factory = new KycViewModel_HiltModules_KeyModule_ProvideFactory();
}
