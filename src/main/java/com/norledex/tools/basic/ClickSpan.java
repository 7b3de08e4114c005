package com.norledex.tools.basic;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Makes a piece of a text view's text a link that runs a click listener. */
public final class ClickSpan {

    private ClickSpan() {
    }

    /**
     * The first occurrence of [linkText] in the view's text becomes clickable and runs [listener]
     * with the view; a text without it is left as it is.
     */
    public static void onClickSpannableLink(TextView textView, String linkText, View.OnClickListener listener) {
        if (textView == null || StringUtils.isEmpty(linkText) || textView.getText() == null) {
            return;
        }
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(linkText);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
