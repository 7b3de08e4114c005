package com.norledex.component.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date field: shows the chosen date, and a tap opens the date picker (setupDatePicker); the
 * listener hears every change of date.
 */
public class DateComponent extends FrameLayout {

    /** Told of the new date each time it changes (null when cleared). */
    public interface Listener {
        void onDateChanged(@Nullable Date date);
    }

    private final TextView dateText;
    @Nullable
    private Date date;
    @Nullable
    private Listener listener;

    public DateComponent(Context context) {
        this(context, null);
    }

    public DateComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        dateText = new TextView(context);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dateText.setPadding(padding, padding, padding, padding);
        addView(dateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setOnClickListener(v -> setupDatePicker());
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Nullable
    public Date getDate() {
        return date;
    }

    /** Shows [date] and tells the listener. */
    public void setDate(@Nullable Date date) {
        this.date = date;
        dateText.setText(date == null ? "" : DateFormat.getDateInstance(DateFormat.LONG).format(date));
        if (listener != null) {
            listener.onDateChanged(date);
        }
    }

    /** Opens the date picker on the current date (today when none); a date picked is set. */
    public void setupDatePicker() {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            setDate(picked.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
