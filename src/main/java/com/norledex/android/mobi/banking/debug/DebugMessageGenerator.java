/*
 * Builds a one-line summary such as "Name #7 -> 200" from the request's simple class name, its
 * request code and the response status.
 */
package com.norledex.android.mobi.banking.debug;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Diagnostic text for e-banking requests: the request type, its code and the response status.
 */
public class DebugMessageGenerator implements ServiceMessageGenerator {
    @Override
    public String generateMessage(Request request, Response response) {
        StringBuilder builder = new StringBuilder();
        // A null request prints "request" and skips the code; a null response leaves out the
        // status part.
        builder.append(request == null ? "request" : request.getClass().getSimpleName());
        if (request != null) {
            builder.append(" #").append(request.getRequestCode());
        }
        if (response != null) {
            builder.append(" -> ").append(response.getStatusCode());
        }
        return builder.toString();
    }
}
