package com.norledex.component.textbox;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** A boxed paragraph of information: a title over a description. */
public class TextBoxComponent extends LinearLayout {
    private final TextView title;
    private final TextView description;

    public TextBoxComponent(Context context) {
        this(context, null);
    }

    public TextBoxComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(title);
        addView(description);
    }

    public void setTitle(@Nullable CharSequence text) {
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setDescription(@Nullable CharSequence text) {
        description.setText(text);
        description.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
