package settings;

/** The settings profiles screens run under. */
public final class SettingsProfiles {

    /** The signed-on user's settings. */
    public static final SettingsProfile SETTINGS_USER = new SettingsProfile("user");

    private SettingsProfiles() {
    }
}
