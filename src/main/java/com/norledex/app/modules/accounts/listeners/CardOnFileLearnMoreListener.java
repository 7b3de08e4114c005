package com.norledex.app.modules.accounts.listeners;

/**
 * Interface for Card On File's model Learn More clicks.
 */
public interface CardOnFileLearnMoreListener {
    /**
     * An event for when the Learn More button is clicked from the Card On File Details section.
     */
    void onLearnMoreCardOnFileMerchantDetails();

    /**
     * An event for when the Learn More button is clicked from the Card On File List.
     */
    void onLearnMoreCardOnFileMerchantList();
}
