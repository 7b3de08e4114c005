package com.norledex.android.mobi.banking.debug;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Diagnostic text for requests that are not e-banking calls: only the request type and whether a
 * response came back.
 */
public class ExceptionMessageGenerator implements ServiceMessageGenerator {
    @Override
    public String generateMessage(Request request, Response response) {
        String name = request == null ? "request" : request.getClass().getSimpleName();
        return response == null ? name + " failed without a response" : name + " completed";
    }
}
