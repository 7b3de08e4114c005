package com.norledex.ebanking.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the table of services: for each task name its {@link UrlDefaults}. The table starts from
 * the defaults of {@link RequestName} and can be overlaid from a JSON object of the form
 * {"taskName": {"method": "GET", "defaultUrl": "api/..."}}.
 */
public class ApiLoader {

    private static final ApiLoader instance = new ApiLoader();

    private final Map<String, UrlDefaults> requestParams = new HashMap<>();

    public static ApiLoader getInstance() {
        return instance;
    }

    public ApiLoader() {
        reset();
    }

    public final synchronized void reset() {
        requestParams.clear();
        for (RequestName name : RequestName.values()) {
            requestParams.put(name.getTaskName(), new UrlDefaults(name.getDefaultMethod(), name.getDefaultPath()));
        }
    }

    /**
     * The entry for a task name, or null when the task is unknown.
     */
    public synchronized UrlDefaults getRequestParams(String taskName) {
        return requestParams.get(taskName);
    }

    public synchronized void putRequestParams(String taskName, UrlDefaults defaults) {
        requestParams.put(taskName, defaults);
    }

    /**
     * Overlays the table with the entries of a JSON document; entries it does not name keep
     * their current values.
     */
    public synchronized void load(InputStream stream) {
        Type type = new TypeToken<Map<String, UrlDefaults>>() { }.getType();
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            Map<String, UrlDefaults> loaded = new Gson().fromJson(reader, type);
            if (loaded != null) {
                requestParams.putAll(loaded);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Could not read the API table", e);
        }
    }
}
