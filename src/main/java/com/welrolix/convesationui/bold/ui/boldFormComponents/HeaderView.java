/*
 * LinearLayout that inflates a heading layout into itself and drives the TextView found in it.
 * That TextView is looked up in onViewAdded, so it stays null until inflation adds children, and
 * the heading methods do nothing before then. Styling from the FormConfiguration is applied only
 * in onAttachedToWindow and the required marker only in setText. So setFormConfiguration must come
 * before attachment, and setRequired before setText, to take effect.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import payments.MoveMoneyBaseListFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderView extends LinearLayout {

    @Nullable
    private FormConfiguration formConfiguration;

    private TextView header;

    private boolean isRequired;

    /**
     * Copies color, typeface and size from the main text style onto the heading, each only when
     * set. The size is cut to a whole number, so 14.5 becomes 14, and is applied in the TextView's
     * default unit.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView header = this.header;
        if (header != null) {
            FormConfiguration formConfiguration = this.formConfiguration;
            if (formConfiguration != null) {
                StyleConfig fieldMainTextStyle = formConfiguration.getFieldMainTextStyle();
                if (fieldMainTextStyle != null) {
                    Number color = fieldMainTextStyle.color;
                    if (color != null) {
                        header.setTextColor(color.intValue());
                    }
                    Typeface typeface = fieldMainTextStyle.typeface;
                    if (typeface != null) {
                        header.setTypeface(typeface);
                    }
                    Number size = fieldMainTextStyle.size;
                    if (size != null) {
                        header.setTextSize((float)size.intValue());
                    }
                }
            }

            header.invalidate();
        }
    }

    public HeaderView(@NotNull Context context) {
        super(context);
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LayoutParams(-1, -2));
        }

        // Inflating with this as root adds the children, which triggers onViewAdded and fills in
        // header.
        LayoutInflater.from(context).inflate(R.layout.form_header_cmp, this);
    }

    /**
     * Reports the heading's background instead of this layout's own, and null until the heading is
     * found.
     */
    @Override
    @Nullable
    public Drawable getBackground() {
        return this.header != null ? this.header.getBackground() : null;
    }

    @Nullable
    public final FormConfiguration getFormConfiguration() {
        return this.formConfiguration;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    @Override
    public void onViewAdded(@Nullable View view) {
        super.onViewAdded(view);
        // Runs for each child added; the lookup finds the heading once the inflated layout is in
        // place.
        this.header = (TextView)this.findViewById(R.id.bc_form_additional_heading);
    }

    public final void setError(@NotNull String errorText) {
        TextView header = this.header;
        if (header != null) {
            header.setError((CharSequence)errorText);
        }

    }

    public final void setFormConfiguration(@Nullable FormConfiguration formConfiguration) {
        this.formConfiguration = formConfiguration;
    }

    public final void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public final void setText(@NotNull Editable titleText) {
        this.setText(titleText.toString());
    }

    /**
     * When isRequired is set, "* " and the title pass through concat; changing isRequired later
     * does not update text already set.
     */
    public final void setText(@NotNull String titleText) {
        TextView header = this.header;
        if (header != null) {
            header.setText((CharSequence)(this.isRequired ? MoveMoneyBaseListFragment.concat("* ", titleText) : titleText));
        }

    }
}
