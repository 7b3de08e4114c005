package com.norledex.framework.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * A headless fragment that makes requests for a flow and receives their outcomes itself.
 * Subclasses are added to the activity's fragment manager under a tag and override
 * onCompleteServiceRequest.
 */
public abstract class ServiceBaseController extends Fragment implements FragmentServiceResultListener {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Sends the request through the activity's InitiatorFragment; its outcome comes back to this
     * controller. Does nothing while detached.
     */
    @Override
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        request.setListener(this);
        InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
    }
}
