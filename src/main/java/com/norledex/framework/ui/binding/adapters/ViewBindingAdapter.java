package com.norledex.framework.ui.binding.adapters;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    @BindingAdapter("changeVisibility")
    public static void changeVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the HTML text (links, bold...) in the text view; null shows nothing. */
    @BindingAdapter("html")
    public static void setHtml(TextView view, String html) {
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Shows the drawable resource in the image view; 0 clears it. */
    @BindingAdapter("src")
    public static void setSrc(ImageView view, int drawableRes) {
        if (drawableRes == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawableRes);
        }
    }
}
