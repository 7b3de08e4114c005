package com.norledex.component.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.app.R;

/**
 * A labelled checkbox with an inline error line under it (a box that must be checked, such as the
 * terms and conditions). The error line is shown and hidden by the caller.
 */
public class InlineErrorCheckboxComponent extends CheckboxComponent {
    private final TextView inLineError;

    public InlineErrorCheckboxComponent(Context context) {
        this(context, null);
    }

    public InlineErrorCheckboxComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inLineError = new TextView(context);
        inLineError.setText(R.string.inline_error_checkbox_required);
        inLineError.setTextColor(getResources().getColor(R.color.component_state_error, context.getTheme()));
        inLineError.setVisibility(View.GONE);
        addView(inLineError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Told of every change of the box, by a tap or by the model. */
    public void setOnCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        setCheckedChangeListener(listener);
    }

    public void setInLineErrorVisible(boolean visible) {
        inLineError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
