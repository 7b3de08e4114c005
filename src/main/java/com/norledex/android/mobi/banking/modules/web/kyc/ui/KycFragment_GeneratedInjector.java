package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KycFragment.class
)
public interface KycFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so inject() can cast its component to it.
   */
  void injectKycFragment(KycFragment kycFragment);
}
