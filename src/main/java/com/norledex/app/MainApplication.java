package com.norledex.app;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.integration.impl.AppIntegrationImpl;
import com.norledex.app.integration.impl.AppSessionIntegration;
import com.norledex.app.integration.impl.AppUtilitiesIntegration;
import com.norledex.app.integration.impl.BaseBusinessRulesImpl;
import com.norledex.app.integration.impl.ConfigIntegrationImpl;
import com.norledex.app.integration.impl.FormatIntegrationImpl;
import com.norledex.app.integration.impl.WelcomeModuleIntegrationImpl;
import com.norledex.app.di.AppFeatureDiFactories;
import com.norledex.app.di.AppNativeDiFactory;
import com.norledex.app.di.KoinKt;
import com.norledex.app.integration.models.SessionInfo;
import com.norledex.ebanking.SERVICES;
import com.norledex.framework.FRAMEWORK;
import com.norledex.welcome.integration.WELCOME;
import com.norledex.connect.integration.CONNECT;
import com.norledex.app.integration.impl.ConnectModuleIntegrationImpl;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

/**
 * The application: builds the one integration object that the service, framework and banking
 * layers share (rules, configuration, formats, utilities and the session), and sets the layers
 * up with it before any screen starts.
 */
public class MainApplication extends Hilt_MainApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppIntegrationImpl<BaseBusinessRulesImpl, ConfigIntegrationImpl, FormatIntegrationImpl, AppUtilitiesIntegration, SessionInfo> integration =
                new AppIntegrationImpl<>(new BaseBusinessRulesImpl(), new ConfigIntegrationImpl(), new FormatIntegrationImpl(),
                        new AppUtilitiesIntegration(this), new SessionInfo());
        SERVICES.INSTANCE.init(this, integration);
        FRAMEWORK.initialize(this, integration);
        BANKING.INSTANCE.initialize(this, integration, new AppSessionIntegration(this));
        ANALYTICS.INSTANCE.initialize(this);
        new WELCOME(this, new WelcomeModuleIntegrationImpl());
        new CONNECT(this, new ConnectModuleIntegrationImpl(this, integration.getSessionInfo()));
        // The shared (Koin) graph of the e-Transfer and other Koin-injected screens.
        try {
            KoinKt.start(KoinApplication.Companion, new AppNativeDiFactory(this), new AppFeatureDiFactories());
        } catch (KoinApplicationAlreadyStartedException e) {
            // Started already in this process: the running graph serves the screens.
        }
    }

    /** The shared graph ends with the application (emulated processes only; devices never call this). */
    @Override
    public void onTerminate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }
}
