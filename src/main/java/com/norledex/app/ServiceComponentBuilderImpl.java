/*
 * Collects the service that a component is for, then builds a ServiceComponentImpl that shares the
 * given singleton component.
 */
package com.norledex.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of a service's component: service(...) must be called before build().
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {

    public final AppComponent singletonComponent;

    public Service service;

    public ServiceComponentBuilderImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Null is rejected here, at once, rather than at build.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException if service(...) was never called.
        Preconditions.checkBuilderRequirement(service, Service.class);
        // Each call makes a new component, and all of them share the singleton component.
        return new ServiceComponentImpl(singletonComponent, service);
    }
}
