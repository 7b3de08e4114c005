package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A component that can be checked, as one of a set of choices. The checked state is the view's
 * selected and activated state, read out as checked by accessibility services.
 */
public class SelectableComponentView extends SubtitleComponentView {

    private boolean checked;

    public SelectableComponentView(Context context) {
        super(context);
    }

    public SelectableComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setActivated(checked);
        actionView.setVisibility(checked && actionView.getDrawable() != null ? VISIBLE : GONE);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(android.view.accessibility.AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setCheckable(true);
        info.setChecked(checked);
    }
}
