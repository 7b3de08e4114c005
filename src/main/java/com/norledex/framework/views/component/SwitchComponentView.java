package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.norledex.framework.R;

/**
 * A component with a switch on its end side. The switch is not toggled by the component itself:
 * taps on the row go to its click listener, which toggles it.
 */
public class SwitchComponentView extends SubtitleComponentView {

    protected SwitchCompat switchView;

    public SwitchComponentView(Context context) {
        super(context);
    }

    public SwitchComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addRowEndViews(Context context, LinearLayout row) {
        switchView = new SwitchCompat(context);
        switchView.setId(R.id.component_switch);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        row.addView(switchView);
    }

    public SwitchCompat getSwitchView() {
        return switchView;
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }
}
