/*
 * Displays a credit card summary group: a card image and name at the top, followed by child rows
 * of TitleSubtitleValueData that the GroupViewHolder base builds through getViewHolder. setupView
 * looks up the two header views and creates the factory that supplies every child holder, so it
 * must run before any child is requested. bindOtherData then fills the header from a
 * CreditCardGroupData provider and hides whichever of the image or name has no data.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.holders.models.CreditCardGroupData;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolder;
import com.norledex.framework.viewholders.GroupViewHolder;
import com.norledex.framework.viewholders.model.GroupDataProvider;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class CreditCardSummaryGroupViewHolder extends GroupViewHolder<CreditCardGroupData<TitleSubtitleValueData>, TitleSubtitleValueData> {
    public ImageView cardImageView;
    public TextView cardNameView;
    public CreditCardSummaryViewHolderFactory viewHolderFactory;

    public CreditCardSummaryGroupViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public SimpleViewHolder<TitleSubtitleValueData> getViewHolder(ViewGroup parent) {
        // Every child row asks the factory for view type 410. The raw cast adapts the factory's
        // return type to the generic SimpleViewHolder this group expects.
        return (SimpleViewHolder) viewHolderFactory.getViewHolderForType(parent, 410);
    }

    @Override
    public int getGroupHolderCount() {
        // Fixed at five, whatever data is bound.
        return 5;
    }

    @Override
    public void setupView(View itemView) {
        super.setupView(itemView);
        cardImageView = itemView.findViewById(R.id.credit_card_summary_image_view);
        cardNameView = itemView.findViewById(R.id.credit_card_summary_name_view);

        viewHolderFactory = new CreditCardSummaryViewHolderFactory();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void bindOtherData(GroupDataProvider dataProvider) {
        // Any other provider type leaves the header views as they were.
        if(dataProvider instanceof CreditCardGroupData){
            CreditCardGroupData groupData = (CreditCardGroupData) dataProvider;
            if(cardImageView != null) {
                ImageData imageData = groupData.getCreditCardImageData();
                if(imageData != null ) {
                    valueSetter.setImage(imageData.getImageInfo(), cardImageView);
                    cardImageView.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps the image's space reserved in the layout.
                    cardImageView.setVisibility(View.INVISIBLE);
                }
            }
            if(cardNameView != null){
                TextData textData = groupData.getCreditCardNameData();
                if(textData != null){
                    valueSetter.setText(textData.getTextInfo(), cardNameView);
                    cardNameView.setVisibility(View.VISIBLE);
                }else{
                    cardNameView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
