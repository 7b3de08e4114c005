package com.norledex.rallaren.fulfillmoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenFulfillMoneyRequestActivity (it has no injected fields of its own).
 */
@OriginatingElement(
    topLevelClass = RallarenFulfillMoneyRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenFulfillMoneyRequestActivity_GeneratedInjector {
  void injectRallarenFulfillMoneyRequestActivity(RallarenFulfillMoneyRequestActivity rallarenFulfillMoneyRequestActivity);
}
