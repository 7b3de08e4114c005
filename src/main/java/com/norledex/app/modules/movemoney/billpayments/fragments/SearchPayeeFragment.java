/*
 * Runs a bill-payee search screen: the typed query goes out as a MERCHANTS service request, and
 * the response callback fills the merchant list and shows a result or no-result message. A tapped
 * merchant and a tap on the cross-border link both go to the attached SearchPayeeListener. The
 * result list, typed text, completed-search flag, result count and last sent query are saved to
 * the instance state bundle and read back in onViewCreated. That restore lets the result message
 * be shown again after a configuration change without a new request.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Merchant;
import com.pcfinancial.mobile.R;

import base.BaseFragment;

import data.AccountStore;

import utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import requests.ServiceRequest;

import services.ServiceRequestManager;

import callbacks.ServiceResponseListener;

import responses.ServiceResponse;

import adapters.MerchantAdapter;

import network.RequestBase;

import text.AccessibilityUtils;
import text.HtmlFormatter;

public class SearchPayeeFragment extends BaseFragment implements ServiceResponseListener, View.OnClickListener {

    /**
     * Its merchants list is cleared and refilled in place both on restore and on each response, so
     * the ListView keeps the same adapter instance throughout.
     */
    public MerchantAdapter merchantAdapter;
    public View toolTipView;
    public View emptyView;
    public View dividerView;
    public TextView resultsView;
    public EditText searchEditText;
    public View tipsContainer;
    public TextView emptyTitleView;
    public TextView crossBorderLinkView;

    public SearchPayeeListener listener;

    /**
     * Implemented by the parent fragment or, failing that, the host activity; onAttach resolves
     * which one.
     */
    public interface SearchPayeeListener {
        void onMerchantSelected(Merchant merchant);
        void onCrossBorderLinkClick();
    }

    public SearchPayeeFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence; the context (the activity) is used only when this
        // fragment is not nested.
        Object parent = getParentFragment();
        if (null == parent) {
            parent = context;
        }
        if (parent instanceof SearchPayeeFragment.SearchPayeeListener) {
            listener = (SearchPayeeFragment.SearchPayeeListener) parent;
        } else {
            // Attaching to a host that implements neither fails at once, so listener is non-null
            // in every later callback.
            throw new ClassCastException("Your fragment or activity must implement SearchPayeeFragment.Listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billpayment_payee_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // search results view
        toolTipView = view.findViewById(R.id.toolTipContents);
        // Needed here because emptyTitleView is looked up inside it on the next lines.
        emptyView = view.findViewById(android.R.id.empty);
        resultsView = (TextView) view.findViewById(R.id.search_result_view);
        emptyTitleView = (TextView) emptyView.findViewById(R.id.title);
        dividerView = view.findViewById(R.id.divider);

        // setup merchant adapter
        merchantAdapter = new MerchantAdapter();
        searchEditText = view.findViewById(R.id.search_view);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Only the keyboard's search action triggers a search; returning false for other actions
        // leaves their default handling in place.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard(searchEditText);
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // Restores what onSaveInstanceState wrote; on a first creation this block is skipped and
        // the adapter starts empty.
        if (null != savedInstanceState) {
            ArrayList<Merchant> merchants = (ArrayList<Merchant>) savedInstanceState.getSerializable(SAVE_SEARCH);
            merchantAdapter.merchants.clear();
            merchantAdapter.merchants.addAll(merchants);
            merchantAdapter.notifyDataSetChanged();
            // With merchants restored, the tooltip and empty view are hidden and the count is
            // rebuilt, e.g. 3 merchants formats the results string with "3"; this path does not
            // announce for accessibility.
            if(!merchants.isEmpty()){
                toolTipView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                String msg = String.format(getString(R.string.billpayment_addpayee_text_search_results_found), merchants.size() + "");
                resultsView.setText(msg);
            }
            String text = savedInstanceState.getString(SAVE_SEARCH_QUERY);
            searchEditText.setText(text);
            // These three fields decide below whether showSearchResults is replayed for the
            // restored state.
            searchButtonPressed = savedInstanceState.getBoolean(KEY_SEARCH_BUTTON_PRESSED);
            resultCount = savedInstanceState.getInt(KEY_COUNT);
            lastQuery = savedInstanceState.getString(KEY_QUERY);
        }

        final View underline = view.findViewById(R.id.search_underline);
        final int dividerLine = getContext().getColor(R.color.divider);
        final int dividerFocus = getContext().getColor(R.color.divider_focus);

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline colour tracks focus: divider_focus while the field has focus,
                // divider otherwise.
                underline.setBackgroundColor(hasFocus?dividerFocus:dividerLine);
            }
        });

        view.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // do the search when touch search button
                performSearch();
                AppUtils.hideKeyboard(v);
            }
        });

        final ListView listView = (ListView) view.findViewById(android.R.id.list);
        listView.setAdapter(merchantAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // user selected a merchant
                Merchant merchant = merchantAdapter.getItem(position);
                listener.onMerchantSelected(merchant);
                AppUtils.hideKeyboard(listView);
            }
        });

        emptyView = view.findViewById(android.R.id.empty);
        crossBorderLinkView = view.findViewById(R.id.crossborder_external_link);
        tipsContainer = view.findViewById(R.id.payee_search_tips_container);
        // The results message is replayed only when a search had completed before the state was
        // saved; otherwise the divider and empty view start hidden.
        if (null != savedInstanceState && searchButtonPressed){
            showSearchResults(resultCount, lastQuery);
        }else {
            dividerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        boolean showCrossBorder = false;
        // The cast requires AccountStore to hold an Accounts value; the loop stops at the first
        // cross-border account, so one such account is enough to show the link.
        for(Account item : ((Accounts)AccountStore.getInstance().getValue()).getAccountsList()) {
            if(item.isCrossBorder()) {
                showCrossBorder = true;
                break;
            }
        }
        if(showCrossBorder) {
            crossBorderLinkView.setText(HtmlFormatter.fromHtml(R.string.billpayment_payee_search_message_crossborder, getContext()));
            crossBorderLinkView.setContentDescription(getString(R.string.billpayment_accessibility_payee_search_message_crossborder));
            crossBorderLinkView.setVisibility(View.VISIBLE);
            // This fragment itself handles the link tap through onClick.
            crossBorderLinkView.setOnClickListener(this);
        } else {
            crossBorderLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the field text exactly as typed, with no trimming, so an empty query is still
     * dispatched; results arrive later through onCompleteServiceRequest with requestId REQUEST_ID.
     */
    public void performSearch() {
        final String queryToSearch = searchEditText.getText().toString();
        final ServiceRequest request = new ServiceRequest(RequestName.MERCHANTS, queryToSearch);
        ServiceRequestManager.INSTANCE.getDispatcher(getActivity().getSupportFragmentManager()).execute(request, REQUEST_ID);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.crossborder_external_link){
            listener.onCrossBorderLinkClick();

        }
    }

    @Override
    public void onCompleteServiceRequest(int taskId, int requestId, RequestBase originalRequest, ServiceResponse serviceResponse) {
        // Ignores responses carrying another request id, and handles only those whose taskId
        // equals HTTP_OK (200).
        if (REQUEST_ID == requestId && HttpURLConnection.HTTP_OK == taskId) {
            toolTipView.setVisibility(View.GONE);
            Merchant[] merchants = serviceResponse.parseAs(Merchant[].class);
            ServiceRequest serviceRequest = (ServiceRequest) originalRequest;
            // The message uses the response length and the query stored on the request itself, not
            // the current field text, which may have been edited since sending.
            showSearchResults(merchants.length, serviceRequest.query);

            ArrayList<Merchant> merchantList = new ArrayList<>(Arrays.asList(merchants));
            merchantAdapter.merchants.clear();
            merchantAdapter.merchants.addAll(merchantList);
            merchantAdapter.notifyDataSetChanged();
            //set those flags to use them eventually after configuration changes.
            searchButtonPressed = true;
            resultCount = merchantAdapter.getCount();
            if (null != searchEditText.getText()) {
                // The query the request was sent with is what gets replayed after a configuration
                // change.
                lastQuery = serviceRequest.query;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the adapter's list to be an ArrayList, otherwise a ClassCastException
        // is thrown while saving.
        outState.putSerializable(SAVE_SEARCH, (ArrayList<Merchant>) merchantAdapter.merchants);
        // Holds the current field text, which can differ from lastQuery if the user typed after
        // the last search.
        outState.putSerializable(SAVE_SEARCH_QUERY, searchEditText.getText().toString());
        outState.putBoolean(KEY_SEARCH_BUTTON_PRESSED, searchButtonPressed);
        outState.putInt(KEY_COUNT, resultCount);
        outState.putString(KEY_QUERY, lastQuery);
    }

    /**
     * Shows search results according to the number of merchants.
     *
     * @param merchantsAmount number of merchants found
     * @param query           Searched merchant
     */
    public final void showSearchResults(int merchantsAmount, String query) {
        //merchantsAmount is number of merchants. If merchantsAmount==0, there is no result after searching.
        tipsContainer.setVisibility(View.GONE);
        if (merchantsAmount == 0) {
            emptyView.setVisibility(View.VISIBLE);
            Spanned msg = Html.fromHtml(getString(R.string.billpayment_addpayee_text_search_results_not_found, query));
            emptyTitleView.setText(msg);
            resultsView.setText("");
            dividerView.setVisibility(View.GONE);
        } else if (merchantsAmount == 1) {
            emptyView.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
            String msg = getString(R.string.billpayment_addpayee_text_search_result_found);
            resultsView.setText(msg);
            if (resultsView.getText() != null) { //to avoid NPE in announce().
                AccessibilityUtils.announce(getContext(), resultsView.getText().toString());
            }
        } else {
            emptyView.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
            String msg = String.format(getString(R.string.billpayment_addpayee_text_search_results_found), merchantsAmount + "");
            resultsView.setText(msg);
            if (resultsView.getText() != null) { //to avoid NPE in announce().
                AccessibilityUtils.announce(getContext(), resultsView.getText().toString());
            }
        }
    }

    /**
     * Tags this fragment's merchant request so its response can be picked out in
     * onCompleteServiceRequest.
     */
    private static final int REQUEST_ID = 454;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewCreated; a mismatch in
     * either place would drop that piece of state.
     */
    private static final String SAVE_SEARCH_QUERY = "SAVE_SEARCH_QUERY";
    private static final String SAVE_SEARCH = "SAVE_SEARCH";
    private static final String KEY_SEARCH_BUTTON_PRESSED = "KEY_SEARCH_BUTTON_PRESSED";
    private static final String KEY_COUNT = "KEY_COUNT";
    private static final String KEY_QUERY = "KEY_QUERY";
    public boolean searchButtonPressed;
    /**
     * Equals the adapter count right after the list is replaced, and is restored to replay the
     * count message.
     */
    public int resultCount;
    /**
     * Holds the query the last successful request was sent with, so the no-result message after a
     * restore names what was actually searched.
     */
    public String lastQuery;
}
