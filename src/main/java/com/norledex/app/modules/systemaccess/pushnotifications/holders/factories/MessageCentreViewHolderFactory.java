/*
 * Maps the message centre feed's four view types to holders: a feed row, a loading footer, and an
 * empty or error placeholder. Types it does not know fall through to the superclass factory. Its
 * constant values overlap those of the credit card payment factory, so each set has meaning only
 * inside its own factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreEmptyViewHolder;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreFeedFooterHolder;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreFeedRowHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;

public class MessageCentreViewHolderFactory extends ViewHolderFactoryImpl
{
    public static final int ALERT_FEED_ROW = 400;
    public static final int ALERT_FEED_FOOTER_ROW = 401;
    public static final int ALERT_FEED_EMPTY_VIEW = 402;
    public static final int ALERT_FEED_ERROR_VIEW = 403;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType)
    {
        switch(viewType) {
            case ALERT_FEED_ROW:
                BaseViewHolderV2Impl msgCentreViewHolder = new MessageCentreFeedRowHolder(parent, R.layout.message_centre_list_item);
                // Feed rows keep the base holder's default listener setup switched on, unlike the
                // credit card payment rows.
                msgCentreViewHolder.setUseDefaultListenerSetup(true);
                return msgCentreViewHolder;
            case ALERT_FEED_FOOTER_ROW:
                return new MessageCentreFeedFooterHolder(parent, R.layout.redesign_list_item_progress_bar);
            case ALERT_FEED_EMPTY_VIEW:
                return new MessageCentreEmptyViewHolder(parent, R.layout.generic_empty_view);
            // The error view reuses the empty-view holder class and differs only in the layout it
            // inflates.
            case ALERT_FEED_ERROR_VIEW:
                return new MessageCentreEmptyViewHolder(parent, R.layout.generic_error_view);
            default:
                return super.getViewHolderForType(parent, viewType);
        }
    }
}
