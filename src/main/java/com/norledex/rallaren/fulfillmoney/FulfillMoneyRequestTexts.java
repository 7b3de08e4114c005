package com.norledex.rallaren.fulfillmoney;

import android.view.View;
import android.widget.TextView;

import com.norledex.ebanking.models.EmtTransferMoneyRequest;

import java.text.NumberFormat;
import java.util.Locale;

/** The lines the fulfil-request pages show of a money request. */
public final class FulfillMoneyRequestTexts {

    private FulfillMoneyRequestTexts() {
    }

    /** The amount asked for, in dollars. */
    public static String amount(EmtTransferMoneyRequest request) {
        return request.getAmount() == null ? null : NumberFormat.getCurrencyInstance(Locale.CANADA).format(request.getAmount());
    }

    /** [view] shows the string [format] filled with [value]; no value, no line. */
    public static void line(TextView view, int format, String value) {
        if (value == null || value.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(view.getContext().getString(format, value));
    }

    /** The account paid from, or the reason the request is declined. */
    public static void fromOrReason(TextView view, EmtTransferMoneyRequest request, int fromFormat, int reasonFormat) {
        if (request.isDeclined()) {
            line(view, reasonFormat, request.getDeclineReason());
        } else {
            line(view, fromFormat, request.getAccount() != null ? request.getAccount().getDisplayName() : null);
        }
    }
}
