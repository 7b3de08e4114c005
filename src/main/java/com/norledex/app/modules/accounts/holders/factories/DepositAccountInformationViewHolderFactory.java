/*
 * Creates view holders for the deposit account information list by mapping each integer view type
 * declared here to a holder class and a layout argument. getViewHolderForType switches on the
 * requested type and hands every other value to ViewHolderFactoryImpl. The header, value row and
 * more-options types reuse the same framework holder classes as the credit card summary factory,
 * and the more-options row also uses the same action-row layout.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.MiraTorTileViewHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleDescriptionActionIconViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleButtonHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class DepositAccountInformationViewHolderFactory extends ViewHolderFactoryImpl {
    /**
     * These values share the 400 range with the credit card summary factory, so they must be read
     * against this factory. For example, 400 is a section header here and a card summary header
     * there.
     */
    public static final int DEPOSIT_CARD_HEADER = 400;
    public static final int DEPOSIT_CARD_ICON_HEADER = 401;
    public static final int DEPOSIT_MAIN_HEADER = 402;
    public static final int DEPOSIT_CARD_ROW = 403;
    public static final int DEPOSIT_CARD_MORE_OPTIONS_ROW = 404;
    public static final int DEPOSIT_VOID_CHEQUE_CARD_HEADER = 405;
    public static final int DEPOSIT_ACCOUNTS_TIER_ENTRY_POINT_ROW = 406;
    public static final int DEPOSIT_WIRE_TRANSFER_HEADER = 407;

    @Override public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DEPOSIT_CARD_HEADER:
                return new TitleSubtitleHeaderViewHolder(parent, R.layout.holder_information_section_header);
            case DEPOSIT_CARD_ICON_HEADER:
                return new TitleSubtitleButtonHeaderViewHolder(parent, 2131558999);
            case DEPOSIT_MAIN_HEADER:
                return new TextViewHolder(parent, 2131558996);
            case DEPOSIT_CARD_ROW:
                return new TitleSubtitleValueViewHolder(parent, R.layout.holder_information_value_row);
            case DEPOSIT_CARD_MORE_OPTIONS_ROW:
                return new TitleDescriptionActionIconViewHolder(parent, R.layout.holder_information_action_row);
            case DEPOSIT_VOID_CHEQUE_CARD_HEADER:
                // The void cheque and wire transfer headers reuse the header holder class, each
                // with its own layout argument.
                return new TitleSubtitleHeaderViewHolder(parent, 2131559006);
            case DEPOSIT_ACCOUNTS_TIER_ENTRY_POINT_ROW:
                // The tier entry point tile is the only type in this factory that enables the
                // default listener setup before it is returned.
                MiraTorTileViewHolder miraTorTileViewHolder = new MiraTorTileViewHolder(parent, 2131558959);
                miraTorTileViewHolder.setUseDefaultListenerSetup(true);
                return miraTorTileViewHolder;
            case DEPOSIT_WIRE_TRANSFER_HEADER:
                return new TitleSubtitleHeaderViewHolder(parent, 2131559007);

        }
        // Any other type is resolved by the base factory.
        return super.getViewHolderForType(parent, viewType);
    }
}
