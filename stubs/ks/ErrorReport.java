// Stand-in for an obfuscated base class of the Medallia Digital mobile SDK (its error reports),
// which is not served by any registry here.
package ks;

/** An error the SDK reports to the app: a readable message. */
public abstract class ErrorReport {

    public abstract String getMessage();

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + getMessage();
    }
}
