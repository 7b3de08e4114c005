package b;

/**
 * Starts the builders the row views put their texts together with.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
