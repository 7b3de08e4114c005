/*
 * Static access point for the savings goals screens: one shared Providers holding a rules
 * implementation and feature flags, and a lazily built SettingsManager that loads per-goal
 * preferences from shared preferences as JSON. Callers read or change the in-memory Settings and
 * must call saveSettings for the changes to persist. The settings are read from disk only when the
 * manager is first built.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.SavingsGoalPreferences;

import java.util.HashMap;
import java.util.Map;

import goals.SavingsGoalsRulesImpl;
import providers.FeatureFlags;
import providers.SavingsGoalsRules;

/**
 * Where the savings goals screens find their rules and switches (getProviders) and the settings
 * kept on the device (getSettingsManager).
 */
public final class AppRegistry {

    private static final Providers PROVIDERS = new Providers();
    private static SettingsManager settingsManager;

    private AppRegistry() {
    }

    public static Providers getProviders() {
        return PROVIDERS;
    }

    /**
     * Synchronized so that concurrent first calls build only one manager; it keeps the application
     * context in a static field for the life of the process.
     */
    public static synchronized SettingsManager getSettingsManager() {
        if (settingsManager == null) {
            settingsManager = new SettingsManager(BANKING.getApplicationContext());
        }
        return settingsManager;
    }

    /** The rules and switches. */
    public static final class Providers {
        private final SavingsGoalsRules savingsGoalsRules = new SavingsGoalsRulesImpl();
        private final FeatureFlags featureFlags = new FeatureFlags();

        public SavingsGoalsRules getSavingsGoalsRules() {
            return savingsGoalsRules;
        }

        public FeatureFlags getFeatureFlags() {
            return featureFlags;
        }
    }

    /** The device's settings, read once and written back by saveSettings. */
    public static final class SettingsManager {
        private static final String FILE = "savings_goals_settings";
        private static final String KEY = "savingsGoalsPreferences";

        private final SharedPreferences preferences;
        private final Settings settings;

        SettingsManager(Context context) {
            preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            Settings read = null;
            String json = preferences.getString(KEY, null);
            if (json != null) {
                read = new Gson().fromJson(json, Settings.class);
            }
            // A missing key, or JSON that Gson reads as null, leaves the defaults: a fresh
            // Settings with an empty map.
            settings = read != null ? read : new Settings();
        }

        public Settings getSettings() {
            return settings;
        }

        public void saveSettings() {
            // The whole Settings object is serialised on each call and apply writes it
            // asynchronously, so unsaved edits to any goal are written along with it.
            preferences.edit().putString(KEY, new Gson().toJson(settings)).apply();
        }
    }

    /** The settings: each goal's look (colour, photo) by goal id. */
    public static final class Settings {
        private Map<String, SavingsGoalPreferences> savingsGoalsPreferences = new HashMap<>();

        public SavingsGoalPreferences getSavingsGoalsPreferences(String savingsGoalId) {
            // JSON that carries null for the map leaves the field null, hence the check.
            if (savingsGoalsPreferences == null) {
                savingsGoalsPreferences = new HashMap<>();
            }
            SavingsGoalPreferences found = savingsGoalsPreferences.get(savingsGoalId);
            // An unknown id yields a new default preferences object that is not stored;
            // saveSavingsGoalsPreferences must be called to keep it.
            return found != null ? found : new SavingsGoalPreferences();
        }

        public void saveSavingsGoalsPreferences(String savingsGoalId, SavingsGoalPreferences preferences) {
            if (savingsGoalsPreferences == null) {
                savingsGoalsPreferences = new HashMap<>();
            }
            savingsGoalsPreferences.put(savingsGoalId, preferences);
        }
    }
}
