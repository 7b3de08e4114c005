package com.norledex.tools.basic;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Null-safe string helpers.
 */
public final class StringUtils {

    /** Shown in place of a value that is not available. */
    public static final String NOT_AVAILABLE = "-";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static String getNotAvailableString() {
        return NOT_AVAILABLE;
    }

    /**
     * Joins the parts that are neither null nor empty with the separator, so a missing address
     * line leaves no doubled separator: join(", ", "1 Main St", null, "Toronto") gives
     * "1 Main St, Toronto".
     */
    public static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (isEmpty(part)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Lower-case hexadecimal SHA-256 of the UTF-8 bytes of the text; null gives null.
     */
    public static String getSHA256HashString(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    /**
     * Masks a card number for display, keeping the first six and last four digits:
     * "4500123456789012" gives "450012******9012". Numbers of ten digits or fewer keep only the
     * last four. Spaces are dropped first.
     */
    public static String maskCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = removeSpacesFromString(cardNumber);
        int length = digits.length();
        if (length <= 4) {
            return digits;
        }
        if (length <= 10) {
            return maskCardNumberExceptLastFourDigits(digits);
        }
        StringBuilder masked = new StringBuilder(digits.substring(0, 6));
        for (int i = 6; i < length - 4; i++) {
            masked.append('*');
        }
        masked.append(digits.substring(length - 4));
        return masked.toString();
    }

    /**
     * Replaces every character but the last four with '*'.
     */
    public static String maskCardNumberExceptLastFourDigits(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = removeSpacesFromString(cardNumber);
        int length = digits.length();
        if (length <= 4) {
            return digits;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < length - 4; i++) {
            masked.append('*');
        }
        masked.append(digits.substring(length - 4));
        return masked.toString();
    }

    /**
     * Strips accents, so 'É' becomes 'E'; characters without a plain form are returned as they
     * are.
     */
    public static char normalizeCharacters(char character) {
        String normalized = Normalizer.normalize(String.valueOf(character), Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return normalized.isEmpty() ? character : normalized.charAt(0);
    }

    public static String removeSpacesFromString(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }

    /**
     * Upper-cases in the current locale; null gives null.
     */
    public static String toUpperCase(CharSequence text) {
        return text == null ? null : text.toString().toUpperCase(LocaleUtils.getLocale());
    }

    /**
     * Cuts the text to at most maxLength characters, ending it with "..." when it was cut.
     */
    public static String truncate(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        if (maxLength <= 3) {
            return text.substring(0, maxLength);
        }
        return text.substring(0, maxLength - 3) + "...";
    }

    /**
     * Groups a card number into blocks of four digits while it is typed ("4500 1234 5678").
     */
    public static void setupCardNumberWatcher(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                String digits = s.toString().replaceAll("\\s", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    s.replace(0, s.length(), grouped.toString());
                }
                formatting = false;
            }
        });
    }
}
