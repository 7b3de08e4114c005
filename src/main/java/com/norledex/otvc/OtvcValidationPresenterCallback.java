package com.norledex.otvc;

/**
 * Implemented by whatever shows the SMS warning block for the validation presenter.
 */
public interface OtvcValidationPresenterCallback {

    /**
     * Update the view visibility for the sms warning block.
     *
     * @param visibility value indicating whether the sms warning block is visible.
     */
    void handleOtvcCodeSmsWarningView(final boolean visibility);
}
