package helpers;

/**
 * Small string builders shared by the framework samples.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** The text followed by the number, such as "Item 3". */
    public static String concatWithInt(String text, int value) {
        return text + value;
    }
}
