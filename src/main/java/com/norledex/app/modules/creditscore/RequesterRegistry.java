package com.norledex.app.modules.creditscore;

import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.RequestHelpers;

/**
 * The requesters of the web module screen in front: each screen attaches its request helpers when
 * it registers its requesters, and get hands out that screen's requester of a class (registered on
 * first use, so it is attached to the screen and reports to it).
 */
public final class RequesterRegistry {

    public static final RequesterRegistry INSTANCE = new RequesterRegistry();

    private RequestHelpers helpers;

    private RequesterRegistry() {
    }

    public void attach(RequestHelpers helpers) {
        this.helpers = helpers;
    }

    public <T extends RequestHelper> T get(Class<T> type) {
        return helpers.getHelper(type);
    }
}
