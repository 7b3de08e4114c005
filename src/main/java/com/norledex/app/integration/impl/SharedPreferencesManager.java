/*
 * Keeps the app's preferences in one private SharedPreferences file. Strings and booleans are
 * stored directly, and objects are stored as Gson JSON text. Writes use apply, which updates
 * memory at once and writes to disk in the background without reporting failure. A missing or
 * unreadable object reads back as null, and storing a null object removes its key.
 */
package com.norledex.app.integration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's preferences, kept in one private SharedPreferences file; objects are stored as JSON.
 */
public class SharedPreferencesManager implements Preferences {

    public static final String PREFERENCES_NAME = "com.norledex.android.mobi.banking.PREFERENCES";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SharedPreferencesManager(Context context) {
        // Opens the file through the application context when one exists, so the same file is used
        // whatever context is passed.
        this.preferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // A missing key returns null without parsing.
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void setObject(String key, Object value) {
        // Removing the key lets getObject return null later, matching what was stored.
        if (value == null) {
            remove(key);
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
