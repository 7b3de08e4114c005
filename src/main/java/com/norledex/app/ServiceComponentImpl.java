/*
 * Holds one service's component and field-injects BankingService from the bindings of the
 * application's singleton component.
 */
package com.norledex.app;

import android.app.Service;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.main.BankingService_MembersInjector;

/**
 * A service's component: field injection of the app's services.
 */
public final class ServiceComponentImpl extends MainApplication_HiltComponents.ServiceC {

    public final AppComponent singletonComponent;

    public final Service service;

    public ServiceComponentImpl(AppComponent singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    @Override
    public void injectBankingService(BankingService bankingService) {
        // The session integration comes from the singleton component's provider, not from this
        // component, so every service component reads the same provider.
        BankingService_MembersInjector.injectSessionIntegration(bankingService, (SessionIntegration) singletonComponent.sessionIntegrationProvider.get());
    }
}
