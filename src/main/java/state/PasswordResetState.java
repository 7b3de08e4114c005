package state;

/**
 * What the password reset has gathered so far, shared by its steps: the card being reset, the new
 * password chosen and whether the reset was asked for.
 */
public final class PasswordResetState {

    public String cardNumber;
    public String newPassword;
    public boolean resetRequested;

    /** Drops the reset's progress. */
    public void clear() {
        cardNumber = null;
        newPassword = null;
        resetRequested = false;
    }
}
