package com.norledex.ebanking.requests.config;

import com.norledex.aem.AemRequest;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * Downloads the app configuration for an activity: the e-banking configuration from the
 * eBanking service and the content-managed one from the AEM content server. Each download
 * reports to the callback it was started with, once, on the main thread. Neither shows a progress
 * indicator or the activity's default error handling: the caller decides what a failure means.
 */
public class FetchConfigHelper extends RequestHelper implements FetchConfigService {

    public static final String AEM_CONFIG_PATH = "/mobile/app/appConfig.json";

    public static final int REQUEST_CODE_APP_CONFIG = 331;
    public static final int REQUEST_CODE_AEM_CONFIG = 332;

    /**
     * The e-banking configuration, in the language of the locale it was asked for.
     */
    public static class FetchAppConfigRequest extends EBankingRequest<AppConfig> {

        private final Locale locale;
        final Callback callback;

        public FetchAppConfigRequest(Locale locale, Callback callback) {
            super(RequestName.APP_CONFIG);
            this.locale = locale;
            this.callback = callback;
        }

        @Override
        protected void addEBankingHeaders() {
            super.addEBankingHeaders();
            if (locale != null) {
                headers.put("Accept-Language", "fr".equalsIgnoreCase(locale.getLanguage()) ? "fr" : "en");
            }
        }
    }

    /**
     * The content-managed configuration document (disabled app versions, new sign-on switches).
     */
    public static class FetchAemConfigRequest extends AemRequest<AppConfig> {

        final Callback callback;

        public FetchAemConfigRequest(Callback callback) {
            super(RequestName.APP_CONFIG, AEM_CONFIG_PATH);
            this.callback = callback;
        }

        @Override
        public AppConfig parseResponse(String response) {
            return new Gson().fromJson(response, AppConfig.class);
        }
    }

    @Override
    public void fetchAppConfig(Locale locale, Callback callback) {
        FetchAppConfigRequest request = new FetchAppConfigRequest(locale, callback);
        if (!isAttached()) {
            // No activity to run the request for: report it rather than leave the caller waiting.
            callback.onConfigFailed(new Problems(Problems.GENERIC_ERROR_CODE));
            return;
        }
        quiet(request);
        makeServiceRequest(request, REQUEST_CODE_APP_CONFIG);
    }

    /**
     * The AEM document is the same in every language; the content server answers in the language
     * of the request.
     */
    @Override
    public void fetchAemConfig(Locale locale, Callback callback) {
        FetchAemConfigRequest request = new FetchAemConfigRequest(callback);
        if (!isAttached()) {
            callback.onConfigFailed(new Problems(Problems.GENERIC_ERROR_CODE));
            return;
        }
        quiet(request);
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_AEM_CONFIG);
    }

    private static void quiet(Request<?> request) {
        request.setFlag(Request.FLAG_PROGRESS, false);
        request.setErrorHandling(Response.STATUS_PROBLEMS, false);
        request.setErrorHandling(Response.STATUS_SERVER_ERROR, false);
        request.setErrorHandling(Response.STATUS_NO_CONNECTION, false);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback;
        if (request instanceof FetchAppConfigRequest) {
            callback = ((FetchAppConfigRequest) request).callback;
        } else if (request instanceof FetchAemConfigRequest) {
            callback = ((FetchAemConfigRequest) request).callback;
        } else {
            return;
        }
        if (callback == null) {
            return;
        }
        Object result = response == null ? null : response.getResult();
        if (statusCode == Response.STATUS_SUCCESS && result instanceof AppConfig) {
            callback.onConfigFetched((AppConfig) result);
        } else {
            Problems problems = response == null ? null : response.getProblems();
            callback.onConfigFailed(problems != null ? problems : new Problems(Problems.GENERIC_ERROR_CODE));
        }
    }
}
