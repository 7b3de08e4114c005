package com.norledex.framework.controllers.multiuse;

/**
 * Routes the system back key to the screen parts that handle it themselves.
 */
public final class SystemBackHandlingPresenter {

    private SystemBackHandlingPresenter() {
    }

    /** A screen part that handles the system back key. */
    public interface Listener {

        /** Handles the back key; true when it was handled. */
        boolean onSystemBackKeyPressed();
    }
}
