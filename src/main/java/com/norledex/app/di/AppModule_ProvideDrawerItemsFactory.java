/*
 * Dagger factory for the side panel's List<SolutionLink>, which AppModule reads from
 * SERVICES.sessionInfo on each get(). The list therefore follows the current session, not the one
 * in place when the factory was made.
 */
package com.norledex.app.di;

import com.norledex.ebanking.models.config.solutions.SolutionLink;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;

/**
 * Dagger factory of AppModule.provideDrawerItems: The side panel links configured for the session. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDrawerItemsFactory implements Factory<List<SolutionLink>> {
  public AppModule_ProvideDrawerItemsFactory() {
  }

  @Override
  public List<SolutionLink> get() {
    return provideDrawerItems();
  }

  public static AppModule_ProvideDrawerItemsFactory create() {
    // One factory serves the whole process; it is created when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static List<SolutionLink> provideDrawerItems() {
    // A null list from the session throws here, while an empty list passes.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDrawerItems());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideDrawerItemsFactory INSTANCE = new AppModule_ProvideDrawerItemsFactory();
  }
}
