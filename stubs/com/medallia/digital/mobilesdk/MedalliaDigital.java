// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
// Forms and intercepts come from the Medallia back end, which this build does not reach: the
// stand-in keeps the SDK's state (token, custom parameters, locale, listeners, stopped) and
// answers showForm with FORM_NOT_AVAILABLE.
package com.medallia.digital.mobilesdk;

import android.app.Application;

import ks.AnalyticsTask;
import ks.Logger;
import ks.TaskRunner;

public final class MedalliaDigital {

    private MedalliaDigital() {
    }

    private static u3_2 sdk() {
        b_2.a();
        return b_2.a;
    }

    private static void fail(MDResultCallback callback, MDExternalError error) {
        Logger.e(error.getMessage());
        if (callback != null) {
            callback.onError(error);
        }
    }

    /** Starts the SDK for the app with its API token. */
    public static void init(Application application, String apiToken, MDResultCallback callback) {
        MDExternalError error = b_2.unavailable();
        if (error == null && (apiToken == null || apiToken.trim().isEmpty())) {
            error = new MDExternalError(MDExternalError.ExternalError.INVALID_API_TOKEN);
        }
        if (error != null) {
            fail(callback, error);
            return;
        }
        sdk().start(application, apiToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Records a custom parameter that targets forms and intercepts; ignored while unavailable. */
    public static void setCustomParameter(String key, Object value) {
        MDExternalError error = b_2.unavailable();
        if (error != null) {
            Logger.e(error.getMessage());
            return;
        }
        TaskRunner.getInstance().executor.execute(new AnalyticsTask(sdk(), key, value));
    }

    public static void enableIntercept() {
        sdk().interceptEnabled = true;
    }

    public static void disableIntercept() {
        sdk().interceptEnabled = false;
    }

    public static void setFeedbackListener(MDFeedbackListener listener) {
        sdk().feedbackListener = listener;
    }

    public static void setFormListener(MDFormListener listener) {
        sdk().formListener = listener;
    }

    public static void setInterceptListener(MDInterceptListener listener) {
        sdk().interceptListener = listener;
    }

    /** Sets the language forms are shown in. */
    public static void updateCustomLocale(String locale, MDResultCallback callback) {
        MDExternalError error = b_2.unavailable();
        if (error != null) {
            fail(callback, error);
            return;
        }
        sdk().customLocale = locale;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Shows the form with the given id, as downloaded from the Medallia back end. */
    public static void showForm(String formId, MDResultCallback callback) {
        MDExternalError error = b_2.unavailable();
        if (error == null && sdk().b) {
            error = new MDExternalError(MDExternalError.ExternalError.SDK_IS_NOT_INITIALIZED);
        }
        if (error == null) {
            // No form definitions are downloaded in this build, so no form id is available.
            error = new MDExternalError(MDExternalError.ExternalError.FORM_NOT_AVAILABLE);
        }
        fail(callback, error);
    }

    /** Stops the SDK; with clearData it also forgets what it collected. */
    public static void stopSDK(boolean clearData) {
        b_2.setStopped(true);
        if (clearData) {
            sdk().clear();
        }
    }

    /** Undoes stopSDK; a cleared SDK needs init again. */
    public static void revertStopSDK() {
        b_2.setStopped(false);
    }
}
