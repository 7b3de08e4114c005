package com.norledex.cdi.listeners;

/**
 * What the client data integrity (review your details) screen asks of its host: go on to review
 * the details, or skip the review for now.
 */
public interface ClientDataIntegrityFlowCallback {

    void onContinue();

    void onSkip();
}
