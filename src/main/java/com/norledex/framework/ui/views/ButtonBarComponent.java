package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.norledex.framework.R;

/**
 * The button bar component: a left (negative) and a right (positive) button. When the bar was
 * declared with its own buttons, the left button is the first button and the right one the last.
 */
public class ButtonBarComponent extends ButtonBar {

    public ButtonBarComponent(Context context) {
        super(context);
    }

    public ButtonBarComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public Button getLeftButtonView() {
        Button button = getButton(R.id.negative);
        return button != null ? button : findButton(true);
    }

    @Nullable
    public Button getRightButtonView() {
        Button button = getButton(R.id.positive);
        return button != null ? button : findButton(false);
    }

    @Nullable
    private Button findButton(boolean first) {
        Button found = null;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof Button) {
                found = (Button) child;
                if (first) {
                    break;
                }
            }
        }
        return found;
    }
}
