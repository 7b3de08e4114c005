/*
 * Formats a timestamp relative to today, using words for recent days and the parent factory's
 * format for older or future dates. formatDate counts the whole days between the two dates' starts
 * of day and picks a string resource key. getDateString then resolves that key through the
 * optional Context.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;

import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import kotlin.jvm.internal.Intrinsics;

import ft.DatestampFormatFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendlyDatestampFormatFactory extends DatestampFormatFactory {

    /**
     * May be null or replaced at any time, and while it is null every friendly label resolves to
     * an empty string.
     */
    @Nullable
    private Context context;

    public FriendlyDatestampFormatFactory() {
        this(null, 1, null);
    }

    public FriendlyDatestampFormatFactory(@Nullable Context context) {
        this.context = context;
    }

    public FriendlyDatestampFormatFactory(Context context, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask drops the context to null, which is the path the no-argument constructor
        // takes.
        this((mask & 1) != 0 ? null : context);
    }

    @Override
    @NotNull
    public String formatDate(long millis) {
        Calendar dateDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        dateDate.setTimeInMillis(millis);
        Intrinsics.checkNotNullExpressionValue(nowDate, "nowDate");
        long now = nowDate.getTimeInMillis();
        long date = dateDate.getTimeInMillis();
        // Comparing starts of day counts calendar days instead of elapsed time. For example, now
        // at Wednesday 10:00 and a stamp at Monday 23:00 give a diff of 2, so the Monday label is
        // used.
        long diff = TimeUnit.DAYS.convert(UtilityMethodsKt.getStartOfDay(now) - UtilityMethodsKt.getStartOfDay(date), TimeUnit.MILLISECONDS);
        // A future stamp gives a negative diff, which passes this test but matches no branch
        // below, so it ends in super.formatDate.
        boolean friendlyDate = diff <= 7;

        return friendlyDate ? (diff == 0L) ? getDateString("R.string.datestamp_today")
                : (diff == 1L) ? getDateString("R.string.datestamp_yesterday")
                : (2 <= diff && 7 >= diff) ? getDateString(getDayOfWeek(dateDate.get(Calendar.DAY_OF_WEEK))) : super.formatDate(millis) :
                super.formatDate(millis);
    }

    private String getDateString(String stringKey) {
        String invoke;
        if (context == null) {
            invoke = "";
        } else {
            Context context1 = context;
            // A missing resource yields null, which is turned into an empty string on return.
            CharSequence charSequence = UtilityMethodsKt.getStringResource(context1, stringKey);
            invoke = charSequence == null ? null : charSequence.toString();
        }
        return invoke == null ? "" : invoke;
    }

    private String getDayOfWeek(int dayOfWeek) {
        String str = "";

        // Calendar's DAY_OF_WEEK holds one of these seven values, so the empty default is not
        // reached from formatDate.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                str = "R.string.datestamp_sunday";
                break;
            case Calendar.MONDAY:
                str = "R.string.datestamp_monday";
                break;
            case Calendar.TUESDAY:
                str = "R.string.datestamp_tuesday";
                break;
            case Calendar.WEDNESDAY:
                str = "R.string.datestamp_wednesday";
                break;
            case Calendar.THURSDAY:
                str = "R.string.datestamp_thursday";
                break;
            case Calendar.FRIDAY:
                str = "R.string.datestamp_friday";
                break;
            case Calendar.SATURDAY:
                str = "R.string.datestamp_saturday";
                break;
        }

        return str;
    }

    @Nullable
    public final Context getContext() {
        return context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }
}
