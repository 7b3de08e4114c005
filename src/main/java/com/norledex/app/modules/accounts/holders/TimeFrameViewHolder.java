/*
 * Holds the transaction time frame radio buttons and keeps them in step with the search
 * parameters. setupView finds the five buttons, gives each the shared bold-when-checked typeface
 * listener, and posts TimeFrameSetupRunnable tasks that attach the selection and custom-click
 * listeners later. onBind checks the button for the bound date range and records it in
 * previousDateRangeId. The listeners compare against that id to decide whether to fetch or reopen
 * the custom search, and the Listener supplies the parameters and runs the searches and fetches.
 */
package com.norledex.app.modules.accounts.holders;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.system.SupportUtils;

/**
 * Holds the time frame radio buttons used to filter transactions.
 */
public class TimeFrameViewHolder extends BaseViewHolder<TransactionSearchParameters> {

    public RadioGroup radioGroup;
    /**
     * Radio id of the last applied range. It is set by onBind, setupView and
     * setPreviousDateRangeId, but not by the checked change listener itself.
     */
    public int previousDateRangeId;
    public Listener listener;
    public RadioButton customButton;
    public RadioButton fourWeeksButton;

    public interface Listener {
        void launchSearchTransactions();
        void fetchTransactions();

        TransactionSearchParameters getSearchParameters();
        View getAccessibilityTraverseViewBeforeTimeFrameView();
    }

    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(TransactionSearchParameters item) {
        if (item != null){
            // Each DateRange carries the radio button id it maps to. Checking it runs the checked
            // change listener if that is already attached.
            radioGroup.check(item.getDateRange().radioButtonId);
            previousDateRangeId = item.getDateRange().radioButtonId;
        }
        // listener is called even when item is null, so it must be set before onBind.
        SupportUtils.setAccessibilityTraverseAfter(fourWeeksButton, listener.getAccessibilityTraverseViewBeforeTimeFrameView());
    }

    public void check(int radioButtonId) {
        radioGroup.check(radioButtonId);
    }

    public void clearListener(){
        // Detaches the checked change listener, so later check calls neither write search
        // parameters nor fetch.
        radioGroup.setOnCheckedChangeListener(null);
    }

    public void reset(){
        // When the recorded id is a preset range, the checked change listener sees the same id as
        // previousDateRangeId and does not fetch.
        radioGroup.check(previousDateRangeId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPreviousDateRangeId(int previousDateRangeId) {
        this.previousDateRangeId = previousDateRangeId;
    }

    /*****************************************************************************************************************
     * View
     */
    @Override
    public void setupView(View view) {
        // Four weeks is the default selection
        previousDateRangeId = R.id.design_radio_filtered_transactions_4_weeks;

        radioGroup = view.findViewById(R.id.launcher_filtered_transactions_radiogroup);

        // Create the custom typeface listener and assign the other listeners
        TimeFrameTypefaceListener typefaceListener = new TimeFrameTypefaceListener();
        fourWeeksButton = setupRadioButton(view, R.id.design_radio_filtered_transactions_4_weeks, typefaceListener);
        setupRadioButton(view, R.id.design_radio_filtered_transactions_3_months, typefaceListener);
        setupRadioButton(view, R.id.design_radio_filtered_transactions_6_months, typefaceListener);
        setupRadioButton(view, R.id.design_radio_filtered_transactions_12_months, typefaceListener);
        customButton = setupRadioButton(view, R.id.design_radio_filtered_transactions_custom_range, typefaceListener);

        // The listeners are attached from the view's message queue after setupView returns, so
        // checks made before the posted tasks run do not reach them.
        radioGroup.post(new TimeFrameSetupRunnable(this, 0));

        customButton.post(new TimeFrameSetupRunnable(this, 1));
    }

    /**
     * Starts each button in the regular typeface, matching the listener's unchecked state, and
     * returns the button so callers can keep a reference.
     */
    public static RadioButton setupRadioButton(View view, int res, TimeFrameTypefaceListener typefaceListener) {
        RadioButton button = view.findViewById(res);
        button.setTypeface(null, Typeface.NORMAL);
        button.setOnCheckedChangeListener(typefaceListener);
        return button;
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */

    public TimeFrameViewHolder(View itemView) {
        super(itemView);
    }

    public TimeFrameViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

}
