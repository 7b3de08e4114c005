package dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and calendar-day helpers, in the device language.
 */
public final class CalendarUtils {

    /** The pattern dates are shown with in lists and confirmations. */
    private static final String DISPLAY_FORMAT = "MMM d, yyyy";

    private CalendarUtils() {
    }

    public static String getDisplayFormat() {
        return DISPLAY_FORMAT;
    }

    /** The date in a java.text.DateFormat style (SHORT, MEDIUM, LONG, FULL); "" for none. */
    public static String formatDate(Date date, int style) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateInstance(style, Locale.getDefault()).format(date);
    }

    /** The date with a SimpleDateFormat pattern; "" for none. */
    public static String formatDate(Date date, String pattern) {
        return formatDateWithPattern(date, pattern);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Moves the calendar to the start of its day. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Whether both calendars fall on the same calendar day. */
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
