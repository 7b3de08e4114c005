/*
 * Hilt entry point in FragmentComponent that gives DepositAccountInformationFragment its @Inject
 * fields, such as stopPaymentUseCase.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositAccountInformationFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface DepositAccountInformationFragment_GeneratedInjector {
  void injectDepositAccountInformationFragment(
      DepositAccountInformationFragment depositAccountInformationFragment);
}
