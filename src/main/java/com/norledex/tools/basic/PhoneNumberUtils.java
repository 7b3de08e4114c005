package com.norledex.tools.basic;

import androidx.annotation.Nullable;

/**
 * North American phone numbers: the display form and the form the services take.
 */
public final class PhoneNumberUtils {

    private PhoneNumberUtils() {
    }

    /**
     * The number's digits, without a leading country code 1 when eleven digits are given:
     * "+1 (416) 555-1234" gives "4165551234". Null gives "".
     */
    public static String getInternalFormat(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int index = 0; index < phoneNumber.length(); index++) {
            char character = phoneNumber.charAt(index);
            if (Character.isDigit(character)) {
                digits.append(character);
            }
        }
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            digits.deleteCharAt(0);
        }
        return digits.toString();
    }

    /**
     * A ten-digit number for display: "(416) 555-1234" in English, "416-555-1234" otherwise. A
     * number that is not ten digits (after dropping a leading 1) is returned as given; null gives
     * null.
     */
    @Nullable
    public static String formatPhoneNumber(@Nullable String phoneNumber, boolean english) {
        if (phoneNumber == null) {
            return null;
        }
        String digits = getInternalFormat(phoneNumber);
        if (digits.length() != 10) {
            return phoneNumber;
        }
        String area = digits.substring(0, 3);
        String exchange = digits.substring(3, 6);
        String line = digits.substring(6);
        return english ? "(" + area + ") " + exchange + "-" + line : area + "-" + exchange + "-" + line;
    }
}
