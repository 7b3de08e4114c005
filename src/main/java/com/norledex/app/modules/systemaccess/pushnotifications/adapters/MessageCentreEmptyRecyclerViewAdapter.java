/*
 * Shows a single message centre placeholder row: a type-402 cell with no data when no message is
 * given, otherwise a type-403 cell carrying the message.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.MessageCentreViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.List;

public class MessageCentreEmptyRecyclerViewAdapter extends BaseFactoryRecyclerAdapter {

    public final String message;

    public MessageCentreEmptyRecyclerViewAdapter(String message) {
        factory = new MessageCentreViewHolderFactory();

        this.message = message;
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        if(message == null){
            cells.add(new ViewHolderModelImpl(402, null));
        } else {
            cells.add(new ViewHolderModelImpl(403, message));
        }
    }

    /**
     * Fixed at 1 to match the single cell that prepare always adds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
