package com.norledex.framework.services.interfaces;

import com.norledex.framework.services.ServiceResultListener;
import com.norledex.framework.services.tasks.NetworkRequest;

/**
 * A fragment that makes requests and receives their outcomes. The hosting FrameworkActivity hands
 * every request outcome that has no owner of its own to each attached fragment of this type.
 */
public interface FragmentServiceResultListener extends ServiceResultListener {
    void makeServiceRequest(NetworkRequest<?> request, int requestCode);
}
