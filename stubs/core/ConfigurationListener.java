// Stand-in for the chat vendor SDK's completion callback (the SDK's obfuscated core package is not
// served anywhere).
package core;

/** Receives the result of an asynchronous chat SDK operation once it completes. */
public interface ConfigurationListener<T> {
    void onComplete(T result);
}
