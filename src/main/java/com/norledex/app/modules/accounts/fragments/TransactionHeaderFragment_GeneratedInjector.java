/*
 * Entry point installed in the fragment component, through which Hilt fills a
 * TransactionHeaderFragment's injected fields with its single method.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionHeaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionHeaderFragment_GeneratedInjector {
  void injectTransactionHeaderFragment(TransactionHeaderFragment transactionHeaderFragment);
}
