/*
 * Feed footer row whose legal disclaimer text is set once in setupView. onBind is left empty
 * because the footer carries no per-item data.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class MessageCentreFeedFooterHolder extends SimpleViewHolderImpl {

  /**
   * @param parent      To which this view holder belongs
   * @param viewHolderType Holder ID
   */
  public MessageCentreFeedFooterHolder(ViewGroup parent, int viewHolderType) {
    super(parent, viewHolderType);
  }

  @Override
  public void setupView(View itemView) {
    TextView legalDisclaimer = itemView.findViewById(R.id.message_centre_feed_legal_disclaimer);
    legalDisclaimer.setText(getString(R.string.message_centre_feed_footer_legal_message));
  }

  @Override
  public void onBind(Object object) {

  }
}
