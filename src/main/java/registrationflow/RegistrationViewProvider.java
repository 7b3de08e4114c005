package registrationflow;

/**
 * Marks a registration screen whose panels are set up: the host creates it with its panel
 * manipulator, and shows panels only once it is there.
 */
public final class RegistrationViewProvider {
}
