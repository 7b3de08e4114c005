/*
 * Declares the Hilt entry point, installed in the service component, whose injectBankingService
 * call fills the injected fields of a BankingService.
 */
package com.norledex.android.mobi.banking.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BankingService_GeneratedInjector {
  void injectBankingService(BankingService bankingService);
}
