/*
 * Creates the view holders for the credit card summary list from an integer view type. Callers ask
 * getViewHolderForType for a holder of a given type, and each constant declared here selects a
 * holder class and the layout argument it is built with. Several types share a holder class and
 * differ only in the layout they pass. Any type that is not matched falls through to
 * ViewHolderFactoryImpl, so this factory adds to the types the base class already handles.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.ContextualInsightsViewHolder;
import com.norledex.app.modules.accounts.holders.CreditCardSummaryGroupViewHolder;
import com.norledex.app.modules.accounts.holders.OfferTeaserViewHolderCC;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleDescriptionActionIconViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleActionIconProgressBarViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class CreditCardSummaryViewHolderFactory extends ViewHolderFactoryImpl
{
    /**
     * The types run from 400 to 412 with no 403. The deposit factory reuses 400 to 407 for
     * different rows, so a type value has a meaning only inside the factory that receives it.
     */
    public static final int CREDIT_CARD_HEADER = 400;
    public static final int CREDIT_CARD_GROUP = 401;
    public static final int MAIN_HEADER = 402;
    public static final int CREDIT_CARD_MULTILINE_ROW = 404;
    public static final int CREDIT_CARD_MORE_OPTIONS_ROW = 405;
    public static final int CREDIT_CARD_HEADER_TWO_BUTTONS = 406;
    public static final int CREDIT_CARD_PROGRESS_BAR_ROW = 407;
    public static final int CREDIT_CARD_MANAGEMENT_ROW = 408;
    public static final int SUB_HEADER = 409;
    public static final int CREDIT_CARD_ROW_INDENTED = 410;
    public static final int CREDIT_CARD_TEASER = 411;
    public static final int CREDIT_CARD_CONTEXTUAL_INSIGHTS = 412;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        // Each case returns at once, so no case falls into the next and no break is needed.
        switch (viewType) {
            case CREDIT_CARD_HEADER:
                return new TitleSubtitleHeaderViewHolder(parent, R.layout.holder_cc_summary_header);
            case CREDIT_CARD_GROUP:
                // The group row is the only type here that enables the default listener setup,
                // which is set on the new holder before it is returned.
                CreditCardSummaryGroupViewHolder creditCardSummaryGroupViewHolder = new CreditCardSummaryGroupViewHolder(parent, 2131558958);
                creditCardSummaryGroupViewHolder.setUseDefaultListenerSetup(true);
                return creditCardSummaryGroupViewHolder;
            case MAIN_HEADER:
                return new TextViewHolder(parent, 2131558995);
            case CREDIT_CARD_MULTILINE_ROW:
                return new TitleSubtitleValueViewHolder(parent, R.layout.holder_cc_summary_multiline_row);
            case CREDIT_CARD_MORE_OPTIONS_ROW:
                return new TitleDescriptionActionIconViewHolder(parent, R.layout.holder_information_action_row);
            case CREDIT_CARD_HEADER_TWO_BUTTONS:
                // Uses the same holder class as CREDIT_CARD_HEADER, built with the two-button
                // header layout instead.
                return new TitleSubtitleHeaderViewHolder(parent, R.layout.holder_cc_summary_header_two_buttons);
            case CREDIT_CARD_PROGRESS_BAR_ROW:
                return new TitleSubtitleActionIconProgressBarViewHolder(parent, R.layout.holder_cc_summary_progress_row);
            case CREDIT_CARD_MANAGEMENT_ROW:
                return new TitleDescriptionActionIconViewHolder(parent, 2131559002);
            case SUB_HEADER:
                return new TextViewHolder(parent, 2131558998);
            case CREDIT_CARD_ROW_INDENTED:
                return new TitleSubtitleValueViewHolder(parent, R.layout.holder_cc_summary_row);
            case CREDIT_CARD_TEASER:
                // The teaser and insights holders are built from the parent alone, with no layout
                // argument.
                return new OfferTeaserViewHolderCC(parent);
            case CREDIT_CARD_CONTEXTUAL_INSIGHTS:
                return new ContextualInsightsViewHolder(parent);
        }

        // Unmatched types go to the base factory, which decides the result for them.
        return super.getViewHolderForType(parent, viewType);
    }
}
