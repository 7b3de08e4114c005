package com.norledex.android.mobi.banking.integration.utilities;

/**
 * The app's persistent key/value store. Objects are stored as JSON.
 */
public interface Preferences {
    String getString(String key, String defaultValue);

    void setString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    /**
     * Reads the JSON stored under the key back into the given type; null when nothing is stored or
     * the stored text does not fit the type.
     */
    <T> T getObject(String key, Class<T> type);

    /**
     * Stores the object as JSON; a null object removes the key.
     */
    void setObject(String key, Object value);

    void remove(String key);
}
