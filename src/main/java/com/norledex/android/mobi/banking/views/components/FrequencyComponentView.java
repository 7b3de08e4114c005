/*
 * Lets the user pick how often a payment repeats, or shows the picked frequency as text when the
 * component is read-only. Spinner rows are built from Frequency.values() in declaration order, so
 * a row position and a frequency's ordinal are the same number, and both the selection callback
 * and setFrequency convert through that. Every change runs through select, which stores the
 * frequency, refreshes the read-only label, shows or hides the attached end component and tells
 * the listener only about a user's change.
 */
package com.norledex.android.mobi.banking.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.norledex.ebanking.types.Frequency;
import com.norledex.framework.views.component.SpinnerComponentView;

import java.util.ArrayList;
import java.util.List;

/**
 * How often a payment or transfer repeats: a selector of the frequencies (editable) or the chosen
 * frequency's label (read-only). A repeating frequency shows the component that sets when the
 * repeats end ({@link #setEndView}); once hides it.
 */
public class FrequencyComponentView extends SpinnerComponentView {

    /**
     * Told when another frequency is chosen.
     */
    public interface Listener {
        void onFrequencyChanged(@NonNull Frequency frequency);
    }

    @Nullable
    public Listener listener;

    @Nullable
    public FrequencyEndComponentView endView;

    /**
     * Starts at ONCE, so an end view attached before any choice stays hidden.
     */
    @NonNull
    public Frequency frequency = Frequency.ONCE;

    public FrequencyComponentView(Context context) {
        this(context, null);
    }

    public FrequencyComponentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencyComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row i must be Frequency.values()[i], because the selection callback and setFrequency
        // both map between rows and ordinals.
        List<String> labels = new ArrayList<>();
        for (Frequency value : Frequency.values()) {
            labels.add(context.getString(value.getResId()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        // Spinner visibility follows editable as it stands when this constructor runs; no method
        // here sets it again.
        spinner.setVisibility(editable ? VISIBLE : GONE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every spinner selection counts as the user's, but select still calls the
                // listener only when the frequency differs from the stored one.
                select(Frequency.values()[position], true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Sets the first read-only label, which is ONCE's, or no text when editable.
        showFrequency();
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        super.addColumnViews(context, column);
    }

    /**
     * The selector of the frequencies.
     */
    public AppCompatSpinner getFrequencySpinner() {
        return spinner;
    }

    @NonNull
    public Frequency getFrequency() {
        return frequency;
    }

    /**
     * Shows the frequency (null counts as once) without telling the listener.
     */
    public void setFrequency(@Nullable Frequency frequency) {
        Frequency value = frequency == null ? Frequency.ONCE : frequency;
        // The spinner is moved only when it sits on another row, and the false argument asks for
        // no animation.
        if (spinner.getSelectedItemPosition() != value.ordinal()) {
            spinner.setSelection(value.ordinal(), false);
        }
        // With fromUser false, a screen restoring a saved frequency does not trigger
        // onFrequencyChanged.
        select(value, false);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Nullable
    public FrequencyEndComponentView getEndView() {
        return endView;
    }

    /**
     * The component of when the repeats end; shown only for a repeating frequency.
     */
    public void setEndView(@Nullable FrequencyEndComponentView endView) {
        this.endView = endView;
        // The current frequency applies at once, so the end view may be attached before or after
        // setFrequency.
        updateEndView();
    }

    void select(@NonNull Frequency value, boolean fromUser) {
        // Compared before the assignment: choosing ONCE while ONCE is stored gives false, so the
        // label and end view still refresh but the listener is not called.
        boolean changed = value != frequency;
        frequency = value;
        showFrequency();
        updateEndView();
        if (changed && fromUser && listener != null) {
            listener.onFrequencyChanged(value);
        }
    }

    void showFrequency() {
        // Editable mode shows no text, since the spinner shows the choice; read-only mode shows
        // the frequency's label.
        setContent(editable ? null : getContext().getString(frequency.getResId()));
    }

    void updateEndView() {
        if (endView != null) {
            // ONCE hides the end component; every other frequency shows it.
            endView.setVisibility(frequency == Frequency.ONCE ? GONE : VISIBLE);
        }
    }
}
