/*
 * Runs one of four cancellation actions on target, chosen by kind; target must have the type that
 * branch casts to, or the cast throws. Kind 0 tears down a location listener, 1 clears a selection
 * preview highlight, 2 clears tracked changes and the highlight of the main buffer and then
 * commits it, and any other kind cancels a coroutine Job.
 */
package app.dispatch4

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.Job

/** Cancellation listener whose action on [target] is chosen by [kind]. */
@Suppress("MemberVisibilityCanBePrivate")
class MultiCancelListener(
    val target: Any?,
    val kind: Int
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            0 -> {
                val listener = target as LocationListenerImpl
                // The flag is tested and set under the listener's lock, so a repeated cancel
                // returns here instead of removing updates and callbacks again.
                synchronized(listener) {
                    if (listener.cancelled) return
                    listener.cancelled = true
                }
                listener.callback = null
                listener.locationManager.removeUpdates(listener)
                listener.pendingAction?.let {
                    listener.handler.removeCallbacks(it)
                    listener.pendingAction = null
                }
            }
            1 -> {
                (target as TextFieldSelectionManager?)?.clearPreviewHighlight()
            }
            2 -> {
                val state = target as TransformedTextFieldState
                state.a.mainBuffer.changeTracker.clearChanges()
                val mainBuffer = state.a.mainBuffer
                mainBuffer.clearHighlight()
                state.a(mainBuffer)
                state.a.commitEditAsUser(
                    state.b,
                    true,
                    TextFieldEditUndoBehavior.MergeIfPossible
                )
            }
            else -> {
                (target as Job).cancel()
            }
        }
    }
}
