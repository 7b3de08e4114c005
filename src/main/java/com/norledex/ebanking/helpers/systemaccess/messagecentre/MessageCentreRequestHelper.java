package com.norledex.ebanking.helpers.systemaccess.messagecentre;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Message centre requests of an activity: the message counters shown on the message centre badge,
 * the pages of the message feed and the deletion of messages.
 */
public class MessageCentreRequestHelper extends RequestHelper {

    /**
     * The session key under which the last counters are kept.
     */
    public static final String KEY_NOTIFICATION_COUNTS = "MESSAGE_CENTER_NOTIFICATION_COUNT";
    public static final int REQUEST_CODE_NOTIFICATION_COUNTS = 381;
    public static final int REQUEST_CODE_FETCH_FEED = 382;
    public static final int REQUEST_CODE_FETCH_MORE_FEED = 383;
    public static final int REQUEST_CODE_DELETE_FEED = 384;
    /** The number of messages a page of the feed holds. */
    public static final int FEED_PAGE_SIZE = 25;

    public interface NotificationCountCallback {
        void handleFetchNotificationCountSuccess(NotificationCounts notificationCounts);
    }

    /** What the message centre screen is told of its feed requests. */
    public interface ServiceRequestCallback {
        /** The first page of the feed (a refresh), in the order served. */
        void handleFetchMessageCentreFeedSuccess(Set<Alert> alertFeeds);

        void handleFetchMessageCentreFeedFailed(String errorCode);

        /** A further page of the feed, in the order served. */
        void handleFetchMoreMessageCentreFeedSuccess(Set<Alert> alertFeeds);

        void handleFetchMoreMessageCentreFeedFailed(String errorCode);

        void handleDeleteMessageCentreFeedSuccess();

        void handleDeleteMessageCentreFeedFailed();
    }

    /** One page of the message feed, from the offset given. */
    public static class FetchMessagesAlertFeedRequest extends EBankingRequest<Alert[]> {
        public final boolean firstPage;

        public FetchMessagesAlertFeedRequest(int offset, boolean firstPage) {
            super(RequestName.FETCH_MESSAGE_CENTRE_FEED);
            this.firstPage = firstPage;
            addQueryParameter("offset", String.valueOf(offset));
            addQueryParameter("limit", String.valueOf(FEED_PAGE_SIZE));
        }
    }

    /** The deletion of the messages of the ids given. */
    public static class DeleteAlertFeedMessagesRequest extends EBankingRequest<Void> {
        public DeleteAlertFeedMessagesRequest(List<String> messageIds) {
            super(RequestName.DELETE_MESSAGE_CENTRE_FEED);
            setBodyObject(new ArrayList<>(messageIds));
        }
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

    /**
     * Fetches a page of the feed from the offset; firstPage tells a refresh (the first page,
     * replacing the list) from loading more.
     */
    public void fetchMessagesAlertFeed(int offset, boolean firstPage) {
        FetchMessagesAlertFeedRequest request = new FetchMessagesAlertFeedRequest(offset, firstPage);
        // Loading more shows its own footer progress rather than the screen's.
        request.setFlag(Request.FLAG_PROGRESS, firstPage);
        makeServiceRequest(request, firstPage ? REQUEST_CODE_FETCH_FEED : REQUEST_CODE_FETCH_MORE_FEED);
    }

    /** Deletes the messages of the ids given. */
    public void deleteAlertFeedMessages(ArrayList<String> messageIds) {
        makeServiceRequest(new DeleteAlertFeedMessagesRequest(messageIds), REQUEST_CODE_DELETE_FEED);
    }

    private static String firstErrorCode(Response response) {
        if (response == null || response.getProblems() == null || response.getProblems().getModels().isEmpty()) {
            return null;
        }
        ErrorModel model = response.getProblems().getModels().get(0);
        return model != null ? model.getCode() : null;
    }

    private void onFeedRequestComplete(int statusCode, Request<?> request, Response response) {
        ServiceRequestCallback callback = getCallback(ServiceRequestCallback.class);
        if (callback == null) {
            return;
        }
        if (request instanceof DeleteAlertFeedMessagesRequest) {
            if (statusCode == Response.STATUS_SUCCESS) {
                callback.handleDeleteMessageCentreFeedSuccess();
            } else {
                callback.handleDeleteMessageCentreFeedFailed();
            }
            return;
        }
        boolean firstPage = ((FetchMessagesAlertFeedRequest) request).firstPage;
        Object result = response != null ? response.getResult() : null;
        if (statusCode == Response.STATUS_SUCCESS) {
            Set<Alert> alerts = new LinkedHashSet<>();
            if (result instanceof Alert[]) {
                alerts.addAll(Arrays.asList((Alert[]) result));
            }
            if (firstPage) {
                callback.handleFetchMessageCentreFeedSuccess(alerts);
            } else {
                callback.handleFetchMoreMessageCentreFeedSuccess(alerts);
            }
        } else if (firstPage) {
            callback.handleFetchMessageCentreFeedFailed(firstErrorCode(response));
        } else {
            callback.handleFetchMoreMessageCentreFeedFailed(firstErrorCode(response));
        }
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (request instanceof FetchMessagesAlertFeedRequest || request instanceof DeleteAlertFeedMessagesRequest) {
            onFeedRequestComplete(statusCode, request, response);
            return;
        }
        if (request instanceof FetchNotificationCountsRequest && statusCode == Response.STATUS_SUCCESS
                && response.getResult() instanceof NotificationCounts) {
            NotificationCountCallback callback = getCallback(NotificationCountCallback.class);
            if (callback != null) {
                callback.handleFetchNotificationCountSuccess((NotificationCounts) response.getResult());
            }
        }
    }
}
