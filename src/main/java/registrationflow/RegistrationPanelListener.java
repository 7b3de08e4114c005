package registrationflow;

/**
 * The host of a registration flow's panels: what the terms panel's agree and cancel, and the
 * outcome panels' buttons, ask of it.
 */
public interface RegistrationPanelListener {

    void onTermsAndConditionsAgreed();

    void onCancelRegistration();

    /** Back to the previous panel. */
    void onNavigateBack();

    /** The flow is over: close it. */
    void finishWithSuccess();
}
