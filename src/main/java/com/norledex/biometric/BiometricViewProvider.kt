/*
 * Shows one of three fixed messages for biometric failures in an alert dialog whose only button,
 * OK, just closes it. All three public entry points go through the private show, which differs
 * only in the string resource it is given.
 */
package com.norledex.biometric

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.norledex.app.R

/** Explains biometric lock-outs and errors to the user in a dialog. */
class BiometricViewProvider {
    companion object {
        fun showBiometricTemporarilyLocked(activity: Activity?) =
            show(activity, R.string.biometric_error_locked_temporarily)

        fun showBiometricPermanentlyLocked(activity: Activity?) =
            show(activity, R.string.biometric_error_locked_permanently)

        fun showBiometricError(activity: Activity?) =
            show(activity, R.string.biometric_error_general)

        private fun show(activity: Activity?, message: Int) {
            // A null or finishing activity gets no dialog, so callers may pass an activity that is
            // already going away.
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
