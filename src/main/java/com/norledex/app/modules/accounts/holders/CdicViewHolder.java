/*
 * Wires the CDIC info icon in an inflated row to a listener supplied after construction. Tapping
 * the icon asks that listener to launch the CDIC website, and does nothing while no listener is
 * set.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.app.modules.accounts.tools.CdicClickListener;
import com.norledex.framework.viewholders.BlankViewHolder;

public class CdicViewHolder extends BlankViewHolder{

    /**
     * Read at tap time rather than at setup, so it can be assigned or replaced after setupView has
     * attached the click handler.
     */
    public CdicClickListener clickListener;
    public CdicViewHolder(View itemView) {
        super(itemView);
    }

    public CdicViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    public void setCdicClickListener(CdicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setupView(View view) {
        ImageView infoView = view.findViewById(R.id.cdic_info_icon_view);

        infoView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.launchCdicWebsite();
            }
        });
    }
}
