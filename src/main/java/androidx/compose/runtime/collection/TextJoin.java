package androidx.compose.runtime.collection;

/**
 * String joining helpers (a class of the app's own, placed in this package by the shrinker; not
 * part of Compose).
 */
public final class TextJoin {

    private TextJoin() {
    }

    /** [prefix] followed by [value], as text: "Received: " and "x" give "Received: x". */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** [first] followed by [second], as text: a base URL and a path give the full URL. */
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
