/*
 * Shows the terms-and-conditions page. Android calls onCreateView first, which inflates the
 * data-binding layout and sets its subtitle. onViewCreated then loads a bundled raw HTML file into
 * the layout's WebView and sets the masthead title with back navigation. Because the WebView is
 * found by id only in onViewCreated, it depends on the view already returned by onCreateView.
 */
package com.norledex.rallaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.rallaren.databinding.FragmentRallarenTermsAndConditionsBinding;
import com.pcfinancial.mobile.R;

import el.HtmlFormatter;

import ll.StringHelper;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RallarenTermsAndConditionsFragment extends Fragment {

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu, so the chat masthead
        // menu would not appear; the HTML is passed as plain text with its charset given in the
        // MIME type.
        setHasOptionsMenu(true);
        ((WebView) view.findViewById(R.id.terms_condition_web_view)).loadData(
                HtmlFormatter.loadResourceFile(getContext(), R.raw.rallaren_register_terms_conditions), "text/html; " +
                        "charset=UTF-8", null);
        MastheadHelper.setMasthead(MastheadHelper.getNavigation(this),
                StringHelper.getString(R.string.rallaren_terms_and_condition_page_title, requireContext()),
                MastheadNavigationType.BACK);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_chat, menu, inflater);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentRallarenTermsAndConditionsBinding binding = FragmentRallarenTermsAndConditionsBinding.inflate(inflater, container, false);
        // Binds the layout to the view's lifecycle rather than the fragment's, which outlives its
        // view, so layout observers stop when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.title.setText(this.getString(R.string.rallaren_terms_and_condition_page_subtitle));
        return binding.getRoot();
    }
}
