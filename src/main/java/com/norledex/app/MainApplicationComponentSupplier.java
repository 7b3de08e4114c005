/*
 * Supplies Hilt's singleton component for the application. get builds a new
 * DaggerMainApplication_HiltComponents_SingletonC on each call, giving it an
 * ApplicationContextModule that wraps the held application.
 */
package com.norledex.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class MainApplicationComponentSupplier implements ComponentSupplier {
  public final Hilt_MainApplication application;

  public MainApplicationComponentSupplier(Hilt_MainApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return DaggerMainApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
