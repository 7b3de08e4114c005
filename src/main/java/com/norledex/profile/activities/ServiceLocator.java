package com.norledex.profile.activities;

import java.util.HashMap;
import java.util.Map;

/**
 * The profile screens' shared services: one instance of each class for the process, made with
 * its no-argument constructor the first time it is asked for.
 */
public final class ServiceLocator {

    public static final ServiceLocator instance = new ServiceLocator();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
