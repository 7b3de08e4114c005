package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

/**
 * What the application hands to the banking layer: rules, configuration, formatting, utilities and
 * the session information, plus the debug helpers.
 */
public interface BankingIntegration {
    BankingRulesIntegration getRules();

    BankingConfigIntegration getConfig();

    BankingFormatIntegration getFormat();

    BankingUtilitiesIntegration getUtilities();

    SessionInfo getSessionInfo();

    BankingDebugInterfaces getFunStuff();
}
