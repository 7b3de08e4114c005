/*
 * Presents a form field as a drop-down spinner whose first entry holds no option, records the
 * chosen option's value, and checks that a required field has one. The constructor inflates the
 * layout. Attaching to a window installs the focus listener and builds the spinner from the form
 * field's options, preselecting its selectedOption. The item-selected listener keeps
 * selectedPosition in step with the spinner, and validate later maps that position back to an
 * option by subtracting one. Gaining focus opens the drop-down, and an invalid result shows the
 * required-field text under the spinner.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import forms.FormField;
import forms.FormOption;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionView extends BaseFormComponent {

    /**
     * Value of the option chosen at the last validate call; it is null until validate runs or when
     * no option is chosen.
     */
    private String data;

    /**
     * The one-slot shift between spinner positions and option indices, the same 1 that validate
     * subtracts and initSpinner adds when preselecting.
     */
    public static final int OptionsDeltaPosition = 1;
    public static final Companion Companion = new Companion();

    /**
     * Derives data from the position last reported by the spinner's item listener, so it reflects
     * the on-screen choice only after initSpinner has installed that listener.
     */
    public boolean validate() {
        List<FormOption> options = this.options;
        FormOption option = null;
        // the spinner's first entry holds no option, options start at position 1
        if (options != null && this.selectedPosition > 0) {
            // For example, spinner position 3 maps to options index 2.
            option = options.get(this.selectedPosition - 1);
        }

        this.data = option != null ? option.value : null;
        // A field that is not required always passes. A required one fails when no option is
        // chosen or its value is empty; for example, position 0 leaves data null and fails.
        this.setValid(!this.getFormField().required || (this.data != null && this.data.length() != 0));
        if (this.isValid()) {
            TextView text = (TextView) this.findViewById(R.id.selectionErrorTextView);
            if (text != null) {
                text.setVisibility(View.GONE);
            }
        } else {
            this.onError("requiredField");
        }

        return this.isValid();
    }

    @Nullable
    public String getData() {
        return this.data;
    }

    @Nullable
    public final List<FormOption> getOptions() {
        return this.options;
    }

    /**
     * initSpinner runs on every attach and re-reads options from the form field, replacing any
     * list passed to setOptions beforehand.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        this.initSpinner();
    }

    /**
     * errorType is not examined; every error shows the required-field text and makes the error
     * view visible.
     */
    public void onError(@NotNull String errorType) {
        TextView text = (TextView) this.findViewById(R.id.selectionErrorTextView);
        if (text != null) {
            text.setText(this.getRequiredText());
        }

        text = (TextView) this.findViewById(R.id.selectionErrorTextView);
        if (text != null) {
            text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When the window regains focus, the soft keyboard is hidden and focus is cleared, so a later
     * focus gain fires myFocusChangeListener again.
     */
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            UtilityMethodsKt.hideKeyboard(this.getContext(), (View)this);
            this.clearFocus();
        }

    }

    /**
     * Copies the id to the inner spinner so focus navigation from the spinner follows the same
     * order; the spinner exists once the constructor has inflated the layout.
     */
    public void setNextFocusDownId(int nextFocusDownId) {
        super.setNextFocusDownId(nextFocusDownId);
        Spinner spinner = (Spinner)this.findViewById(R.id.bc_form_select_spinner);
        spinner.setNextFocusDownId(nextFocusDownId);

    }

    public void setNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
        Spinner spinner = (Spinner)this.findViewById(R.id.bc_form_select_spinner);
        spinner.setNextFocusForwardId(nextFocusForwardId);

    }

    public final void setOptions(@Nullable List<FormOption> options) {
        this.options = options;
    }

    /**
     * Default params are set only when none exist: full width and wrap-content height (-1, -2),
     * with right and bottom margins equal to the padding dimension. Vertical orientation (1) and
     * focusability let the container itself take focus and trigger myFocusChangeListener.
     */
    public SelectionView(@NotNull Context context, @NotNull FormField formField, @Nullable FormConfiguration fieldConfiguration) {
        super(context, formField, fieldConfiguration);
        if (this.getLayoutParams() == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.form_selection_cmp_padding);
            params.setMargins(0, 0, padding, padding);
            this.setLayoutParams(params);
        }

        LayoutInflater.from(context).inflate(R.layout.form_select_cmp, this);
        this.setId(R.id.selection_field);
        this.setOrientation(1);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    private void initSpinner() {
        String label = this.getFieldLabel();
        // The label view is set up before the options check, so it is styled even when the form
        // field has no options.
        this.initSelectionLabelView(label);
        Spinner field = (Spinner)this.findViewById(R.id.bc_form_select_spinner);
        field.setOnFocusChangeListener(this.myFocusChangeListener);
        List<FormOption> fieldOptions;
        List<FormOption> formOptions = this.options = this.getFormField().options;
        // Without options, no adapter, preselection or item listener is installed, and
        // selectedPosition stays 0.
        if ((fieldOptions = formOptions) == null) {
            return;
        }

        FormConfiguration formConfiguration = this.getFormConfiguration();
        Drawable dropdownBackground;
        if (formConfiguration != null) {
            dropdownBackground = formConfiguration.getSelectionDropdownBackground();
        } else {
            dropdownBackground = null;
        }

        if (dropdownBackground != null) {
            field.setPopupBackgroundDrawable(dropdownBackground);
        }

        FormField fData = this.getFormField();
        FormConfiguration configuration = this.getFormConfiguration();
        Context fContext = field.getContext();
        field.setAdapter(new SelectAdapter(fData, label, configuration, fContext));
        // indexOf matches by equals. An option found at index 0 selects spinner position 1, and
        // one not in the list leaves the spinner at its default.
        FormOption option = this.getFormField().selectedOption;
        if (option != null) {
            Integer index = fieldOptions.indexOf(option);
            if (((index > -1)) == false) {
                index = null;
            }

            if (index != null) {
                field.setSelection(index + 1);
            }
        }

        // Records each position the spinner reports so validate can read it later.
        field.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(@Nullable AdapterView adapterView) {
            }

            public void onItemSelected(@Nullable AdapterView adapterView, @Nullable View view, int position, long id) {
                SelectionView.this.selectedPosition = position;
                TextView textView;
                if (position > 0) {
                    // A real option overwrites the form field's label with that option's value and
                    // shows the label view; position 0 hides the label view.
                    SelectionView.this.getFormField().label = ((FormOption) SelectionView.this.getFormField().options.get(position - 1)).value;
                    textView = (TextView) SelectionView.this.findViewById(R.id.bc_form_selection_label);
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                } else {
                    textView = (TextView) SelectionView.this.findViewById(R.id.bc_form_selection_label);
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                }

                // Any pick, including position 0, hides a shown error. Focus is then cleared so
                // the next focus gain reopens the drop-down.
                TextView text = (TextView) SelectionView.this.findViewById(R.id.selectionErrorTextView);
                if (text != null) {
                    text.setVisibility(View.GONE);
                }

                SelectionView.this.clearFocus();
            }
        });
    }

    private void initSelectionLabelView(String label) {
        TextView labelView = (TextView) this.findViewById(R.id.bc_form_selection_label);
        // Empty labels leave the view untouched. Each style part is applied only when set: size is
        // passed to setTextSize and so read as sp, and color is used as an ARGB int.
        if (label.length() > 0 && labelView != null) {
            labelView.setText(label);
            TextView labelTextView = labelView;
            FormConfiguration formConfiguration = this.getFormConfiguration();
            if (formConfiguration != null) {
                StyleConfig fieldMainTextStyle = formConfiguration.getFieldMainTextStyle();
                if (fieldMainTextStyle != null) {
                    Number styleValue = fieldMainTextStyle.size;
                    if (styleValue != null) {
                        labelTextView.setTextSize(styleValue.intValue());
                    }

                    Typeface typeface = fieldMainTextStyle.typeface;
                    if (typeface != null) {
                        labelTextView.setTypeface(typeface);
                    }
                    styleValue = fieldMainTextStyle.color;
                    if (styleValue != null) {
                        labelTextView.setTextColor(styleValue.intValue());
                    }
                }
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }


    /**
     * Attached to both this container and the spinner; gaining focus clicks the spinner, which
     * opens its drop-down.
     */
    private final View.OnFocusChangeListener myFocusChangeListener = (View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
        public final void onFocusChange(View view, boolean isFocused) {
            if (isFocused) {
                ((Spinner)SelectionView.this.findViewById(R.id.bc_form_select_spinner)).performClick();
            }

        }
    });
    /**
     * Spinner position last reported by the item listener; 0 means the empty first entry.
     */
    private int selectedPosition;
    @Nullable
    private List<FormOption> options;
}
