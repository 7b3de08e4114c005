/*
 * Actions of the welcome and onboarding screens: app tour, account opening, registration, sign-on
 * and client choices.
 */
package com.norledex.welcome;

public interface WelcomeInterface {
    void tourApp();

    void openAnAccount();

    void exploreProducts();

    void onAlreadyClientClicked();

    void registerAccount();

    void showFirstTimeSignOnScreen();

    void onOnboardingWelcomeScreenRegisterClicked();

    void onOnboardingWelcomeScreenOpenAccountClicked();
}
