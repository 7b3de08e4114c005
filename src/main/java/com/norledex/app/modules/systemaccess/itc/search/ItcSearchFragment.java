/*
 * Shows a full-screen search picker for tax countries and reports the chosen one to a listener.
 * onAttach resolves the listener and reads the tag and the preselected country from the arguments
 * built by createArgs. onSetupToolbar wires the SearchView, and onViewCreated builds the adapter
 * once and scrolls to the selection. Typing filters the adapter, which calls resultsPublished so
 * the empty view can be toggled. A tap sends the country and the tag back to the listener, then
 * dismisses the fragment.
 */
package com.norledex.app.modules.systemaccess.itc.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import app.search.SearchCollapseListener;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.multiuse.SearchFragment;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import java.util.List;

/**
 * The ItcSearchFragment shows a searchable list of ItcTaxCountries
 *
 */
public class ItcSearchFragment extends SearchFragment implements
    AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, FilterableAdapter.FilterResultsListener {

    /**
     * Argument keys shared by createArgs and onAttach.
     */
    public static final String ARG_TAG = "ARG_TAG";
    public static final String ARG_TAX_COUNTRY = "ARG_TAX_COUNTRY";

    /**
     * Made visible only when a filter publishes zero rows.
     */
    public View emptyView;

    /**
     * Echoed back in onTaxCountrySelected so one listener can tell several pickers apart.
     */
    public String tag;
    public ItcTaxCountries taxCountry;
    public SearchView searchView;

    /**
     * Cleared in onDetach, so a click arriving after detach reports nothing.
     */
    public Listener listener;

    /**
     * @param tag Tag to identify the Fragment so the listener can distinguish between several instances of this Fragment
     * @param taxCountry The country that should be displayed as the currently selected one
     */
    public static Bundle createArgs(String tag, ItcTaxCountries taxCountry) {
        // The country is stored with putSerializable, so ItcTaxCountries must be Serializable for
        // this bundle to be saved.
        Bundle args = new Bundle();
        args.putSerializable(ARG_TAX_COUNTRY, taxCountry);
        args.putString(ARG_TAG, tag);
        return args;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The parent fragment is preferred. Otherwise the host context must implement Listener, or
        // this cast throws ClassCastException.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        }
        else {
            listener = (Listener) context;
        }
        // Expects the bundle from createArgs; if a key is absent, the field it fills is null.
        tag = getArguments().getString(ARG_TAG);
        taxCountry = (ItcTaxCountries) getArguments().getSerializable(ARG_TAX_COUNTRY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itc_search, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
        ItcSearchAdapter adapter = getAdapter();
        // Tapping the placeholder leaves this null. That clears the highlight and reports null to
        // the listener.
        ItcTaxCountries selectedCountry = null;
        if (adapter.getItem(position) instanceof ItcTaxCountries) {
            selectedCountry = (ItcTaxCountries) adapter.getItem(position);
        }
        adapter.setSelected(selectedCountry);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onTaxCountrySelected(tag, selectedCountry);
        }
        // The keyboard is hidden while the view is still attached, before dismiss tears it down.
        Utils.hideKeyboard(view);
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ItcSearchAdapter adapter = getAdapter();
        if (adapter != null) {
            // An empty query restores the unfiltered list, placeholder included, and hides the
            // empty view here.
            if (StringUtils.isEmpty(newText)) {
                adapter.clearFilter();
                emptyView.setVisibility(View.GONE);
            } else {
                adapter.getFilter().filter(newText);
            }
            return true;
        } else {
            // With no adapter there is nothing to filter, so the list is hidden and false marks
            // the query as not handled.
            getListView().setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onSetupToolbar having assigned searchView before the fragment resumes.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.search_menu);
        MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.search_menu_item);
        if (searchMenuItem != null) {
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
            if (searchView != null) {
                searchMenuItem.expandActionView();
                searchView.setQueryHint(getResources().getString(R.string.itc_search_vendor));
                // Integer.MAX_VALUE removes the width cap so the field can span the toolbar.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                searchView.setOnQueryTextListener(this);
                MenuItemCompat.setOnActionExpandListener(searchMenuItem, new SearchCollapseListener(this));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.itc_search_empty_view);

        ListView listView = getListView();
        listView.setVisibility(View.VISIBLE);
        // Used only when no adapter exists yet, to load the sorted country list.
        ItcSearchRules rules = new ItcSearchRules();
        ItcSearchAdapter adapter = getAdapter();
        // An existing adapter is reused when the view is recreated, keeping its filter and
        // selection. Only the first build loads the countries and applies the country from the
        // arguments.
        if (adapter == null) {
            List<ItcTaxCountries> countries = rules.generateSearchList();
            adapter = new ItcSearchAdapter(getContext(), countries, this);
            adapter.setSelected(taxCountry);
            setAdapter(adapter);
        }
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(this);
        listView.setSelector(R.drawable.list_selector_background);
        // Scrolls to the preselected country, or to index 0 when none was given.
        listView.setSelection(adapter.getSelectedPosition());
    }

    @Override
    public void resultsPublished() {
        // getCount reflects the filtered rows, so 0 means nothing matched the query.
        if (getAdapter().getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public ItcSearchAdapter getAdapter() {
        // Throws ClassCastException if any other adapter type was set on the fragment.
        return (ItcSearchAdapter) super.getAdapter();
    }

    /**
     * Receives the tag from the arguments, and null when the placeholder row is chosen.
     */
    public interface Listener {
        void onTaxCountrySelected(String tag, ItcTaxCountries selectedTaxCountries);
    }
}
