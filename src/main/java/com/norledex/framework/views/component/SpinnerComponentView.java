/*
 * Adds a spinner filling the width of the base component's column and passes the adapter and
 * selection calls straight to it. The spinner only exists once the base class has called
 * addColumnViews, so setAdapter, getSelectedItem and getSpinner depend on that having happened
 * first.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.norledex.framework.R;

/**
 * A component whose value is picked from a spinner under its title.
 */
public class SpinnerComponentView extends BaseComponentView {

    protected AppCompatSpinner spinner;

    public SpinnerComponentView(Context context) {
        super(context);
    }

    public SpinnerComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        // A fixed id lets the spinner be found by id and lets its saved state be matched to it on
        // restore.
        spinner = new AppCompatSpinner(context);
        spinner.setId(R.id.component_spinner);
        column.addView(spinner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    /**
     * Null when the spinner has no adapter or nothing selected.
     */
    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }
}
