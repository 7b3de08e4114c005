package com.norledex.tools.basic;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing and formatting in the app's language. Parsing never throws: text that does not
 * match gives null, and formatting a null date gives null.
 */
public final class DateUtils {

    /** The date part of the service's date and date-time values. */
    public static final String ISO_DATE = "yyyy-MM-dd";

    /** Patterns tried, in order, by {@link #convertDate(String)}. */
    static final String[] SERVICE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            // the JVM's SimpleDateFormat reads "-05:00" only with X (Android's ZZZZZ does too)
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            ISO_DATE
    };

    private DateUtils() {
    }

    /**
     * Parses a service date, trying the ISO date-time forms first and then a plain date.
     */
    public static Date convertDate(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : SERVICE_PATTERNS) {
            Date date = convertDate(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * A time stamp in milliseconds since the epoch.
     */
    public static Date convertDate(long timeStamp) {
        return new Date(timeStamp);
    }

    public static Date convertDate(String text, String pattern) {
        if (StringUtils.isEmpty(text) || pattern == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Re-formats a date text from one pattern to another; text that does not parse gives an empty
     * string.
     */
    public static String convertDate(String text, String fromPattern, String toPattern) {
        Date date = convertDate(text, fromPattern);
        if (date == null) {
            return "";
        }
        return formatDate(date, toPattern);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null || pattern == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, LocaleUtils.getLocale()).format(date);
    }

    /**
     * Formats with a java.text.DateFormat date style (SHORT, MEDIUM, LONG, FULL).
     */
    public static String formatDate(Date date, int dateStyle) {
        if (date == null) {
            return null;
        }
        return DateFormat.getDateInstance(dateStyle, LocaleUtils.getLocale()).format(date);
    }

    /**
     * Formats with the java.text.DateFormat date and time styles (SHORT, MEDIUM, LONG, FULL).
     */
    public static String formatDateTime(Date date, int dateStyle, int timeStyle) {
        if (date == null) {
            return null;
        }
        return DateFormat.getDateTimeInstance(dateStyle, timeStyle, LocaleUtils.getLocale()).format(date);
    }

    /** "Jan 5, 2024" in English, "5 janv. 2024" in French. */
    public static String getShortFormat() {
        return LocaleUtils.isFrenchLocale() ? "d MMM yyyy" : "MMM d, yyyy";
    }

    /** "January 5, 2024" in English, "5 janvier 2024" in French. */
    public static String getLongFormat() {
        return LocaleUtils.isFrenchLocale() ? "d MMMM yyyy" : "MMMM d, yyyy";
    }

    /** The long format for Compose screens, which also name the weekday. */
    public static String getLongFormatCompose() {
        return LocaleUtils.isFrenchLocale() ? "EEEE d MMMM yyyy" : "EEEE, MMMM d, yyyy";
    }

    /** "Jan 5" in English, "5 janv." in French. */
    public static String getShortMonthFormat() {
        return LocaleUtils.isFrenchLocale() ? "d MMM" : "MMM d";
    }

    public static Date getDateWithOffsetDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The day of the month, or 0 for a null date.
     */
    public static int getDayAsInt(Date date) {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole calendar days from the first date to the second, counted between the starts of both
     * days; negative when the second date is earlier.
     */
    public static long getDaysSince(Date from, Date to) {
        Calendar start = setTimeToStartOfDay(toCalendar(from));
        Calendar end = setTimeToStartOfDay(toCalendar(to));
        long difference = end.getTimeInMillis() - start.getTimeInMillis();
        // Rounding absorbs the hour lost or gained at a daylight saving change.
        return Math.round(difference / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Formats a service date (date or date-time text) in the long format, read in Eastern time.
     * Text that does not parse gives null.
     */
    public static String getFormatedEstDate(String text) {
        TimeZone eastern = TimeZone.getTimeZone("America/Toronto");
        Date date = convertDateInZone(text, eastern);
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(getLongFormat(), LocaleUtils.getLocale());
        format.setTimeZone(eastern);
        return format.format(date);
    }

    /**
     * Like {@link #convertDate(String)}, but text without an offset is read in the given zone.
     */
    private static Date convertDateInZone(String text, TimeZone zone) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : SERVICE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            format.setTimeZone(zone);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    public static CharSequence getRelativeDateTimeString(Context context, long time, long minResolution,
                                                         long transitionResolution, int flags) {
        return android.text.format.DateUtils.getRelativeDateTimeString(context, time, minResolution,
                transitionResolution, flags);
    }

    public static boolean isSameMonthYear(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH);
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        Calendar other = toCalendar(date);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Moves the calendar to 00:00:00.000 of its day and returns it.
     */
    public static Calendar setTimeToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Moves the calendar to 23:59:59.999 of its day and returns it.
     */
    public static Calendar setTimeToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
