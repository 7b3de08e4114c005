package com.norledex.framework.services;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Implemented by activities that can complete a request the service held back for extra
 * verification: the response carries the verification challenge, and the request is the one to
 * send again once the user has passed it.
 */
public interface AuthenticationRequestCallback {
    void handleOTVCEvent(Response response, Request request);
}
