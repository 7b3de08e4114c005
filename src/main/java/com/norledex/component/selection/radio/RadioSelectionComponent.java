/*
 * Shows a selectable label backed by a model. The constructor builds a padded TextView, copies a
 * literal android:text from the layout into the model, and wires taps on the label. bind builds a
 * fresh RadioSelectionPresenter from the model's eight colour LiveData values, takes the
 * appearance it picks, and paints the label with a rounded, stroked box under a ripple. A forever
 * observer on the text LiveData reruns bind whenever the text changes.
 */
package com.norledex.component.selection.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;


/**
 * A selectable option drawn as a rounded box: a tap toggles the model's selection, then runs the
 * component's own click listener (so listeners see the new state). Colours follow the model's
 * primary appearance while selected and its secondary one otherwise.
 */
public class RadioSelectionComponent extends BaseComponent<RadioSelectionComponentBindingModel> {
    private final TextView label;

    public RadioSelectionComponent(Context context) {
        this(context, null);
    }

    public RadioSelectionComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        // 12dp in pixels for the current display, truncated by the cast; at density 2.0 this is
        // 24px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            // A resource reference in the layout comes back as a raw string starting with "@", so
            // only literal text is copied; a referenced label stays empty until it is set in code.
            if (text != null && !text.startsWith("@")) {
                getModel().getText().setValue(text);
            }
        }
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        label.setOnClickListener(v -> {
            // The model is toggled first, so the component's own click listeners see the new
            // selection.
            getModel().toggleSelected();
            callOnClick();
        });
        RadioSelectionComponentBindingModel model = getModel();
        // The observer has no lifecycle owner, and the text LiveData starts with a value, so it
        // fires at once on registration; that also gives the first full bind.
        model.getText().observeForever(text -> bind(model));
    }

    @Override
    protected RadioSelectionComponentBindingModel createModel() {
        return new RadioSelectionComponentBindingModel();
    }

    @Override
    protected void bind(RadioSelectionComponentBindingModel model) {
        // label stays null until the constructor assigns it, so any bind that arrives earlier
        // returns without drawing.
        if (label == null) {
            return;
        }
        RadioSelectionPresenter presenter = new RadioSelectionPresenter(model.isSelected(),
                new RadioSelectionAppearanceModel(colour(model.getPrimaryColor()), colour(model.getPrimaryPressedColor()),
                        colour(model.getPrimaryTextColor()), colour(model.getPrimaryStrokeColor())),
                new RadioSelectionAppearanceModel(colour(model.getSecondaryColor()), colour(model.getSecondaryPressedColor()),
                        colour(model.getSecondaryTextColor()), colour(model.getSecondaryStrokeColor())));
        RadioSelectionAppearanceModel appearance = presenter.getAppearance();
        // A 4dp corner radius and a 1dp stroke; at density 3.0 these are 12f and 3px.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(radius);
        box.setColor(appearance.getColor());
        box.setStroke(stroke, appearance.getStrokeColor());
        // The ripple uses the pressed colour and has no mask layer, so it is bounded by the box it
        // draws over.
        label.setBackground(new RippleDrawable(ColorStateList.valueOf(appearance.getPressedColor()), box, null));
        label.setTextColor(appearance.getTextColor());
        label.setText(model.getText().getValue());
        label.setEnabled(model.isEnabled());
        setSelected(presenter.isSelected());
        // Both the component and the label carry the selected flag, so state-list drawables on
        // either one match.
        label.setSelected(presenter.isSelected());
    }

    private static int colour(androidx.lifecycle.LiveData<Integer> value) {
        Integer colour = value.getValue();
        // A missing colour becomes 0, which as an ARGB int is fully transparent.
        return colour != null ? colour : 0;
    }
}
