/*
 * Builds IgniteRepository instances from three providers: the service, Android Resources and a
 * ResourceFactory. get() takes one value from each provider, in constructor order, and passes them
 * to newInstance. create() only wraps the providers, and newInstance lets callers build a
 * repository directly from values they already have.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.data;

import android.content.res.Resources;

import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IgniteRepository_Factory implements Factory<IgniteRepository> {
  /**
   * All three providers are read again on every get() call and nothing is cached here. Whether two
   * repositories share a service or resources object depends on how these providers are scoped.
   */
  public final Provider<IgniteService> serviceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  public IgniteRepository_Factory(Provider<IgniteService> serviceProvider,
      Provider<Resources> resourcesProvider, Provider<ResourceFactory> resourceFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.resourcesProvider = resourcesProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public IgniteRepository get() {
    return newInstance(serviceProvider.get(), resourcesProvider.get(), resourceFactoryProvider.get());
  }

  public static IgniteRepository_Factory create(Provider<IgniteService> serviceProvider,
      Provider<Resources> resourcesProvider, Provider<ResourceFactory> resourceFactoryProvider) {
    return new IgniteRepository_Factory(serviceProvider, resourcesProvider, resourceFactoryProvider);
  }

  public static IgniteRepository newInstance(IgniteService service, Resources resources,
      ResourceFactory resourceFactory) {
    return new IgniteRepository(service, resources, resourceFactory);
  }
}
