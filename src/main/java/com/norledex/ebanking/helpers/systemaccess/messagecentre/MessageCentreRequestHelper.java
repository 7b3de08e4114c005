package com.norledex.ebanking.helpers.systemaccess.messagecentre;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Message centre requests of an activity: the message counters shown on the message centre badge.
 */
public class MessageCentreRequestHelper extends RequestHelper {

    /**
     * The session key under which the last counters are kept.
     */
    public static final String KEY_NOTIFICATION_COUNTS = "MESSAGE_CENTER_NOTIFICATION_COUNT";
    public static final int REQUEST_CODE_NOTIFICATION_COUNTS = 381;

    public interface NotificationCountCallback {
        void handleFetchNotificationCountSuccess(NotificationCounts notificationCounts);
    }

    public static class FetchNotificationCountsRequest extends EBankingRequest<NotificationCounts> {
        public FetchNotificationCountsRequest() {
            super(RequestName.FETCH_NOTIFICATION_COUNTS);
        }
    }

    /**
     * Without forceRefresh, counters already kept in the session are reported without a request.
     */
    public void fetchUnreadMessageCount(boolean forceRefresh) {
        if (!forceRefresh && SERVICES.isInitialized()) {
            Object cached = SERVICES.getSessionInfo().getFromSession(KEY_NOTIFICATION_COUNTS);
            NotificationCountCallback callback = getCallback(NotificationCountCallback.class);
            if (cached instanceof NotificationCounts && callback != null) {
                callback.handleFetchNotificationCountSuccess((NotificationCounts) cached);
                return;
            }
        }
        FetchNotificationCountsRequest request = new FetchNotificationCountsRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        request.setErrorHandling(Response.STATUS_NO_CONNECTION, false);
        makeServiceRequest(request, REQUEST_CODE_NOTIFICATION_COUNTS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (request instanceof FetchNotificationCountsRequest && statusCode == Response.STATUS_SUCCESS
                && response.getResult() instanceof NotificationCounts) {
            NotificationCountCallback callback = getCallback(NotificationCountCallback.class);
            if (callback != null) {
                callback.handleFetchNotificationCountSuccess((NotificationCounts) response.getResult());
            }
        }
    }
}
