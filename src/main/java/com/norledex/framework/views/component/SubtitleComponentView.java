/*
 * Adds a 14sp subtitle text view to the base component's column, hidden at first. Both setSubtitle
 * forms end in the base class's showText, and the resource form turns id 0 into null so that it is
 * handled the same as passing no text. getSubtitle reads back whatever text the view currently
 * holds.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.norledex.framework.R;

/**
 * A component whose content has a subtitle under it, such as an account name over its number.
 */
public class SubtitleComponentView extends BaseComponentView {

    protected TextView subtitleView;

    public SubtitleComponentView(Context context) {
        super(context);
    }

    public SubtitleComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        subtitleView = new AppCompatTextView(context);
        subtitleView.setId(R.id.component_subtitle);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Starts as GONE, so a component with no subtitle set takes no space in the column.
        subtitleView.setVisibility(GONE);
        column.addView(subtitleView);
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        showText(subtitleView, subtitle);
    }

    public void setSubtitle(@StringRes int subtitleResId) {
        // A resource id of 0 names no resource, and looking it up would throw, so it is passed on
        // as null instead.
        setSubtitle(subtitleResId == 0 ? null : getContext().getText(subtitleResId));
    }

    /** The subtitle's text appearance (a style resource). */
    public void setSubtitleTextAppearance(@StyleRes int textAppearanceResId) {
        // Applies the style's text attributes, such as size and colour, which can replace the 14sp
        // size set when the view was built.
        androidx.core.widget.TextViewCompat.setTextAppearance(subtitleView, textAppearanceResId);
    }

    @NonNull
    public String getSubtitle() {
        // Never returns null: a view holding no text gives back an empty string.
        return subtitleView.getText() == null ? "" : subtitleView.getText().toString();
    }
}
