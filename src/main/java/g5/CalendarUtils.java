package g5;

import com.norledex.tools.basic.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the date fields and calendars: the display format of a date, day bounds,
 * month comparison, and the service's plain dates.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** The pattern dates are shown with in the date fields (long form, in the app's language). */
    public static String getDateFormat() {
        return DateUtils.getLongFormat();
    }

    /** Moves the calendar to the first instant of its day (00:00:00.000). */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Moves the calendar to the last instant of its day (23:59:59.999). */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
    }

    /** Whether both calendars fall in the same month of the same year. */
    public static boolean isSameMonth(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH);
    }

    /** A date as the services write it ("yyyy-MM-dd" or an ISO date-time); null when blank or unreadable. */
    public static Date parseDate(String text) {
        return DateUtils.convertDate(text);
    }

    /** The date written with the pattern (for example "yyyy-MM-dd"); null for no date. */
    public static String formatDate(Date date, String pattern) {
        return date == null ? null : DateUtils.formatDate(date, pattern);
    }
}
