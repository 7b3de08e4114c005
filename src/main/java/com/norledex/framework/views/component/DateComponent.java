package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The date component of the transaction forms: a {@link DateComponentView} whose listeners ask for
 * the picker's bounds with the component itself.
 */
public class DateComponent extends DateComponentView {

    public DateComponent(Context context) {
        super(context);
    }

    public DateComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Opens the date picker (as a tap on the component does).
     */
    public void setupDatePicker() {
        show();
    }

    /**
     * Bounds of the picker, asked with the component, and the date picked.
     */
    public interface DateListener extends DateComponentView.DateListener {

        @Nullable
        default Date getMinDate(DateComponent component) {
            return null;
        }

        @Nullable
        default Date getMaxDate(DateComponent component) {
            return null;
        }

        @Nullable
        @Override
        default Date getMinDate(DateComponentView view) {
            return view instanceof DateComponent ? getMinDate((DateComponent) view) : null;
        }

        @Nullable
        @Override
        default Date getMaxDate(DateComponentView view) {
            return view instanceof DateComponent ? getMaxDate((DateComponent) view) : null;
        }
    }

    /**
     * A date listener for screens that give their fragment manager.
     */
    public abstract static class Listener extends DateComponentView.Listener implements DateListener {
    }
}
