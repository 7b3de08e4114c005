package com.norledex.framework.services;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Receives the outcome of a request on the main thread. The status code is the response's
 * (200 success, 403 problems, 500 server error, 911 no connection); the request code is the one
 * the request was made with.
 */
public interface ServiceResultListener {
    void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response);
}
