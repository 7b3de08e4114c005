package com.norledex.framework.services.modules.files;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.tasks.Request;

/**
 * Runs file requests (downloads, saves) for an activity through its InitiatorFragment; the
 * outcome comes back to the activity's onCompleteServiceRequest with the request code, the file as
 * the result.
 */
public class FileLoader {

    /**
     * Does nothing when there is no activity (a fragment no longer attached).
     */
    public void makeRequest(FragmentActivity activity, Request<?> request, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InitiatorFragment.Companion.get(activity.getSupportFragmentManager())
                .makeRequest(request.createTask(activity), request, requestCode);
    }

    /**
     * The same for a context: only an activity (a FragmentActivity) can run requests, anything
     * else is ignored.
     */
    public void makeRequest(android.content.Context context, Request<?> request, int requestCode) {
        if (context instanceof FragmentActivity) {
            makeRequest((FragmentActivity) context, request, requestCode);
        }
    }
}
