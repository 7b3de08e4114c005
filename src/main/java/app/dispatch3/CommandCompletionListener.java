/*
 * Declares a single argument-free callback, onAllCommandsCompleted, returning nothing.
 */
package app.dispatch3;

public interface CommandCompletionListener {
    void onAllCommandsCompleted();
}
