package com.norledex.framework.views.component;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.norledex.tools.basic.CurrencyUtils;

import java.math.BigDecimal;

/**
 * A component for an amount of money: a currency symbol before an amount field. The amount is
 * read back as a number, whatever grouping or symbol the text holds; an empty field is zero.
 */
public class CurrencyComponentView extends BaseComponentView {

    /** The amount field. */
    public CurrencyEditText textField;
    protected TextView symbolView;
    private boolean shouldDisplaySymbol;

    public CurrencyComponentView(Context context) {
        super(context);
    }

    public CurrencyComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView createContentView(Context context) {
        editable = true;
        textField = new CurrencyEditText(context);
        textField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textField;
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        symbolView = new AppCompatTextView(context);
        symbolView.setVisibility(GONE);
        shouldDisplaySymbol = true;
        rowLayout.addView(symbolView, 1);
    }

    /** The amount field. */
    public CurrencyEditText getCurrencyTextView() {
        return textField;
    }

    public void setCurrencySymbol(@Nullable String symbol) {
        symbolView.setText(symbol);
        symbolView.setVisibility(shouldDisplaySymbol && !TextUtils.isEmpty(symbol) ? VISIBLE : GONE);
    }

    /** Whether the currency symbol shows before the amount. */
    public void setShouldDisplaySymbol(boolean shouldDisplaySymbol) {
        this.shouldDisplaySymbol = shouldDisplaySymbol;
        symbolView.setVisibility(shouldDisplaySymbol && !TextUtils.isEmpty(symbolView.getText()) ? VISIBLE : GONE);
    }

    /** Shows the amount, with two decimals, in the currency given (its symbol before it). */
    public void setContentAmount(@Nullable BigDecimal amount, @Nullable String currencyCode) {
        if (currencyCode != null) {
            CurrencyUtils.Currency currency = CurrencyUtils.Currency.getCurrencyByCode(currencyCode);
            if (currency != null) {
                setCurrencySymbol(currency.getSymbol());
            }
        }
        setContent(amount == null ? "" : CurrencyUtils.formatAmount(amount));
    }

    /** Shows the amount, with two decimals, without changing the currency symbol. */
    public void setContentAmount(@Nullable BigDecimal amount) {
        setContentAmount(amount, null);
    }

    /** The amount typed, zero when the field holds no number. */
    @NonNull
    public BigDecimal getAmount() {
        BigDecimal amount = CurrencyUtils.convertToCurrencyStringToBigDecimal(getContent());
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /** The amount typed in cents (two decimals, rounded half up), zero when there is none. */
    public long getCents() {
        return getAmount().setScale(2, java.math.RoundingMode.HALF_UP).unscaledValue().longValue();
    }

    /** Empties the amount field. */
    public void clearValue() {
        textField.setText("");
    }

    /** Empties the amount field. */
    public void clear() {
        clearValue();
    }

    /**
     * An amount field: digits and one decimal point, at most two decimals and, when set, at most a
     * maximum amount (a typed character that would pass it is dropped).
     */
    public static class CurrencyEditText extends AppCompatEditText {

        private BigDecimal maxDollarAmount;

        public CurrencyEditText(Context context) {
            super(context);
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            setSingleLine(true);
            addTextChangedListener(new TextWatcher() {
                private String previous = "";

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    previous = text.toString();
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    if (!isAllowed(text)) {
                        removeTextChangedListener(this);
                        editable.replace(0, editable.length(), previous);
                        addTextChangedListener(this);
                    }
                }
            });
        }

        private boolean isAllowed(String text) {
            String cleansed = CurrencyUtils.cleanseAmountString(text);
            int point = cleansed.indexOf('.');
            if (point >= 0 && (cleansed.length() - point - 1 > 2 || cleansed.indexOf('.', point + 1) >= 0)) {
                return false;
            }
            if (maxDollarAmount != null) {
                BigDecimal amount = CurrencyUtils.convertToCurrencyStringToBigDecimal(text);
                return amount == null || amount.compareTo(maxDollarAmount) <= 0;
            }
            return true;
        }

        public BigDecimal getMaxDollarAmount() {
            return maxDollarAmount;
        }

        public void setMaxDollarAmount(@Nullable BigDecimal maxDollarAmount) {
            this.maxDollarAmount = maxDollarAmount;
        }
    }
}
