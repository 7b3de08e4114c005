package text;

import java.util.Map;

/** Text helpers of the savings goals screens. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text with each {key} of the map replaced by its value; unknown keys stay as written. */
    public static String replacePlaceholders(String text, Map<String, CharSequence> values) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (Map.Entry<String, CharSequence> entry : values.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", entry.getValue() == null ? "" : entry.getValue());
        }
        return result;
    }
}
