package settings;

/**
 * The settings a screen runs under (BillPaymentNavigator's getSettingsProfile): those of the
 * signed-on user, say.
 */
public final class SettingsProfile {

    private final String name;

    public SettingsProfile(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
