package com.norledex.framework.services;

import androidx.annotation.Nullable;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;

/**
 * Base of the request helpers: objects that make one feature's requests for an activity and turn
 * their outcomes into calls on the activity's callback interfaces. Helpers are created and
 * attached by the activity's {@link RequestHelpers} (registerHelper), so each needs a public
 * no-argument constructor.
 * <p>
 * Requests made through {@link #makeServiceRequest} come back to this helper's
 * {@link #onCompleteServiceRequest}, not to the activity; the activity still shows its progress
 * indicator and applies its default error handling for them.
 */
public abstract class RequestHelper implements ServiceResultListener {

    @Nullable
    protected FrameworkActivity activity;
    @Nullable
    protected Object callback;

    /** Called by the registry when the helper is registered with an activity. */
    public void onAttach(FrameworkActivity activity) {
        this.activity = activity;
    }

    /** Called by the registry when the activity releases its helpers. */
    public void onDetach() {
        this.activity = null;
        this.callback = null;
    }

    @Nullable
    public FrameworkActivity getActivity() {
        return activity;
    }

    public boolean isAttached() {
        return activity != null;
    }

    /**
     * The activity as the callback type, or null when it does not implement it (or the helper is
     * detached).
     */
    @Nullable
    public <T> T getCallback(Class<T> callbackType) {
        if (callbackType.isInstance(callback)) {
            return callbackType.cast(callback);
        }
        return callbackType.isInstance(activity) ? callbackType.cast(activity) : null;
    }

    /**
     * Sends the results to this callback (a fragment of the activity, say) rather than to the
     * activity, for the callback types it implements.
     */
    public void attachCallback(@Nullable Object callback) {
        this.callback = callback;
    }

    /**
     * Sends the request through the activity's InitiatorFragment; its outcome comes back here.
     * Does nothing while detached.
     */
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        if (activity == null) {
            return;
        }
        request.setListener(this);
        InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }

    /**
     * Runs the task for the request through the activity's InitiatorFragment; its outcome comes
     * back here. Does nothing while detached.
     */
    public void makeRequest(RequestTask task, Request<?> request, int requestCode) {
        if (activity == null) {
            return;
        }
        request.setListener(this);
        InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).makeRequest(task, request, requestCode);
    }

    /** Cancels this activity's running requests made with the code. */
    public void cancelRequest(int requestCode) {
        if (activity != null) {
            InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).cancelRequest(requestCode);
        }
    }

    /**
     * The outcome of a request this helper made. The default does nothing; helpers that make
     * requests override it.
     */
    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
    }
}
