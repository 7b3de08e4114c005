/*
 * Backs a filterable, fast-scrollable country picker list. The constructor copies the given
 * countries and inserts a placeholder string at index 0, so the original items hold one String
 * followed by ItcTaxCountries values. Filtering is passed to ItcSearchRules prefix matching, and
 * only country entries can match. The selected country is kept in a field: setSelected refreshes
 * the list so setupItemView can highlight the row whose code equals it, and getSelectedPosition
 * finds that row's index.
 */
package com.norledex.app.modules.systemaccess.itc.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ItcSearchAdapter adapts the list of ItcTaxCountries to the list of countries to be displayed
 */
public class ItcSearchAdapter extends FilterableAdapter<Object> {
    /**
     * Stateless prefix matcher that matches consults for each item during filtering.
     */
    public final ItcSearchRules rules;

    /**
     * Compared by code, not by identity, in setupItemView and getSelectedPosition; null means no
     * row is highlighted and position 0 is reported.
     */
    public ItcTaxCountries selectedCountry;

    public ItcSearchAdapter(Context context, List<ItcTaxCountries> list,
                            FilterableAdapter.FilterResultsListener listener) {
        // Copying into a new ArrayList means inserting the placeholder below never changes the
        // caller's list.
        super(new ArrayList<>(list), listener);
        // The placeholder shifts every country down by one, so the first country sits at index 1.
        addToOriginalItems(0, context.getString(R.string.itc_default_select_country));
        rules = new ItcSearchRules();
    }

    @Override
    public List<String> getItemsForFastScroll() {
        // Only countries become fast-scroll labels, so this list has one entry fewer than the
        // original items.
        List<String> fastScrollItems = new ArrayList<>();
        for (Object object : getOriginalItems()) {
            if (object instanceof ItcTaxCountries) {
                fastScrollItems.add(((ItcTaxCountries)object).getCountryName());
            }
        }
        return fastScrollItems;
    }

    @Override
    public boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    public boolean matches(Object value, CharSequence constraint) {
        // The placeholder string is not a country, so it fails every non-empty filter.
        if (value instanceof ItcTaxCountries) {
            return rules.contains((ItcTaxCountries) value, constraint);
        }
        return false;
    }

    /**
     * Sets the selected ItcTaxCountries, its position in the original list will be calculated automatically
     *
     * @param selectedCountry The country that is currently selected
     */
    public void setSelected(ItcTaxCountries selectedCountry) {
        this.selectedCountry = selectedCountry;
        // The refresh redraws the rows so the highlight moves to the new selection.
        refresh();
    }

    @Override
    public void setupItemView(View view, Object value) {
        // Reset original background into its ripple before applying the selected background color
        view.setBackgroundResource(R.drawable.white_ripple_background);
        TextView countryText = view.findViewById(R.id.country_name);
        countryText.setText(value.toString());

        // Views are recycled, so the ripple reset above clears any highlight left from an earlier
        // row before this check applies a new one.
        if (value instanceof ItcTaxCountries && selectedCountry != null) {
            String itemCode = ((ItcTaxCountries) value).getCode();
            String selectedCode = selectedCountry.getCode();
            if (itemCode.equals(selectedCode)) {
                 view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.overlay_20));
            }
        }
    }

    public int getSelectedPosition() {
        int selectedPosition = 0;
        if (selectedCountry != null) {
            // Scans the unfiltered items, so the result is an index into the full list. If the
            // selected country is the third country, it returns 3, because the placeholder holds
            // index 0.
            for (Object object : getOriginalItems()) {
                if (object instanceof ItcTaxCountries
                        && ((ItcTaxCountries) object).getCode().equals(selectedCountry.getCode())) {
                    selectedPosition = getOriginalItems().indexOf(object);
                    break;
                }
            }
        }
        // Without a selection, or when no code matches, the result stays 0, which is the
        // placeholder.
        return selectedPosition;
    }
}
