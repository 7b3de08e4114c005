/*
 * Sends four kinds of alert subscription requests through makeServiceRequest, each tagged with its
 * own request code, and routes each completion back to the matching callback interface that
 * getCallback returns. Adding, saving and deleting wrap the caller's array in a
 * SubscriptionsRequest, so the array that was sent can still be read when the completion arrives.
 * A save is sent with the add request name and request code, so its outcome reaches
 * AddSubscriptionCallback exactly like an add. On failure, the callbacks that take a string get
 * the code of the first problem in the response, or null when there is none.
 */
package com.norledex.ebanking.helpers.systemaccess.pushnotifications;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.Arrays;

/**
 * Alert subscriptions: the mapping of alert types to products, the client's insight alert
 * subscriptions (by purpose codes), and adding or deleting subscriptions. Callback methods have
 * empty defaults; a screen may also attach itself as the callback (attachCallback).
 */
public class AlertSubscriptionRequestHelper extends RequestHelper {

    /**
     * onCompleteServiceRequest tells completions apart by these codes alone, so they must stay
     * distinct; duplicate case labels would not compile anyway.
     */
    public static final int REQUEST_CODE_FETCH_MAPPING = 510;
    public static final int REQUEST_CODE_FETCH_INSIGHT_SUBSCRIPTIONS = 511;
    public static final int REQUEST_CODE_ADD_SUBSCRIPTIONS = 512;
    public static final int REQUEST_CODE_DELETE_SUBSCRIPTIONS = 513;

    /**
     * Every callback method has an empty default body, so a screen overrides only the outcomes it
     * handles.
     */
    public interface FetchAlertSubscriptionsMappingCallback {
        default void handleFetchAlertSubscriptionsMappingSuccess(AlertSubscriptionsMapping alertSubscriptionsMapping) { }

        default void handleFetchAlertSubscriptionsMappingFailure() { }
    }

    /**
     * The failure code comes from firstErrorCode and is null when the response carries no problem
     * models.
     */
    public interface FetchInsightAlertSubscriptionsCallback {
        default void handleFetchInsightAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions) { }

        default void handleFetchInsightAlertSubscriptionsFailure(String errorCode) { }
    }

    /**
     * On failure the screen still gets the array it asked to add, so it can restore or retry those
     * subscriptions.
     */
    public interface AddSubscriptionCallback {
        default void handleAddAlertSubscriptionsSuccess(AlertSubscription[] addedAlertSubscriptions) { }

        default void handleAddAlertSubscriptionsFailure(String error, AlertSubscription[] addedAlertSubscriptions) { }
    }

    public interface DeleteSubscriptionCallback {
        default void handleDeleteAlertSubscriptionSuccess(AlertSubscription[] deletedAlertSubscriptions) { }

        default void handleDeleteAlertSubscriptionFailure(String error) { }
    }

    /** A request that remembers the subscriptions it carries. */
    public static class SubscriptionsRequest<T> extends GsonRequest<T> {
        /**
         * The caller's array is kept by reference, so the channel selections made before sending
         * are visible here when the completion arrives.
         */
        private final AlertSubscription[] subscriptions;

        public SubscriptionsRequest(RequestName name, java.lang.reflect.Type type, AlertSubscription[] subscriptions) {
            super(name, type);
            this.subscriptions = subscriptions;
        }

        public AlertSubscription[] getSubscriptions() {
            return subscriptions;
        }
    }

    public void fetchAlertSubscriptionsMapping() {
        makeServiceRequest(new GsonRequest<AlertSubscriptionsMapping>(RequestName.FETCH_ALERT_SUBSCRIPTIONS_MAPPING, AlertSubscriptionsMapping.class),
                REQUEST_CODE_FETCH_MAPPING);
    }

    /**
     * A null or empty array sends no purposeCodes parameter at all, so the request is unfiltered;
     * {"A","B"} sends purposeCodes=A,B.
     */
    public void fetchInsightAlertSubscriptions(String[] purposeCodes) {
        GsonRequest<AlertSubscriptions> request = new GsonRequest<>(RequestName.FETCH_ALERT_SUBSCRIPTIONS, AlertSubscriptions.class);
        if (purposeCodes != null && purposeCodes.length > 0) {
            request.addQueryParameter("purposeCodes", String.join(",", purposeCodes));
        }
        makeServiceRequest(request, REQUEST_CODE_FETCH_INSIGHT_SUBSCRIPTIONS);
    }

    /** Adds the subscriptions with the message centre inbox and push notifications selected. */
    public void addAlertSubscriptionsWithInboxAndPushDeliveryChannels(AlertSubscription[] subscriptions) {
        // These steps change the caller's subscription objects in place before they are
        // serialized; a null array skips them and is sent as a null body.
        if (subscriptions != null) {
            for (AlertSubscription subscription : subscriptions) {
                select(subscription, AlertContactType.INBOX_TYPE);
                select(subscription, AlertContactType.PUSH_TYPE);
            }
        }
        SubscriptionsRequest<AlertSubscription[]> request =
                new SubscriptionsRequest<>(RequestName.ADD_ALERT_SUBSCRIPTIONS, AlertSubscription[].class, subscriptions);
        // Arrays.asList gives a list view backed by the array, not a copy.
        request.setBodyObject(subscriptions != null ? Arrays.asList(subscriptions) : null);
        makeServiceRequest(request, REQUEST_CODE_ADD_SUBSCRIPTIONS);
    }

    /**
     * Saves the subscriptions as they stand (status and delivery channels); the outcome comes back
     * as an add.
     */
    public void saveAlertSubscriptions(AlertSubscription[] subscriptions) {
        // No delivery channel is changed here: the status and channels the caller set are sent
        // unchanged.
        SubscriptionsRequest<AlertSubscription[]> request =
                new SubscriptionsRequest<>(RequestName.ADD_ALERT_SUBSCRIPTIONS, AlertSubscription[].class, subscriptions);
        request.setBodyObject(subscriptions != null ? Arrays.asList(subscriptions) : null);
        makeServiceRequest(request, REQUEST_CODE_ADD_SUBSCRIPTIONS);
    }

    /**
     * Success reports the array that was sent, not anything the server returns.
     */
    public void deleteAlertSubscriptions(AlertSubscription[] subscriptions) {
        SubscriptionsRequest<AlertSubscription[]> request =
                new SubscriptionsRequest<>(RequestName.DELETE_ALERT_SUBSCRIPTIONS, AlertSubscription[].class, subscriptions);
        request.setBodyObject(subscriptions != null ? Arrays.asList(subscriptions) : null);
        makeServiceRequest(request, REQUEST_CODE_DELETE_SUBSCRIPTIONS);
    }

    /**
     * A null subscription, or one without a channel of this type, is skipped silently instead of
     * failing the whole add.
     */
    private static void select(AlertSubscription subscription, AlertContactType type) {
        AlertSubscriptionDeliveryChannel channel = subscription != null ? subscription.getDeliveryChannelByType(type) : null;
        if (channel != null) {
            channel.setSelected(true);
        }
    }

    /**
     * Returns null when there is no response, no problems object or an empty model list; only the
     * first model is read, and a null first model also gives null.
     */
    private static String firstErrorCode(Response response) {
        if (response == null || response.getProblems() == null || response.getProblems().getModels().isEmpty()) {
            return null;
        }
        ErrorModel model = response.getProblems().getModels().get(0);
        return model != null ? model.getCode() : null;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Success depends on the status code alone; each case then checks separately that the
        // result has the type it expects.
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Object result = response != null ? response.getResult() : null;
        // Only add, save and delete requests are SubscriptionsRequests, so sent is always null for
        // the two fetches.
        AlertSubscription[] sent = request instanceof SubscriptionsRequest ? ((SubscriptionsRequest<?>) request).getSubscriptions() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH_MAPPING: {
                FetchAlertSubscriptionsMappingCallback callback = getCallback(FetchAlertSubscriptionsMappingCallback.class);
                // With no callback of this type attached, the completion is dropped; return and
                // break end the method the same way here.
                if (callback == null) return;
                // A success status whose result is not a mapping is reported as a failure.
                if (success && result instanceof AlertSubscriptionsMapping) {
                    callback.handleFetchAlertSubscriptionsMappingSuccess((AlertSubscriptionsMapping) result);
                } else {
                    callback.handleFetchAlertSubscriptionsMappingFailure();
                }
                break;
            }
            case REQUEST_CODE_FETCH_INSIGHT_SUBSCRIPTIONS: {
                FetchInsightAlertSubscriptionsCallback callback = getCallback(FetchInsightAlertSubscriptionsCallback.class);
                if (callback == null) return;
                if (success && result instanceof AlertSubscriptions) {
                    callback.handleFetchInsightAlertSubscriptionsSuccess((AlertSubscriptions) result);
                } else {
                    callback.handleFetchInsightAlertSubscriptionsFailure(firstErrorCode(response));
                }
                break;
            }
            case REQUEST_CODE_ADD_SUBSCRIPTIONS: {
                AddSubscriptionCallback callback = getCallback(AddSubscriptionCallback.class);
                if (callback == null) return;
                // When the result is not an AlertSubscription array, for example when it is null,
                // success reports the array that was sent.
                if (success) callback.handleAddAlertSubscriptionsSuccess(result instanceof AlertSubscription[] ? (AlertSubscription[]) result : sent);
                else callback.handleAddAlertSubscriptionsFailure(firstErrorCode(response), sent);
                break;
            }
            case REQUEST_CODE_DELETE_SUBSCRIPTIONS: {
                DeleteSubscriptionCallback callback = getCallback(DeleteSubscriptionCallback.class);
                if (callback == null) return;
                // The deleted set reported is the array that was sent.
                if (success) callback.handleDeleteAlertSubscriptionSuccess(sent);
                else callback.handleDeleteAlertSubscriptionFailure(firstErrorCode(response));
                break;
            }
            // Unknown request codes are ignored.
            default:
                break;
        }
    }
}
