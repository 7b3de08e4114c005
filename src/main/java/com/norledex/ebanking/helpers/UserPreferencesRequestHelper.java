/*
 * Reads the client's online banking preferences in the background and reports them to the
 * registered callback. getUserPreferences stores isPostSignOn on the request itself. The
 * completion reads it back from that request, so each response reports the flag it was started
 * with. On success the preferences are cached in the manager before the callback runs.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Reads the client's online banking preferences and keeps them in
 * {@link UserOnlineBankingPreferencesManager} for the session.
 */
public class UserPreferencesRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_USER_PREFERENCES = 361;

    public interface FetchUserPreferencesCallback {
        void handleGetUserPreferencesSuccess(boolean isPostSignOn, UserOnlineBankingPreferences userOnlineBankingPreferences);

        void handleGetUserPreferencesFailure(boolean isPostSignOn);
    }

    public static class FetchUserPreferencesRequest extends EBankingRequest<UserOnlineBankingPreferences> {
        /**
         * Travels with the request, so the completion handler gets it without state on the helper.
         */
        private final boolean postSignOn;

        public FetchUserPreferencesRequest(boolean postSignOn) {
            super(RequestName.FETCH_USER_PREFERENCES);
            this.postSignOn = postSignOn;
        }

        public boolean isPostSignOn() {
            return postSignOn;
        }
    }

    /**
     * isPostSignOn tells the callback whether this is the read made right after sign-on.
     */
    public void getUserPreferences(boolean isPostSignOn) {
        FetchUserPreferencesRequest request = new FetchUserPreferencesRequest(isPostSignOn);
        // No progress indicator, and no error handling for the no-connection status.
        request.setFlag(Request.FLAG_PROGRESS, false);
        request.setErrorHandling(Response.STATUS_NO_CONNECTION, false);
        makeServiceRequest(request, REQUEST_CODE_USER_PREFERENCES);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Completions of any other request type are ignored.
        if (!(request instanceof FetchUserPreferencesRequest)) {
            return;
        }
        boolean postSignOn = ((FetchUserPreferencesRequest) request).isPostSignOn();
        FetchUserPreferencesCallback callback = getCallback(FetchUserPreferencesCallback.class);
        if (statusCode == Response.STATUS_SUCCESS && response.getResult() instanceof UserOnlineBankingPreferences) {
            UserOnlineBankingPreferences preferences = (UserOnlineBankingPreferences) response.getResult();
            // Cached even when no callback is registered, so the session keeps the preferences
            // regardless of the listener.
            UserOnlineBankingPreferencesManager.getInstance().setCache(preferences);
            if (callback != null) {
                callback.handleGetUserPreferencesSuccess(postSignOn, preferences);
            }
        } else if (callback != null) {
            callback.handleGetUserPreferencesFailure(postSignOn);
        }
    }
}
