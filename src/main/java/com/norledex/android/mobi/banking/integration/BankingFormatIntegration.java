package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.debug.ServiceMessageGenerator;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.services.tasks.Request;

/**
 * Formatting the banking layer needs: error texts and the message generator for a request type.
 */
public interface BankingFormatIntegration {
    ErrorManager getErrorFormatter();

    ServiceMessageGenerator getServiceMessageGenerator(Class<? extends Request> requestClass);
}
