/*
 * Fills the exchange-rate screen from a TransferExchangeRatePresenter and shows a countdown from a
 * CountDownDataModel. Setters and observable property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose bits are set. Presenter changes arrive through listener slot 0 and model changes through
 * slot 1. Each one maps a property id to its own bit, so for example a change to one accessibility
 * property re-applies just that view's text. Bit 0x80 forces every view to refresh, and it is the
 * only bit set right after construction.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.pcfinancial.mobile.R;

import java.math.BigDecimal;

import text.TextConcat;

import presenter.TransferExchangeRatePresenter;

import html.HtmlFormatter;

import model.CountDownDataModel;

import adapters.ComponentBindingAdapter;

public class FragmentTransferfundsExchangerateBindingImpl extends FragmentTransferfundsExchangerateBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression. rateAvailableLayout is mapped to
        // slot 5 of the six-entry array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rateAvailableLayout, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTransferfundsExchangerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a six-slot array, one slot per tagged or
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsExchangerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two listener slots: slot 0 for the presenter and
        // slot 1 for the countdown model.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (SimpleComponentView) bindings[3]
            , (SimpleComponentView) bindings[4]
            , (SimpleComponentView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Once a view is captured in the slot array its tag is cleared. rateAvailableLayout keeps
        // its own, since it is reached through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.timer.setTag(null);
        this.transferAmount.setTag(null);
        this.transferConvertedAmount.setTag(null);
        this.transferExchangeRate.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass writes every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests, so a full
                // invalidation rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever variable or property it came from.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264 is the variable id routed to setPresenter and 71 is routed to setCountDownDataModel.
        // Any other id returns false so the caller knows this binding has no such variable.
        if (264 == variableId) {
            setPresenter((TransferExchangeRatePresenter) variable);
        }
        else if (71 == variableId) {
            setCountDownDataModel((CountDownDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TransferExchangeRatePresenter Presenter) {
        // Moves listener slot 0 to the new presenter and drops the old one, so later property
        // changes of the previous presenter no longer mark this binding dirty.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 belongs to the presenter as a whole and appears in every presenter mask of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setCountDownDataModel(@Nullable CountDownDataModel CountDownDataModel) {
        // Same pattern as setPresenter, on listener slot 1 with bit 0x2.
        updateRegistration(1, CountDownDataModel);
        this.mCountDownDataModel = CountDownDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which decides whether the change
        // came from the presenter or from the countdown model.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((TransferExchangeRatePresenter) object, fieldId);
            case 1 :
                return onChangeCountDownDataModel((CountDownDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(TransferExchangeRatePresenter Presenter, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new presenter. The other
        // ids set single bits: 107 sets 0x4, 134 sets 0x8, 32 sets 0x10 and 31 sets 0x20. Each bit
        // refreshes one view attribute in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for other ids tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeCountDownDataModel(CountDownDataModel CountDownDataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferExchangeRatePresenter presenter = mPresenter;
        CountDownDataModel countDownDataModel = mCountDownDataModel;
        String presenterTextConvertedAmount;
        String presenterTextExchangeRate;
        String presenterTextAmount;
        CharSequence presenterTextExchangeRateTransform;
        CharSequence presenterTextAmountTransform;
        CharSequence presenterTextConvertedAmountTransform;
        String presenterExchangeRateTitle;

        // 0xbd is the union of all presenter masks: 0x1, 0x4, 0x8, 0x10, 0x20 and 0x80. A change
        // touching only the countdown model (0x2 or 0x40) skips all presenter work.
        if ((dirtyFlags & 0xbdL) != 0) {
            // Only a whole-presenter change or a full invalidation recomputes the three visible
            // description texts. A single property bit such as 0x10 does not.
            if ((dirtyFlags & 0x81L) != 0 && presenter != null) {
                // The converted side is whichever currency the source account does not hold
                BigDecimal convertedAmount;
                String convertedCurrencyCode;
                // Example: the source account holds "USD" and the quote's selected currency is
                // "USD". Then the quote's convertedAmount in its converted currency is shown as
                // the converted side. If the account held the other currency, the quote's own
                // amount and selected code would be used instead.
                if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.quote.getSelectedCurrencyCode())) {
                    convertedAmount = presenter.quote.getConvertedAmount();
                    convertedCurrencyCode = presenter.quote.getConvertedCurrencyCode();
                } else {
                    convertedAmount = presenter.quote.getAmount();
                    convertedCurrencyCode = presenter.quote.getSelectedCurrencyCode();
                }
                presenterTextConvertedAmount = CurrencyUtils.formatCurrency(convertedAmount, convertedCurrencyCode).toString();
                // Two lines, the rate from selected to converted and then the counter rate from
                // converted back to selected. A null exchange rate gives an empty description
                // rather than null.
                presenterTextExchangeRate = presenter.quote.getExchangeRate() != null
                        ? TextConcat.concat(CurrencyUtils.formatExchangeRate(presenter.quote.getExchangeRate().doubleValue(),
                        presenter.quote.getSelectedCurrencyCode(), presenter.quote.getConvertedCurrencyCode()), "\n",
                        CurrencyUtils.formatExchangeRate(presenter.quote.getExchangeRateCounterCurrency().doubleValue(),
                        presenter.quote.getConvertedCurrencyCode(), presenter.quote.getSelectedCurrencyCode())) : "";
                BigDecimal amount;
                String selectedCurrencyCode;
                // The mirror of the choice above, so the amount shown is always in the currency of
                // the source account.
                if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.quote.getSelectedCurrencyCode())) {
                    amount = presenter.quote.getAmount();
                    selectedCurrencyCode = presenter.quote.getSelectedCurrencyCode();
                } else {
                    amount = presenter.quote.getConvertedAmount();
                    selectedCurrencyCode = presenter.quote.getConvertedCurrencyCode();
                }
                presenterTextAmount = CurrencyUtils.formatCurrency(amount, selectedCurrencyCode).toString();
            } else {
                presenterTextConvertedAmount = null;
                presenterTextExchangeRate = null;
                presenterTextAmount = null;
            }
            // Recomputed for bits 0x1, 0x8 or 0x80. The two accessibility phrases are joined with
            // <br> and passed through HtmlFormatter.fromHtml, giving a CharSequence. A null
            // exchange rate gives "", while a null presenter or an unset bit gives null.
            presenterTextExchangeRateTransform = (dirtyFlags & 0x89L) != 0 && presenter != null
                    ? presenter.quote.getExchangeRate() != null
                    ? HtmlFormatter.fromHtml(CurrencyUtils.formatExchangeRateForAccessibility(presenter.quote.getExchangeRate(),
                    presenter.quote.getSelectedCurrencyCode(), presenter.quote.getConvertedCurrencyCode()) + "<br>"
                    + CurrencyUtils.formatExchangeRateForAccessibility(presenter.quote.getExchangeRateCounterCurrency(),
                    presenter.quote.getConvertedCurrencyCode(), presenter.quote.getSelectedCurrencyCode())) : "" : null;
            // Same currency choice as the visible amount, but recomputed when bit 0x10 alone is
            // set.
            if ((dirtyFlags & 0x91L) != 0 && presenter != null) {
                BigDecimal amount;
                String selectedCurrencyCode;
                if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.quote.getSelectedCurrencyCode())) {
                    amount = presenter.quote.getAmount();
                    selectedCurrencyCode = presenter.quote.getSelectedCurrencyCode();
                } else {
                    amount = presenter.quote.getConvertedAmount();
                    selectedCurrencyCode = presenter.quote.getConvertedCurrencyCode();
                }
                presenterTextAmountTransform = CurrencyUtils.formatCurrencyForAccessibility(amount, selectedCurrencyCode);
            } else {
                presenterTextAmountTransform = null;
            }
            // Bit 0x20 alone is enough to recompute the converted amount's accessibility text.
            if ((dirtyFlags & 0xa1L) != 0 && presenter != null) {
                BigDecimal convertedAmount;
                String convertedCurrencyCode;
                if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.quote.getSelectedCurrencyCode())) {
                    convertedAmount = presenter.quote.getConvertedAmount();
                    convertedCurrencyCode = presenter.quote.getConvertedCurrencyCode();
                } else {
                    convertedAmount = presenter.quote.getAmount();
                    convertedCurrencyCode = presenter.quote.getSelectedCurrencyCode();
                }
                presenterTextConvertedAmountTransform = CurrencyUtils.formatCurrencyForAccessibility(convertedAmount, convertedCurrencyCode);
            } else {
                presenterTextConvertedAmountTransform = null;
            }
            // The title follows bit 0x4 as well as the whole-presenter bits.
            presenterExchangeRateTitle = (dirtyFlags & 0x85L) != 0 && presenter != null ? presenter.exchangeRateTitle : null;
        } else {
            presenterExchangeRateTitle = null;
            presenterTextConvertedAmount = null;
            presenterTextExchangeRate = null;
            presenterTextAmount = null;
            presenterTextExchangeRateTransform = null;
            presenterTextAmountTransform = null;
            presenterTextConvertedAmountTransform = null;
        }
        // 0xc2 combines the model bit 0x2, its property bit 0x40 and the full-refresh bit 0x80.
        long timerFlags = dirtyFlags & 0xc2L;
        String countDownDataModelTimer = timerFlags != 0 && countDownDataModel != null ? countDownDataModel.timerText : null;
        if (timerFlags != 0) {
            // When the model is null the timer text is set to null.
            TextViewBindingAdapter.setText(this.timer, countDownDataModelTimer);
        }
        // Each view update below is guarded by the same mask as the value it uses. This keeps a
        // value that was left null because its bits were clear from overwriting text already on
        // screen.
        if ((dirtyFlags & 0x81L) != 0) {
            this.transferAmount.setDescription(presenterTextAmount);
            this.transferConvertedAmount.setDescription(presenterTextConvertedAmount);
            this.transferExchangeRate.setDescription(presenterTextExchangeRate);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ComponentBindingAdapter.setAccessibilityText(this.transferAmount, presenterTextAmountTransform);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ComponentBindingAdapter.setAccessibilityText(this.transferConvertedAmount, presenterTextConvertedAmountTransform);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.transferExchangeRate.setTitle(presenterExchangeRateTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ComponentBindingAdapter.setAccessibilityText(this.transferExchangeRate, presenterTextExchangeRateTransform);
        }
    }
}
