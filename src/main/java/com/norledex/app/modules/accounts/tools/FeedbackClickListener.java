package com.norledex.app.modules.accounts.tools;

/**
 * Has one abstract method, so a lambda or method reference fits.
 */
public interface FeedbackClickListener {
    /**
     * @function launchFeedback
     *
     * This method handle the event to launch feedback
     * */
    void launchFeedback();
}
