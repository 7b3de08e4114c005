package com.norledex.component.datadisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.pcfinancial.mobile.R;

/**
 * A label over a value, with a chevron action icon at the end when the display leads somewhere.
 */
public class DataDisplayComponent extends BaseComponent<DataDisplayBindingModel> {
    private final TextView label;
    private final TextView content;
    private final ImageView actionIcon;

    public DataDisplayComponent(Context context) {
        this(context, null);
    }

    public DataDisplayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        texts.addView(label);
        texts.addView(content);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionIcon = new ImageView(context);
        actionIcon.setImageResource(R.drawable.ic_chevron_right);
        addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        getModel();
    }

    @Override
    protected DataDisplayBindingModel createModel() {
        return new DataDisplayBindingModel();
    }

    @Override
    protected void bind(DataDisplayBindingModel model) {
        label.setText(model.getLabel());
        content.setText(model.getContent());
        actionIcon.setVisibility(model.getActionIconVisibility());
        super.setEnabled(model.isEnabled());
    }

    public int getActionIconVisibility() {
        return getModel().getActionIconVisibility();
    }

    public void setActionIconVisibility(int visibility) {
        getModel().setActionIconVisibility(visibility);
    }
}
