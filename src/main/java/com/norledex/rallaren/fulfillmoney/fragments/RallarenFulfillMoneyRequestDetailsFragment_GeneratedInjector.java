/*
 * Declares the method through which the fragment component injects the details fragment. Its Hilt
 * base casts the component to this type and calls the method once, on the first attach.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenFulfillMoneyRequestDetailsFragment, including
 * lowerNavigationBarUseCase.
 */
@OriginatingElement(
    topLevelClass = RallarenFulfillMoneyRequestDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector {
  /**
   * The fragment's fields are filled when this is called, not at construction.
   */
  void injectRallarenFulfillMoneyRequestDetailsFragment(RallarenFulfillMoneyRequestDetailsFragment rallarenFulfillMoneyRequestDetailsFragment);
}
