/*
 * Shows the message centre's empty or error state. The action button gets a label parsed from HTML
 * and sends its clicks to this holder. The error view shows the given message after the framework
 * formats it as an API error and it is parsed from HTML.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class MessageCentreEmptyViewHolder extends SimpleViewHolderImpl<String> {
  public TextView errorView;
  public Button actionButton;

  /**
   * @param parent      To which this view holder belongs
   * @param viewHolderType Holder ID
   */
  public MessageCentreEmptyViewHolder(ViewGroup parent, int viewHolderType) {
    super(parent, viewHolderType);
  }

  @Override
  public void setupView(View itemView) {
    actionButton = itemView.findViewById(R.id.message_centre_blank_screen_trigger_button);
    errorView = itemView.findViewById(R.id.message_centre_blank_screen_error_view);
  }

  @Override
  public void onBind(String errorMessage) {
    // Both views are looked up in setupView and checked for null, so a layout lacking either view
    // still binds.
    if (actionButton != null) {
      actionButton.setText(Html.fromHtml(getString(R.string.message_centre_blank_screen_button_action)));
      actionButton.setOnClickListener(this);
    }
    if (errorView != null) {
      // errorMessage is formatted by the framework first, and the result is then parsed with
      // Html.fromHtml so any markup shows as styled text.
      Spanned descriptionError = Html.fromHtml(FRAMEWORK.getFormat().getFormattedApiError(errorMessage));
      errorView.setText(descriptionError);
    }
  }


}
