package com.norledex.android.mobi.banking.debug;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Builds the diagnostic text logged for a finished service request.
 */
public interface ServiceMessageGenerator {
    String generateMessage(Request request, Response response);
}
