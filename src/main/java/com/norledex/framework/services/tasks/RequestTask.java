package com.norledex.framework.services.tasks;

import com.norledex.framework.services.models.Response;

/**
 * The work behind a request, run off the main thread by the InitiatorFragment. An exception
 * thrown here ends the request with a 500 response.
 */
public interface RequestTask {
    Response execute(Request<?> request) throws Exception;
}
