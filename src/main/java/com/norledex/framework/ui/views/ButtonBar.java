package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.norledex.framework.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A bar of buttons along the bottom of a screen. A bar declared without buttons gets two: the
 * negative one (id negative) on the left and the positive one (id positive) on the right. Buttons
 * are reached by id; a button without text is hidden.
 */
public class ButtonBar extends LinearLayout {

    private final Map<Integer, OnClickListener> listeners = new HashMap<>();

    public ButtonBar(Context context) {
        this(context, null);
    }

    public ButtonBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        if (attrs == null) {
            addDefaultButtons();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            addDefaultButtons();
        }
    }

    private void addDefaultButtons() {
        addButton(R.id.negative);
        addButton(R.id.positive);
    }

    private void addButton(@IdRes int id) {
        Button button = new AppCompatButton(getContext());
        button.setId(id);
        button.setVisibility(GONE);
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        addView(button, params);
    }

    /** The button with the id given, or null. */
    @Nullable
    public Button getButton(@IdRes int id) {
        View view = findViewById(id);
        return view instanceof Button ? (Button) view : null;
    }

    /** Sets the button's text; the button shows when it has one. */
    public void setButtonText(@IdRes int id, @Nullable CharSequence text) {
        Button button = getButton(id);
        if (button != null) {
            button.setText(text);
            button.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }
    }

    @Nullable
    public CharSequence getButtonText(@IdRes int id) {
        Button button = getButton(id);
        return button == null ? null : button.getText();
    }

    public void setButtonListener(@IdRes int id, @Nullable OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        if (listener == null) {
            listeners.remove(id);
        } else {
            listeners.put(id, listener);
        }
    }

    /** The listener set on the button with the id given, or null. */
    @Nullable
    public OnClickListener getButtonListener(@IdRes int id) {
        return listeners.get(id);
    }

    public void setButtonEnabled(@IdRes int id, boolean enabled) {
        View view = findViewById(id);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** The number of buttons shown. */
    public int getNumberOfButtons() {
        int count = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof Button && child.getVisibility() == VISIBLE) {
                count++;
            }
        }
        return count;
    }
}
