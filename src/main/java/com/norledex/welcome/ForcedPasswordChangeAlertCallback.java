/*
 * Callback with one method, run for the positive action of a forced-password-change alert.
 */
package com.norledex.welcome;

public interface ForcedPasswordChangeAlertCallback {
    void onForcedPasswordChangeAlertPositiveAction();
}
