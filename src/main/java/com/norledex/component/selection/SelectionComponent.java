/*
 * Shows one text view whose text and enabled state are copied from a
 * SelectionComponentBindingModel in bind. The component itself is clickable, so taps go to
 * whatever click listener is set on it.
 */
package com.norledex.component.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;

/**
 * A field that shows the value chosen (the model's label) and opens the choice when tapped: taps
 * go to the component's own click listener.
 */
public class SelectionComponent extends BaseComponent<SelectionComponentBindingModel> {
    private final TextView label;

    public SelectionComponent(Context context) {
        this(context, null);
    }

    public SelectionComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        // 12 dp converted to pixels and truncated by the cast, so at density 2.625 the 31.5 px
        // becomes 31.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER_VERTICAL);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        // Binds explicitly once the label exists, so the model's current state shows from the
        // start.
        bind(getModel());
    }

    @Override
    protected SelectionComponentBindingModel createModel() {
        return new SelectionComponentBindingModel();
    }

    @Override
    protected void bind(SelectionComponentBindingModel model) {
        // A final field is null only before its assignment, so this skips any bind made while the
        // superclass constructor is still running.
        if (label == null) {
            return;
        }
        label.setText(model.getLabel());
        label.setEnabled(model.isEnabled());
    }
}
