package com.norledex.android.mobi.banking.views.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

import java.util.Date;

/**
 * When a repeating payment or transfer ends: never, on a date, or after a number of occurrences.
 * Tapping the component ({@link #toggleView}) expands the three options; choosing the date option
 * opens the date picker (unless {@link #setPreventDatePopup} turned that off). Read-only screens
 * show the end as a sentence ({@link #setText}).
 */
public class FrequencyEndComponentView extends BaseComponentView implements View.OnClickListener {

    /**
     * Asked to scroll the screen so that a view of the component (the expanded options) shows.
     */
    public interface ScrollListener {
        void onScrollTo(@NonNull View view);
    }

    /**
     * The group of the three end options.
     */
    public static class EndOptionGroup extends RadioGroup {
        public EndOptionGroup(Context context) {
            super(context);
        }

        /** Unchecks every option. */
        public void clearValue() {
            clearCheck();
        }
    }

    /** The row that expands and collapses the options. */
    public View toggleView;
    /** The "never" option. */
    public AppCompatRadioButton firstRadio;
    public AppCompatRadioButton dateRadio;
    public AppCompatRadioButton numberRadio;
    public EndOptionGroup endDateRadio;
    public LinearLayout optionsLayout;
    public DateComponentView dateComponentView;
    public SimpleComponentView numberComponent;
    /** Whether the options show. */
    public boolean expanded;
    /** Whether the user picked the end date (rather than it following the start date). */
    public boolean endDateSelected;
    /** Whether scrolling the options into view is turned off. */
    public boolean scrollViewDisabled;
    public boolean preventDatePopup;
    @Nullable
    public ScrollListener scrollListener;

    public FrequencyEndComponentView(Context context) {
        this(context, null);
    }

    public FrequencyEndComponentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencyEndComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getTitle() == null || getTitle().isEmpty()) {
            setTitle(R.string.frequency_end_title);
        }
        toggleView = rowLayout;
        toggleView.setOnClickListener(this);
        firstRadio.setChecked(true);
        showSelection();
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(VERTICAL);
        optionsLayout.setVisibility(GONE);

        endDateRadio = new EndOptionGroup(context);
        endDateRadio.setOrientation(VERTICAL);
        firstRadio = radio(context, R.string.frequency_end_never);
        dateRadio = radio(context, R.string.frequency_end_on_date);
        numberRadio = radio(context, R.string.frequency_end_after_number);
        endDateRadio.addView(firstRadio);
        endDateRadio.addView(dateRadio);
        endDateRadio.addView(numberRadio);
        optionsLayout.addView(endDateRadio);

        dateComponentView = new DateComponentView(context);
        dateComponentView.setTitle(R.string.frequency_end_on_date);
        dateComponentView.setOnClickListener(v -> dateComponentView.show());
        dateComponentView.setVisibility(GONE);
        optionsLayout.addView(dateComponentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        numberComponent = new SimpleComponentView(context);
        numberComponent.setTitle(R.string.frequency_end_after_number);
        numberComponent.getContentView().setInputType(InputType.TYPE_CLASS_NUMBER);
        numberComponent.setVisibility(GONE);
        optionsLayout.addView(numberComponent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        column.addView(optionsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private AppCompatRadioButton radio(Context context, int labelResId) {
        AppCompatRadioButton button = new AppCompatRadioButton(context);
        button.setId(View.generateViewId());
        button.setText(labelResId);
        button.setOnClickListener(this);
        return button;
    }

    /**
     * A tap on the toggle row expands or collapses the options; a tap on an option chooses it.
     */
    @Override
    public void onClick(View view) {
        if (view == toggleView) {
            expanded = !expanded;
            optionsLayout.setVisibility(expanded ? VISIBLE : GONE);
            if (expanded && !scrollViewDisabled && scrollListener != null) {
                scrollListener.onScrollTo(optionsLayout);
            }
            return;
        }
        if (view == firstRadio || view == dateRadio || view == numberRadio) {
            ((AppCompatRadioButton) view).setChecked(true);
            showSelection();
            if (view == dateRadio && !preventDatePopup) {
                dateComponentView.show();
            }
        }
    }

    void showSelection() {
        setEndViewsVisibility(dateRadio.isChecked() ? VISIBLE : GONE, numberRadio.isChecked() ? VISIBLE : GONE);
        setContent(getContext().getString(dateRadio.isChecked() ? R.string.frequency_end_on_date
                : numberRadio.isChecked() ? R.string.frequency_end_after_number : R.string.frequency_end_never));
    }

    /**
     * Shows or hides the date and the number field of the options.
     */
    public void setEndViewsVisibility(int dateVisibility, int numberVisibility) {
        dateComponentView.setVisibility(dateVisibility);
        numberComponent.setVisibility(numberVisibility);
    }

    /**
     * Shows or hides the "after a number of occurrences" option.
     */
    public void setmEndingOnNumberVisibility(int visibility) {
        numberRadio.setVisibility(visibility);
        if (visibility != VISIBLE && numberRadio.isChecked()) {
            firstRadio.setChecked(true);
            showSelection();
        }
    }

    /**
     * Shows the end as a sentence (read-only screens).
     */
    public void setText(@Nullable CharSequence text) {
        setContent(text);
    }

    public boolean isDateEnd() {
        return dateRadio.isChecked();
    }

    public boolean isNumberEnd() {
        return numberRadio.isChecked();
    }

    public DateComponentView getDateComponent() {
        return dateComponentView;
    }

    public DateComponentView getDateComponentView() {
        return dateComponentView;
    }

    public SimpleComponentView getNumberComponent() {
        return numberComponent;
    }

    /** The option of ending after a number of occurrences. */
    public View getNumberButton() {
        return numberRadio;
    }

    public EndOptionGroup getEndDateRadio() {
        return endDateRadio;
    }

    public AppCompatRadioButton getFirstRadio() {
        return firstRadio;
    }

    /** The end date. */
    public void setDate(@Nullable Date date) {
        dateComponentView.setDate(date);
    }

    public void setEndDateSelected(boolean endDateSelected) {
        this.endDateSelected = endDateSelected;
    }

    public boolean isScrollViewDisabled() {
        return scrollViewDisabled;
    }

    public void setScrollViewDisabled(boolean scrollViewDisabled) {
        this.scrollViewDisabled = scrollViewDisabled;
    }

    public void setPreventDatePopup(boolean preventDatePopup) {
        this.preventDatePopup = preventDatePopup;
    }

    public void setScrollListener(@Nullable ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @NonNull
    public StopCondition getStopCondition() {
        if (dateRadio.isChecked()) {
            return StopCondition.DATE;
        }
        if (numberRadio.isChecked()) {
            return StopCondition.NUMBER;
        }
        return StopCondition.NEVER;
    }

    /**
     * Chooses the option of the stop condition (null counts as never).
     */
    public void setStopCondition(@Nullable StopCondition stopCondition) {
        if (stopCondition == StopCondition.DATE) {
            dateRadio.setChecked(true);
        } else if (stopCondition == StopCondition.NUMBER) {
            numberRadio.setChecked(true);
        } else {
            firstRadio.setChecked(true);
        }
        showSelection();
    }
}
