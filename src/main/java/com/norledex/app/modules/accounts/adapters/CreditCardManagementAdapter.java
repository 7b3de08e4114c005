/*
 * Builds the credit card management rows that a recycler shows, and reacts when the PIN row is
 * bound. The constructor fixes which rows exist through five show flags plus a title-variant flag.
 * prepare turns those flags into row models in a fixed order: activation, lower rate, lower
 * payment, redeem points, PIN. Every row uses title, subtitle and description-icon data with the
 * action icon hidden, and the constructor installs a summary view holder factory. When a row with
 * the PIN id is bound, the adapter sets its spoken label and hands its description icon to the
 * feature highlight callback.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.tools.CreditCardManagementFeatureHighlightCallback;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.List;

public class CreditCardManagementAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * All flags are final, so the set of rows is fixed for the life of the adapter; showing a
     * different set needs a new adapter.
     */
    public final boolean showAlternateTitles;
    public final boolean showFirstItem;
    public final boolean showSecondItem;
    public final boolean showThirdItem;
    public final boolean showFourthItem;
    public final boolean showPinItem;
    /**
     * onBindViewHolder calls this without a null check whenever the PIN row binds, so it must be
     * non-null if showPinItem is true.
     */
    public final CreditCardManagementFeatureHighlightCallback featureHighlightCallback;

    public CreditCardManagementAdapter(boolean showAlternateTitles, boolean showFirstItem, boolean showSecondItem,
                                       boolean showThirdItem, boolean showFourthItem, boolean showPinItem,
                                       CreditCardManagementFeatureHighlightCallback featureHighlightCallback) {
        this.showAlternateTitles = showAlternateTitles;
        this.showFirstItem = showFirstItem;
        this.showSecondItem = showSecondItem;
        this.showThirdItem = showThirdItem;
        this.showFourthItem = showFourthItem;
        this.showPinItem = showPinItem;
        // Sets the inherited factory field in the constructor, so it is in place before prepare
        // adds any row.
        this.factory = new CreditCardSummaryViewHolderFactory();
        this.featureHighlightCallback = featureHighlightCallback;
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {
        // Clears the list first so that repeated prepare calls rebuild the rows from the flags
        // instead of appending duplicates.
        items.clear();

        int id;
        TitleSubtitleDescriptionActionIconData data;

        // The activation row shows its divider only when a lower-rate or lower-payment row
        // follows; the redeem and PIN flags don't count here. Example: with showFirstItem and
        // showThirdItem true and the rest false, the list has two rows, activation with a divider,
        // then lower payment.
        boolean hasTwoItems = showSecondItem || showThirdItem;

        if (showFirstItem) {
            // The alternate variant swaps the title, subtitle and icon, and it also uses a
            // different raw item id from the standard variant.
            if (showAlternateTitles) {
                id = 2131362884;
                data = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setTitle(R.string.card_management_activate_title_alternate)
                        .setSubtitle(R.string.card_management_activate_subtitle_alternate)
                        .setDescriptionIcon(R.drawable.ic_icon_credit_card_largest)
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIconVisibility(View.GONE)
                        .setDividerVisibility(hasTwoItems ? View.VISIBLE : View.GONE)
                        .setSubtitleVisibility(View.VISIBLE)
                        .build();
            } else {
                id = 2131362857;
                data = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setTitle(R.string.card_management_activate_title)
                        .setSubtitle(R.string.card_management_activate_subtitle)
                        .setDescriptionIcon(R.drawable.ic_info_card)
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIconVisibility(View.GONE)
                        .setDividerVisibility(hasTwoItems ? View.VISIBLE : View.GONE)
                        .setSubtitleVisibility(View.VISIBLE)
                        .build();
            }
            // Added only inside the showFirstItem check, so with that flag off the list starts at
            // whichever later row is enabled.
            items.add(new ViewHolderModelImpl(408, id, data));
        }

        if (showSecondItem) {
            id = R.id.lower_credit_apr;

            // Inside this branch showSecondItem is true, so the divider expression always yields
            // VISIBLE; the same holds for the third and fourth rows.
            data = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setTitle(R.string.lower_your_credit_card_interest_rate_title)
                    .setSubtitle(R.string.lower_your_credit_card_interest_rate_subtitle)
                    .setDescriptionIcon(R.drawable.ic_card_lower_your_rate)
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE)
                    .setDividerVisibility(showSecondItem ? View.VISIBLE : View.GONE)
                    .setSubtitleVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(408, id, data));
        }

        if (showThirdItem) {
            id = R.id.lower_monthly_payment;

            data = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setTitle(R.string.lower_your_credit_card_payment_title)
                    .setSubtitle(R.string.lower_your_credit_card_payment_subtitle)
                    .setDescriptionIcon(R.drawable.ic_card_lower_your_payment)
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE)
                    .setDividerVisibility(showThirdItem ? View.VISIBLE : View.GONE)
                    .setSubtitleVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(408, id, data));
        }

        if (showFourthItem) {
            id = R.id.redeem_points;

            data = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setTitle(R.string.redeem_points_title)
                    .setSubtitle(R.string.redeem_points_subtitle)
                    .setDescriptionIcon(R.drawable.ic_card_redeem_points)
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE)
                    .setDividerVisibility(showFourthItem ? View.VISIBLE : View.GONE)
                    .setSubtitleVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(408, id, data));
        }

        if (showPinItem) {
            id = R.id.choose_pin;

            // The PIN row comes last and never draws a divider.
            data = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setTitle(R.string.card_management_pin_title)
                    .setSubtitle(R.string.card_management_pin_subtitle)
                    .setDescriptionIcon(R.drawable.ic_card_choose_pin)
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE)
                    .setDividerVisibility(View.GONE)
                    .setSubtitleVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(408, id, data));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Runs the base binding first so the holder is filled before its content description and
        // icon are handled here.
        super.onBindViewHolder(holder, position, payloads);

        // Matches R.id.choose_pin, the id prepare gives the PIN row model; every other row gets
        // only the base binding.
        if (holder.getItemId() == R.id.choose_pin) {
            Context context = holder.itemView.getContext();
            View indicator = holder.itemView.findViewById(R.id.description_icon);
            holder.itemView.setContentDescription(context.getString(R.string.trkpt_card_credit_choose_pin_cd));

            // Passes the adapter position and the description icon view, which is null if the
            // bound layout has no description_icon view.
            featureHighlightCallback.choosePinFeatureHighlight(position, indicator);
        }
    }
}
