package com.norledex.tools.ui;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

/** Helpers for the text of text views. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /** The phone numbers in the view's text become links that open the dialer. */
    public static void enablePhoneNumbersClickable(TextView textView) {
        if (textView == null) {
            return;
        }
        Linkify.addLinks(textView, Linkify.PHONE_NUMBERS);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
