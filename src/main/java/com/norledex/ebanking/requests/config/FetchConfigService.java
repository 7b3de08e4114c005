package com.norledex.ebanking.requests.config;

import com.norledex.ebanking.models.AppConfig;
import com.norledex.framework.services.models.Problems;

import java.util.Locale;

/**
 * Downloads the app configuration: the e-banking configuration and the content-managed (AEM) one.
 * Results come back through the callback on the main thread.
 */
public interface FetchConfigService {

    interface Callback {
        void onConfigFetched(AppConfig config);

        void onConfigFailed(Problems problems);
    }

    void fetchAppConfig(Locale locale, Callback callback);

    void fetchAemConfig(Locale locale, Callback callback);
}
