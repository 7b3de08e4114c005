package com.norledex.android.mobi.banking.modules.globalsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The links Global Search finds: a link matches when its text or its description holds the
 * query (ignoring case); links whose text holds it come first, then those whose text starts with
 * it before the others. Each row shows the link's text over its description.
 */
public class GlobalSearchAdapter extends FilterableAdapter<SolutionLink> {

    public GlobalSearchAdapter(@NonNull List<SolutionLink> items, @Nullable FilterResultsListener listener) {
        super(new ArrayList<>(items), listener);
        mainLayoutId = android.R.layout.simple_list_item_2;
    }

    @Override
    public boolean matches(@NonNull SolutionLink link, @NonNull CharSequence searchTerm) {
        String term = lower(searchTerm.toString());
        return lower(text(link.getLinkText())).contains(term) || lower(text(link.getDescription())).contains(term);
    }

    @Nullable
    @Override
    public Comparator<SolutionLink> getComparator(@Nullable CharSequence searchTerm) {
        final String term = searchTerm == null ? "" : lower(searchTerm.toString());
        return (left, right) -> Integer.compare(rank(left, term), rank(right, term));
    }

    @Override
    public void setupItemView(View view, SolutionLink link) {
        TextView title = view.findViewById(android.R.id.text1);
        TextView description = view.findViewById(android.R.id.text2);
        title.setText(text(link.getLinkText()));
        String descriptionText = text(link.getDescription());
        description.setText(descriptionText);
        description.setVisibility(descriptionText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** 0: the text starts with the term, 1: the text holds it, 2: only the description does. */
    private static int rank(SolutionLink link, String term) {
        String title = lower(text(link.getLinkText()));
        if (title.startsWith(term)) {
            return 0;
        }
        return title.contains(term) ? 1 : 2;
    }

    private static String text(@Nullable DynamicContent content) {
        String value = content == null ? null : content.getLocalizedValue();
        return value == null ? "" : value;
    }

    private static String lower(String value) {
        return value.toLowerCase(Locale.getDefault());
    }
}
