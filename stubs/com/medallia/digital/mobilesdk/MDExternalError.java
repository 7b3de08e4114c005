// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

import ks.ErrorReport;

/** Why an SDK command failed. */
public class MDExternalError extends ErrorReport {

    public enum ExternalError {
        SDK_WAS_STOPPED("The SDK was stopped by the app"),
        SDK_IS_KILLED("The SDK was disabled for this app"),
        SDK_IS_NOT_INITIALIZED("The SDK is not initialized"),
        INVALID_API_TOKEN("The API token is empty or malformed"),
        FORM_NOT_AVAILABLE("The form is not available on this device");

        private final String message;

        ExternalError(String message) {
            this.message = message;
        }
    }

    private final ExternalError error;

    public MDExternalError(ExternalError error) {
        this.error = error;
    }

    public ExternalError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        return error.message;
    }
}
