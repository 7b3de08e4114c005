package com.norledex.framework.views.component;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.tools.basic.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A component showing a date, picked from a date picker when the component is tapped (or
 * {@link #show()} is called). The picker is kept between the listener's minimum and maximum
 * dates; the picked date is shown and passed to the listener.
 */
public class DateComponentView extends BaseComponentView {

    private Date date;
    private DateFormat dateFormat;
    private DateListener dateListener;
    private String datePickerOverrideTitle;
    private String datePickerOverrideNext;

    public DateComponentView(Context context) {
        super(context);
        init();
    }

    public DateComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(view -> show());
    }

    public Date getDate() {
        return date;
    }

    /** Shows the date given (none when null). */
    public void setDate(@Nullable Date date) {
        this.date = date;
        setContent(date == null ? "" : getDateFormat().format(date));
    }

    /** Clears the date: none is shown until one is set or picked. */
    public void resetDate() {
        setDate(null);
    }

    public DateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(DateUtils.getLongFormat(), Locale.getDefault());
        }
        return dateFormat;
    }

    public void setDateFormat(@NonNull DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        setDate(date);
    }

    public void setDateFormat(@NonNull String pattern) {
        setDateFormat(new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public DateListener getDateListener() {
        return dateListener;
    }

    public void setDateListener(@Nullable DateListener dateListener) {
        this.dateListener = dateListener;
    }

    /** The picker's title in place of the component's title. */
    public void setDatePickerOverrideTitle(@Nullable String title) {
        this.datePickerOverrideTitle = title;
    }

    @Nullable
    public String getDatePickerOverrideTitle() {
        return datePickerOverrideTitle;
    }

    /** The picker's confirm button text in place of the default one. */
    public void setDatePickerOverrideNext(@Nullable String next) {
        this.datePickerOverrideNext = next;
    }

    /** Opens the date picker, unless the screen's state is already saved. */
    public void show() {
        FragmentManager fragmentManager = dateListener == null ? null : dateListener.getPickerFragmentManager();
        if (fragmentManager == null && getContext() instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        }
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            setDate(picked.getTime());
            if (dateListener != null) {
                dateListener.onDateSelected(this, picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Closing the picker without a date is reported too.
        dialog.setOnCancelListener(cancelled -> {
            if (dateListener != null) {
                dateListener.onDateSelectedCancelled(this);
            }
        });
        if (dateListener != null) {
            Date minDate = dateListener.getMinDate(this);
            Date maxDate = dateListener.getMaxDate(this);
            if (minDate != null) {
                dialog.getDatePicker().setMinDate(minDate.getTime());
            }
            if (maxDate != null) {
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
        }
        CharSequence title = datePickerOverrideTitle != null ? datePickerOverrideTitle : titleView.getText();
        if (title != null && title.length() > 0) {
            dialog.setTitle(title);
        }
        if (datePickerOverrideNext != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, datePickerOverrideNext, dialog);
        }
        dialog.show();
    }

    /** Bounds of the picker and the date picked. */
    public interface DateListener {

        @Nullable
        default Date getMinDate(DateComponentView view) {
            return null;
        }

        @Nullable
        default Date getMaxDate(DateComponentView view) {
            return null;
        }

        /** The fragment manager of the screen showing the picker; the activity's when null. */
        @Nullable
        default FragmentManager getPickerFragmentManager() {
            return null;
        }

        default void onDateSelected(BaseComponentView view, Date date) {
        }

        /** The picker was closed without a date. */
        default void onDateSelectedCancelled(BaseComponentView view) {
        }
    }

    /** A date listener for screens that give their fragment manager. */
    public abstract static class Listener implements DateListener {

        public abstract FragmentManager getSupportFragmentManager();

        @Override
        public FragmentManager getPickerFragmentManager() {
            return getSupportFragmentManager();
        }

        @Override
        public abstract void onDateSelected(BaseComponentView view, Date date);
    }
}
