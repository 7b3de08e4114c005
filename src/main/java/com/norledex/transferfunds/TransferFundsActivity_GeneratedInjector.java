/*
 * Declares the one injection entry point installed in the activity component, through which the
 * generated component fills TransferFundsActivity's injected fields.
 */
package com.norledex.transferfunds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_TransferFundsActivity casts its component to this interface to inject TransferFundsActivity. */
@OriginatingElement(
    topLevelClass = TransferFundsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferFundsActivity_GeneratedInjector {
  /**
   * Runs at most once per activity, since inject() sets its flag before calling it.
   */
  void injectTransferFundsActivity(TransferFundsActivity transferFundsActivity);
}
