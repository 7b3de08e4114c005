package com.norledex.framework.services;

import com.norledex.framework.activities.FrameworkActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request helpers of one activity, one instance per helper class. Activities register the
 * helpers they use in onSetupServiceLayer and look them up by class.
 */
public class RequestHelpers {

    private final FrameworkActivity activity;
    private final Map<Class<? extends RequestHelper>, RequestHelper> helpers = new LinkedHashMap<>();

    public RequestHelpers(FrameworkActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the helper with its no-argument constructor and attaches it to the activity; a
     * helper class already registered keeps its instance.
     */
    public <T extends RequestHelper> T registerHelper(Class<T> helperClass) {
        RequestHelper existing = helpers.get(helperClass);
        if (existing != null) {
            return helperClass.cast(existing);
        }
        T helper;
        try {
            helper = helperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create request helper " + helperClass.getName(), e);
        }
        return registerHelper(helperClass, helper);
    }

    /**
     * Registers a helper built by the caller under its class, replacing any earlier one.
     */
    public <T extends RequestHelper> T registerHelper(Class<T> helperClass, T helper) {
        RequestHelper previous = helpers.put(helperClass, helper);
        if (previous != null && previous != helper) {
            previous.onDetach();
        }
        helper.onAttach(activity);
        return helper;
    }

    /**
     * The registered helper of the class. A class not registered yet is registered on first use,
     * so a lookup never returns null.
     */
    public <T extends RequestHelper> T getHelper(Class<T> helperClass) {
        RequestHelper helper = helpers.get(helperClass);
        if (helper == null) {
            return registerHelper(helperClass);
        }
        return helperClass.cast(helper);
    }

    public boolean hasHelper(Class<? extends RequestHelper> helperClass) {
        return helpers.containsKey(helperClass);
    }

    /** Detaches and forgets every helper. */
    public void release() {
        for (RequestHelper helper : helpers.values()) {
            helper.onDetach();
        }
        helpers.clear();
    }
}
