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

    /** Learn More from the merchant details shown as a dialog: the details' Learn More. */
    default void launchLearnMore() {
        onLearnMoreCardOnFileMerchantDetails();
    }

    /**
     * Learn More from the merchant details embedded beside the merchant list: it replaces the
     * list's panel, as the list's Learn More does.
     */
    default void launchLearnMoreMerchantsListFromDetailsFragment() {
        onLearnMoreCardOnFileMerchantList();
    }

    /** The merchant list's Learn More on a phone. */
    default void onShowCardOnFileLearnMoreFragment() {
        onLearnMoreCardOnFileMerchantList();
    }
}
