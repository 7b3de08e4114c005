package com.norledex.android.mobi.banking.integration.rules;

/**
 * Decides whether the launcher shows the welcome screens.
 */
public interface WelcomeScreenRules {
    boolean shouldShowWelcomeScreen();
}
