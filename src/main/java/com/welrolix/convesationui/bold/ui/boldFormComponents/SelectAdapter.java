/*
 * Adapter that lists a form field's options for a selection list, with an extra label row at
 * position 0 ahead of the options. getCount and getItem share this offset. getView binds each row
 * through a holder cached in the row's tag, and getDropDownView builds on getView through
 * BaseAdapter, giving the label row its own background and every row the configured padding.
 * Styling from the optional FormConfiguration is applied last on each bind, after text and
 * visibility are set.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.sdkcore.utils.TextTagHandler;

import forms.FormField;
import forms.FormOption;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectAdapter extends BaseAdapter {

    /**
     * Text shown on the label row at position 0.
     */
    private final CharSequence label;

    private final FormField formField;

    private final FormConfiguration formConfiguration;

    @NotNull
    private final Context context;

    /**
     * Styles the name and value with the main text style and the availability label with the sub
     * text style, each attribute only when set, with sizes cut to whole numbers. The availability
     * label's color then follows whether the option is available. Does nothing without a
     * configuration.
     */
    private final void applyConfiguration(OptionItemHolder holder, FormOption option) {
        FormConfiguration configuration = this.formConfiguration;
        if (configuration != null) {
            StyleConfig mainStyle = configuration.getFieldMainTextStyle();
            StyleConfig subStyle = this.formConfiguration.getFieldSubTextStyle();
            TextView textView = holder.getName();
            Number number;
            if (textView != null) {
                number = mainStyle.size;
                if (number != null) {
                    int size = number.intValue();
                    textView.setTextSize((float)size);
                }

                Typeface typeface = mainStyle.typeface;
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }

                number = mainStyle.color;
                if (number != null) {
                    int color = number.intValue();
                    textView.setTextColor(color);
                }
            }

            textView = holder.getValue();
            if (textView != null) {
                number = mainStyle.size;
                if (number != null) {
                    int size = number.intValue();
                    textView.setTextSize((float)size);
                }

                Typeface typeface = mainStyle.typeface;
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }

                number = mainStyle.color;
                if (number != null) {
                    int color = number.intValue();
                    textView.setTextColor(color);
                }
            }

            textView = holder.getAvailableLabel();
            if (textView != null) {
                number = subStyle.size;
                if (number != null) {
                    int size = number.intValue();
                    textView.setTextSize((float)size);
                }

                Typeface typeface = subStyle.typeface;
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }

                // The label row has no option, so its availability label keeps its colors.
                if (option != null) {
                    TextView availableView;
                    int foreground;
                    if (option.available) {
                        // findViewById on a View returns the view itself when its id matches, so
                        // this is the holder's availability label when it was found by that id.
                        availableView = (TextView)textView.findViewById(R.id.optionAvailableLabel);
                        if (availableView == null) {
                            return;
                        }

                        foreground = this.formConfiguration.getAvailableForeground();
                    } else {
                        availableView = (TextView)textView.findViewById(R.id.optionAvailableLabel);
                        if (availableView == null) {
                            return;
                        }

                        foreground = this.formConfiguration.getUnavailableForeground();
                    }

                    availableView.setTextColor(foreground);
                }
            }
        }

    }

    /**
     * One row per option plus the label row: three options give 4 rows, and with no option list
     * only the label row remains.
     */
    @Override
    public int getCount() {
        List<FormOption> options = this.formField.options;
        // the first row is the label row
        byte labelRows = 1;
        if (options != null) {
            int count = options.size() + labelRows;
            return count;
        } else {
            return labelRows;
        }
    }

    @Override
    @NotNull
    public View getDropDownView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        Drawable background;
        View dropDownView;
        // BaseAdapter's getDropDownView delegates to getView, so both row kinds are bound there
        // first.
        if (position == 0) {
            View titleView = super.getDropDownView(position, convertView, parent);
            FormConfiguration configuration = this.formConfiguration;
            // Without a configured title background, the label row falls back to a solid color
            // from the incoming_back color resource.
            if (configuration == null || (background = configuration.getSelectionDropdownTitleBackground()) == null) {
                background = new ColorDrawable(titleView.getContext().getColor(R.color.incoming_back));
            }

            titleView.setBackground(background);
            dropDownView = titleView;
        } else {
            // Passing null makes getView inflate a fresh row, so a recycled label row and its
            // background are never reused for an option.
            dropDownView = super.getDropDownView(position, (View)null, parent);
        }

        FormConfiguration configuration = this.formConfiguration;
        if (configuration != null) {
            // The same padding goes on all four sides of every row.
            dropDownView.setPadding(configuration.getOptionItemPadding(), configuration.getOptionItemPadding(),
                    configuration.getOptionItemPadding(), configuration.getOptionItemPadding());
        }

        return dropDownView;
    }

    @Override
    @Nullable
    public FormOption getItem(int position) {
        FormOption option;
        // Position 0 is the label row and has no option, while position 2 maps to options index 1.
        // Positions above 0 are only requested when options is non-null, since getCount is 1
        // otherwise.
        if (position == 0) {
            option = null;
        } else {
            option = (FormOption)this.formField.options.get(position - 1);
        }

        return option;
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    @SuppressLint({"InflateParams"})
    @Nullable
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.form_opt_cmp, null);
        }

        if (convertView != null) {
            Object tag = convertView.getTag();
            OptionItemHolder holder = tag instanceof OptionItemHolder ? (OptionItemHolder) tag : null;

            // A row inflated here has no tag yet, so its three TextViews are looked up once and
            // cached as a holder for later binds.
            if (holder == null) {
                holder = new OptionItemHolder((TextView)convertView.findViewById(R.id.optionName), (TextView)convertView.findViewById(R.id.optionAvailableLabel), (TextView)convertView.findViewById(R.id.optionValue));
                convertView.setTag(holder);
            }

            FormOption option = this.getItem(position);

            TextView nameView = holder.getName();
            if (nameView != null) {
                // The label row shows label; any other row shows its option's name.
                nameView.setText(!(option == null && position == 0) ? option == null ? null : option.name : this.label);
            }

            TextView valueView = holder.getValue();
            if (valueView != null) {
                String fieldValue = this.formField.value;
                nameView = holder.getName();
                // the label row shows no value
                if (nameView != null && Objects.equals(nameView.getText(), this.label) && position == 0) {
                    valueView.setVisibility(View.GONE);
                } else {
                    valueView.setVisibility(View.VISIBLE);
                }
                valueView.setText(null);

                // An option's value is shown only while the field has no value yet, and only when
                // it differs from the option's name: value "GLD" with name "Gold" shows "GLD",
                // while value "Gold" shows nothing.
                if (fieldValue == null || fieldValue.length() == 0) {
                    if (option != null) {
                        String optionValue = option.value;
                        if (optionValue != null) {
                            optionValue = !Objects.equals(optionValue, option.name) ? optionValue : null;
                            if (optionValue != null) {
                                valueView.setText(optionValue);
                            }
                        }
                    }
                }
            }

            TextView availableView = holder.getAvailableLabel();
            if (availableView != null) {
                if (option != null) {
                    String availableLabel = option.availableLabel;
                    // The availability label appears only when the option has a non-empty
                    // availableLabel and the field has showAvailability set. Its text is turned
                    // into spanned text by TextTagHandler's getSpannedHtml.
                    if (availableLabel != null && availableLabel.length() != 0 && this.formField.showAvailability) {
                        availableView.setVisibility(View.VISIBLE);
                        TextTagHandler.Companion tagHandler = TextTagHandler.Companion;
                        String labelText = option.availableLabel;
                        availableView.setText(tagHandler.getSpannedHtml(labelText, null));
                    } else {
                        availableView.setVisibility(View.GONE);
                    }
                } else {
                    availableView.setVisibility(View.GONE);
                }
            }

            // Styling runs after text and visibility, so it applies to whatever this bind shows.
            this.applyConfiguration(holder, option);
            return convertView;
        } else {
            throw new NullPointerException();
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public SelectAdapter(@NotNull FormField formField, @NotNull CharSequence label, @Nullable FormConfiguration formConfiguration, @NotNull Context context) {
        super();
        this.formField = formField;
        this.label = label;
        this.formConfiguration = formConfiguration;
        this.context = context;
    }
}
