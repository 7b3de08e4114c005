package passwordlisteners;

/** The host of the password screens, as the screens and their controls call it. */
public interface PasswordListener {

    /** The new-password step is shown. */
    void trackDetailsView();

    /** A field the client got wrong. */
    void onFieldChanged(String fieldName);

    void onInfoIconClicked();

    void trackConfirmationDetails();

    void trackResetDetails();

    void showCancelAlert();

    void onCancelRequested();

    /** The card-information step's Continue: identify the card. */
    void onIdentifyCardRequested();

    /** The new-password step's main button: send the new password. */
    void sendChangePasswordRequest();

    /** The bank took the new password. */
    void onNewPasswordEntered(String newPassword);

    void onInformationBack();

    void onMoreTipsClicked();

    void openSecuritySettings();

    void navigateToSidePanel();

    void launchFingerprintSetup();
}
