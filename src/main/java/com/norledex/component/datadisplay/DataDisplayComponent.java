/*
 * Builds, in code, a horizontal row made of a vertical column of four text lines (label, content,
 * tertiary, message), followed by an info icon, a right-hand text and a chevron icon. The column
 * takes all spare width. Its state lives in a DataDisplayBindingModel, and bind copies each model
 * value onto the child views, hiding the optional text lines that have no text. Taps on the info
 * icon reach the Listener, if one is set when the tap happens.
 */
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
 * A label over a value, with a chevron action icon at the end when the display leads somewhere,
 * and an info (description) icon, shown when the model asks, whose taps go to the listener.
 */
public class DataDisplayComponent extends BaseComponent<DataDisplayBindingModel> {

    /** Hears taps on the description (info) icon of the display. */
    public interface Listener {
        void onDescriptionIconClicked();
    }

    /**
     * Read when the icon is tapped, so it may be set, replaced or cleared to null at any time
     * after construction.
     */
    private Listener listener;
    private final TextView label;
    private final TextView content;
    private final ImageView actionIcon;
    private final ImageView descriptionIcon;
    private final TextView tertiary;
    private final TextView message;
    private final TextView rightSecondary;

    public DataDisplayComponent(Context context) {
        this(context, null);
    }

    public DataDisplayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp is converted to pixels with the screen density and rounded, so at a density of
        // 2.625 it is 42 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tertiary = new TextView(context);
        tertiary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(label);
        texts.addView(content);
        texts.addView(tertiary);
        texts.addView(message);
        // Width 0 with weight 1 gives the text column whatever width is left after the icons and
        // right-hand text take their natural size, which pushes those to the end of the row.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        descriptionIcon = new ImageView(context);
        descriptionIcon.setImageResource(R.drawable.ic_info);
        // The lambda reads the field at tap time, so a listener set after construction is still
        // reached, and a tap with no listener does nothing.
        descriptionIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDescriptionIconClicked();
            }
        });
        addView(descriptionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightSecondary = new TextView(context);
        rightSecondary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(rightSecondary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        actionIcon = new ImageView(context);
        actionIcon.setImageResource(R.drawable.ic_chevron_right);
        addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        getModel();
    }

    @Override
    protected DataDisplayBindingModel createModel() {
        return new DataDisplayBindingModel();
    }

    /**
     * Label and content are set as given, even when null or empty, so those two lines stay in the
     * layout. The tertiary, message and right-hand texts go through showText and disappear when
     * they are empty.
     */
    @Override
    protected void bind(DataDisplayBindingModel model) {
        label.setText(model.getLabel());
        content.setText(model.getContent());
        showText(tertiary, model.getTertiaryDataText(), model.getTertiaryDataTextContentDescription());
        showText(message, model.getAccountMessage(), null);
        showText(rightSecondary, model.getRightSecondaryDataText(), model.getRightSecondaryDataTextContentDescription());
        // The model's ints are passed straight through as View visibility constants, such as
        // VISIBLE or GONE.
        actionIcon.setVisibility(model.getActionIconVisibility());
        descriptionIcon.setVisibility(model.getDescriptionIconVisibility());
        // The super call is not virtual, so no setEnabled override in this class or a subclass
        // runs from bind.
        super.setEnabled(model.isEnabled());
    }

    /** Shows [text] on its own line, or hides the line when there is none. */
    private static void showText(TextView view, CharSequence text, CharSequence contentDescription) {
        // Sets the text and description before the visibility. Null or empty text, such as "",
        // gives GONE, and any other text gives VISIBLE. The message line passes a null
        // description.
        view.setText(text);
        view.setContentDescription(contentDescription);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * These accessors read and write the model directly, and the view keeps no copy of these
     * values.
     */
    public CharSequence getPrimaryDataText() {
        return getModel().getPrimaryDataText();
    }

    public void setPrimaryDataText(CharSequence text) {
        getModel().setPrimaryDataText(text);
    }

    public CharSequence getSecondaryDataText() {
        return getModel().getSecondaryDataText();
    }

    public void setSecondaryDataText(CharSequence text) {
        getModel().setSecondaryDataText(text);
    }

    public CharSequence getTertiaryDataText() {
        return getModel().getTertiaryDataText();
    }

    public void setTertiaryDataText(CharSequence text) {
        getModel().setTertiaryDataText(text);
    }

    public int getActionIconVisibility() {
        return getModel().getActionIconVisibility();
    }

    /**
     * Expects a View visibility constant. It is stored in the model, and bind later applies it to
     * the chevron.
     */
    public void setActionIconVisibility(int visibility) {
        getModel().setActionIconVisibility(visibility);
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
