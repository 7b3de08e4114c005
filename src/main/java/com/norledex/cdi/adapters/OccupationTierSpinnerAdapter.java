/*
 * Renders spinner rows for occupation choices, where an item may be a category, an occupation or a
 * detailed occupation model. Each row shows the item's description text and uses the same text as
 * its accessibility content description. The open dropdown rows and the closed spinner view share
 * one rendering path. The selection callbacks do nothing.
 */
package com.norledex.cdi.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.List;

public class OccupationTierSpinnerAdapter<T> extends SelectSpinnerAdapter<T> implements AdapterView.OnItemSelectedListener {

    public OccupationTierSpinnerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public void setupDropdownView(View v, T item) {
        // Dropdown rows reuse the closed-view rendering, so an item reads the same in both places.
        setupView(v, item);
    }

    @Override
    public void setupView(View v, T item) {
        TextView textView = v.findViewById(AppResources.id.text);
        // A layout with no view under the text id is left as it is instead of failing.
        if (textView != null) {
            // The type checks run in order and the first match wins. An item of none of the three
            // types leaves the row's text and content description unchanged.
            if (item instanceof OccupationEditMode) {
                textView.setText(((OccupationEditMode) item).getCategoryDescription());
                v.setContentDescription(((OccupationEditMode) item).getCategoryDescription());
            } else if (item instanceof OccupationDescription) {
                textView.setText(((OccupationDescription) item).getOccupationDescription());
                v.setContentDescription(((OccupationDescription) item).getOccupationDescription());
            } else if (item instanceof OccupationDetailedDescription) {
                textView.setText(((OccupationDetailedDescription) item).getOccupationDetailedDescription());
                v.setContentDescription(((OccupationDetailedDescription) item).getOccupationDetailedDescription());
            }
        }
    }

    // The spinner keeps the chosen row; the rows show the same text whatever is chosen.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * There is nothing to clear when the selection empties, because the rows never change with the
     * selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
