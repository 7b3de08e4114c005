/*
 * Feeds card-on-file merchants to the base header adapter as a sectioned list with one-letter
 * headers and fast-scroll labels. Merchants arrive through setCardOnFileMerchantsList, which makes
 * them both the displayed items and the source for a lazily created filter. When the filter
 * finishes, it calls onFilterCompleted, which sends the result back through the same setter. Every
 * merchant row shares one click listener and carries its merchant as a view tag. Rows bound before
 * that listener is set get no listener.
 */
package com.norledex.app.modules.accounts.cardonfile.adapters;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileMerchantListFilter;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.framework.adapters.BaseHeaderAdapter;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardOnFileMerchantListAdapter extends BaseHeaderAdapter<CardOnFileMerchant> implements Filterable, CardOnFileMerchantListFilter.Listener
{
    /**
     * After each non-null set, this is the same list object as the base adapter's items. It stays
     * null until the first set, which keeps getFilter returning null until then.
     */
    public List<CardOnFileMerchant> merchants;
    public CardOnFileMerchantListFilter filter;
    public View.OnClickListener merchantClickListener;

    /**
     * Creates an instance of CardOnFileMerchantListAdapter with provided header and item layouts
     *
     * @param headerLayoutId - header layout id
     * @param layoutId       - item layout id
     */
    public CardOnFileMerchantListAdapter(final int headerLayoutId, final int layoutId)
    {
        // Starts with an empty list so the adapter can be used before any merchants arrive. The
        // header layout is stored separately because the super constructor takes only the item
        // layout.
        super(new ArrayList<CardOnFileMerchant>(), layoutId);

        this.headerLayoutId = headerLayoutId;

        setup();
    }

    @Override
    public String determineHeaderName(final CardOnFileMerchant item)
    {
        // Reads the first character, so the name must be non-null and non-empty. Uppercasing the
        // normalized character means, for example, names starting with 'b' and 'B' fall under the
        // same header.
        return String.valueOf(StringUtils.normalizeCharacters(item.getName().charAt(0))).toUpperCase();
    }

    @Override
    public void setupItemView(final View view, final CardOnFileMerchant item)
    {
        final SimpleComponentView valueView = (SimpleComponentView) view.findViewById(R.id.view_text);

        /*
          Set Card On File Merchant Name to the list
         */
        valueView.setContent(item.getName());
        valueView.setFocusable(false);
        valueView.setOnClickListener(merchantClickListener);
        // Stores the merchant on the row view so the shared click listener can tell which merchant
        // was tapped.
        valueView.setTag(2132020790, item);
    }

    @Override
    public void setupHeaderView(final View view, final String name)
    {
        final TextView name_text_view = (TextView) view.findViewById(2131362433);
        name_text_view.setText(name);

        // Header views are disabled so they do not behave as selectable rows.
        view.setEnabled(false);
    }

    @Override
    public boolean isFastScrollEnabled()
    {
        return true;
    }

    @Override
    public Filter getFilter()
    {
        // Built only once, on the first call after a list is set. Later calls reuse it with the
        // list it was created from, even after the adapter's list changes.
        if ((filter == null) && (merchants != null))
        {
            filter = new CardOnFileMerchantListFilter(this, merchants);
        }

        return filter;
    }

    @Override
    public List<String> getItemsForFastScroll()
    {
        final List<String> fastScrollItems = new ArrayList<>();

        // Produces one label per cell in display order: the letter for a header and the full
        // merchant name for a row.
        for (final BaseHeaderAdapter.Cell cell : cells)
        {
            if (cell instanceof BaseHeaderAdapter.HeaderItem)
            {
                final BaseHeaderAdapter.HeaderItem header = (BaseHeaderAdapter.HeaderItem) cell;
                fastScrollItems.add(header.getName());
            }
            else if (cell instanceof BaseHeaderAdapter.CellItem)
            {
                final BaseHeaderAdapter.CellItem cellItem = (BaseHeaderAdapter.CellItem) cell;
                // A row cell holds an index into items, not the merchant itself.
                final CardOnFileMerchant item = items.get(cellItem.getPosition());
                fastScrollItems.add(item.getName());
            }
        }

        return fastScrollItems;
    }

    @Override
    public void onFilterCompleted(final List<CardOnFileMerchant> filterMerchants)
    {
        // Filtered results replace both items and merchants, so the filter's output becomes the
        // list shown.
        setCardOnFileMerchantsList(filterMerchants);
    }

    /**
     * Sets Card On File Merchant List Item click listener
     *
     * @param clickListener - a click listener
     */
    public void setCardOnFileMerchantClickListener(final View.OnClickListener clickListener)
    {
        merchantClickListener = clickListener;
    }

    /**
     * Sets list of Card On File merchants
     *
     * @param merchantList - A list that contains Card On File merchants
     */
    public void setCardOnFileMerchantsList(final List<CardOnFileMerchant> merchantList)
    {
        // A null list is ignored and the current merchants stay shown, while an empty list clears
        // the display.
        if (merchantList != null)
        {
            items = merchantList;
            merchants = merchantList;
            reset();
            refresh();
            setupFastScroll();
        }
    }
}
