/*
 * Binds one message centre alert to a feed row. It shows the alert's category title and icon, its
 * subject, and a received time or date. It styles the row as read or unread and reflects both
 * selection modes. In multi-select mode a selection icon replaces the category icon, and a
 * one-time flip animation runs when the alert's flag asks for it; the flag is then cleared. Both
 * icons send their clicks to this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewAnimator;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.basic.DateUtils;

/**
 * The View Holder who shall present the main row in Alert Feed in Message Centre
 */
public class MessageCentreFeedRowHolder extends SimpleViewHolderImpl<Alert> {

  public TextView dateView, titleView, subjectView;
  public ImageView iconView, selectionIconView;
  public RelativeLayout alertFeedRowLayout;

  /**
   * @param parent         To which this view holder belongs
   * @param viewHolderType Holder ID
   */
  public MessageCentreFeedRowHolder(ViewGroup parent, int viewHolderType) {
    super(parent, viewHolderType);
  }

  @Override
  public void setupView(View itemView) {
    titleView = itemView.findViewById(R.id.message_centre_entry_title_view);
    subjectView = itemView.findViewById(R.id.message_centre_entry_subject_view);
    dateView = itemView.findViewById(R.id.message_centre_entry_date_view);
    iconView = itemView.findViewById(R.id.alert_icon);
    selectionIconView = itemView.findViewById(R.id.alert_selection_icon);
    alertFeedRowLayout = itemView.findViewById(R.id.alert_feed_row_layout);
  }

  @Override
  public void onBind(Alert alert) {
    // An unknown category code gives null, and the title and icon are then cleared.
    AlertType alertTypeEnum = AlertType.fromValue(alert.getCategoryCode());
    if (alertTypeEnum != null) {
      titleView.setText(getString(alertTypeEnum.getDescription()));
      iconView.setImageResource(alertTypeEnum.getIcon());
    } else {
      titleView.setText(null);
      iconView.setImageDrawable(null);
    }
    subjectView.setText(alert.getSubject());
    // Alerts received today show only the time. Older ones show the date. Both patterns come from
    // string resources, so an alert from this morning shows the time pattern and one from
    // yesterday shows the date pattern.
    dateView.setText(DateUtils.isToday(alert.getReceivedDate()) ?
                         DateUtils.formatDate(alert.getReceivedDate(), getString(R.string.pattern_simple_time)) :
                         DateUtils.formatDate(alert.getReceivedDate(), getString(R.string.pattern_simple_date)));
    // Both states are read from the alert on every bind: selected reflects multi-select mode and
    // pressed reflects single selection.
    alertFeedRowLayout.setSelected(alert.isMultiModeSelected());
    alertFeedRowLayout.setPressed(alert.isSingleModeSelected());

    iconView.setOnClickListener(this);
    selectionIconView.setOnClickListener(this);

    if (alert.isRead()) {
      titleView.setTypeface(null, Typeface.NORMAL);
      // The content description is built from the title text already set above, so it must come
      // after the title. Read alerts use the title alone. Unread ones put the accessibility
      // "unread" string and a space in front of it.
      titleView.setContentDescription(titleView.getText());
      titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray4));

      dateView.setTypeface(null, Typeface.NORMAL);
      dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray4));
    } else {
      titleView.setTypeface(null, Typeface.BOLD);
      titleView.setContentDescription(getString(R.string.accessibility_unread) + " " + titleView.getText());
      titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.cibcBlack));

      dateView.setTypeface(null, Typeface.BOLD);
      dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.co_BoldBlack));
    }

    if (alert.isMultiModeSelected()) {
      iconView.setVisibility(View.GONE);
      selectionIconView.setVisibility(View.VISIBLE);
      // Rotation is reset to 0 when it is not already 0, so an icon left turned by an earlier flip
      // faces forward again.
      if (selectionIconView.getRotationY() != 0) {
        selectionIconView.setRotationY(0);
      }
      if (alert.shouldAnimateAlertIcon()) {
        new MessageCentreViewAnimator()
            .performViewAnimation(getContext(), selectionIconView, iconView, true);
        // The flag is cleared right after starting the animation, so binding the same alert again
        // does not replay it.
        alert.setShouldAnimateAlertIcon(false);
      }
    } else {
      selectionIconView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
      if (iconView.getRotationY() != 0) {
        iconView.setRotationY(0);
      }
      // Alpha is restored to fully opaque so the category icon is fully visible again when it is
      // shown in place of the selection icon.
      iconView.setAlpha(1f);
    }

  }


}
