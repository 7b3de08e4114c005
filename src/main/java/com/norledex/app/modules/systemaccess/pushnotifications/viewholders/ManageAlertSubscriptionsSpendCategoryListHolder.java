/*
 * Binds one spend category row on top of ComponentSwitchViewHolder. It shows a title, a subtitle
 * with data-driven visibility and an upper-case action text, then sets the switch from isSwitchOn.
 * Taps on the box container inside the row are routed to this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSwitchViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.TextData;

public class ManageAlertSubscriptionsSpendCategoryListHolder
    extends ComponentSwitchViewHolder<TitleSubtitleDescriptionActionIconData> {

  /**
   * Constructor for SpendCategory list view holder
   */
  public ManageAlertSubscriptionsSpendCategoryListHolder(ViewGroup parent, int viewId) {
    super(parent, viewId);
  }

  /**
   * Sets the child specific click listeners to the row
   *
   * @param mListener The listener to be processed for the row container
   */
  @Override
  public void setClickListener(OnViewHolderItemClickListener mListener) {
    super.setClickListener(mListener);
    // The base class keeps the listener, and the box container reports its taps through this
    // holder.
    itemView.findViewById(R.id.viewholder_box_container).setOnClickListener(this);
  }

  @Override
  public void onBind(TitleSubtitleDescriptionActionIconData viewModel) {
    super.onBind(viewModel);
    // For a null model the base binding still runs, but the texts and the switch keep whatever
    // they showed before.
    if (viewModel == null) {
      return;
    }

    // Set accessibility ID (shared tags for list items)
    setCustomId(viewModel.getCustomId());

    TextView titleTextView = getComponentView().getContentView();
    TextData title = viewModel.getTitle();
    if (titleTextView != null) {
      valueSetter.setText(title.getTextInfo(), titleTextView);
    }

    TextView subtitleView = getComponentView().getSubtitleView();
    TextData subtitle = viewModel.getSubtitle();
    if (subtitleView != null) {
      valueSetter.setText(subtitle.getTextInfo(), subtitleView);
      // Subtitle visibility is taken from the row data after its text has been set.
      subtitleView.setVisibility(viewModel.getSubtitleVisibility());
    }

    TextView actionText = getComponentView().getMessageView();
    TextData actionIconText = viewModel.getActionIconText();
    if (actionText != null) {
      valueSetter.setText(actionIconText.getTextInfo(), actionText);
      actionText.setAllCaps(true);
    }
    // The switch state is written on every bind, so a reused row shows this item's state instead
    // of the previous item's.
    getSwitchComponentView().getSwitchView().setChecked(viewModel.isSwitchOn());
  }
}
