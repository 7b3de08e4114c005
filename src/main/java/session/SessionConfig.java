package session;

/**
 * A marker parameter that tells the synthetic constructors taking it apart from the ordinary ones
 * (as Kotlin's default-argument constructors do); it is never instantiated and always passed as
 * null.
 */
public final class SessionConfig {

    private SessionConfig() {
    }
}
