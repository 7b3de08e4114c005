/*
 * Builds, in code, a link and a hidden row holding a one-line text field and a close icon, and
 * keeps them in step with a CollapsibleTextFieldBindingModel. Taps write to the model's LiveData:
 * the link sets expandedAction to true, the icon calls collapse, and typing copies the text into
 * content. Observers on both LiveData values call bind, which shows either the link or the row and
 * copies content back into the field. Equality checks in both directions stop the field and the
 * model from feeding each other in a loop.
 */
package com.norledex.component.collapsibletextfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.pcfinancial.mobile.R;

/**
 * A link that opens into a text field with a close icon. The field follows the model: it shows
 * while expandedAction is true and mirrors content.
 */
public class CollapsibleTextFieldComponent extends BaseComponent<CollapsibleTextFieldBindingModel> {
    private final TextView expandLink;
    private final LinearLayout fieldRow;
    private final EditText editText;
    private final ImageView collapseIcon;

    public CollapsibleTextFieldComponent(Context context) {
        this(context, null);
    }

    public CollapsibleTextFieldComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        expandLink = new TextView(context);
        // The link text comes from android:text: a resource id wins; a literal is used only when
        // it does not start with "@", otherwise the link keeps no text.
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (textRes != 0) {
                expandLink.setText(context.getText(textRes));
            } else if (text != null && !text.startsWith("@")) {
                expandLink.setText(text);
            }
        }
        addView(expandLink);
        fieldRow = new LinearLayout(context);
        fieldRow.setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Width 0 with weight 1 gives the field all the row's width left over after the icon.
        fieldRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        collapseIcon = new ImageView(context);
        collapseIcon.setImageResource(R.drawable.ic_clear_field);
        collapseIcon.setContentDescription(context.getString(R.string.clear_text_button_content_description));
        fieldRow.addView(collapseIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(fieldRow);
        expandLink.setOnClickListener(v -> getModel().getExpandedAction().setValue(true));
        collapseIcon.setOnClickListener(v -> getModel().collapse());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when the text differs, because bind writes content back into the
                // field and would otherwise start this watcher again.
                if (!s.toString().equals(getModel().getContent().getValue())) {
                    getModel().getContent().setValue(s.toString());
                }
            }
        });
        CollapsibleTextFieldBindingModel model = getModel();
        // observeForever needs no lifecycle owner and calls bind on every setValue; since both
        // LiveData already hold a value (false and empty), each observer also runs once right
        // here.
        model.getExpandedAction().observeForever(expanded -> bind(model));
        model.getContent().observeForever(content -> bind(model));
    }

    /** The text field shown while the component is expanded. */
    public EditText getComponentCollapsibleTextFieldEdit() {
        return editText;
    }

    @Override
    protected CollapsibleTextFieldBindingModel createModel() {
        return new CollapsibleTextFieldBindingModel();
    }

    @Override
    protected void bind(CollapsibleTextFieldBindingModel model) {
        // fieldRow is final, so it can be null only while the super constructor is still running;
        // this skips a bind made before the views exist.
        if (fieldRow == null) {
            return;
        }
        boolean expanded = model.isTextFieldExpanded();
        expandLink.setVisibility(expanded ? GONE : VISIBLE);
        fieldRow.setVisibility(expanded ? VISIBLE : GONE);
        String content = model.getContent().getValue();
        if (content != null && !content.equals(editText.getText().toString())) {
            editText.setText(content);
        }
        expandLink.setEnabled(model.isEnabled());
        editText.setEnabled(model.isEnabled());
    }

    /** What the close icon does instead of collapsing the field. */
    public void setOnCollapseClickListener(@Nullable View.OnClickListener listener) {
        // Replaces the constructor's listener, so the icon no longer collapses the model unless
        // the new listener does it; null leaves the icon doing nothing on a tap.
        collapseIcon.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return editText;
    }
}
