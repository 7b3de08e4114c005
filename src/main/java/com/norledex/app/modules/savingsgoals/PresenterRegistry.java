package com.norledex.app.modules.savingsgoals;

import java.util.HashMap;
import java.util.Map;

/**
 * One presenter of each class for the app's life, made on first use with its no-argument
 * constructor; a screen that comes back (a new activity of the same screen) finds the same one.
 */
public final class PresenterRegistry {

    public static final PresenterRegistry INSTANCE = new PresenterRegistry();

    private final Map<Class<?>, Object> presenters = new HashMap<>();

    private PresenterRegistry() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object presenter = presenters.get(type);
        if (presenter == null) {
            try {
                presenter = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create presenter " + type.getName(), e);
            }
            presenters.put(type, presenter);
        }
        return type.cast(presenter);
    }
}
