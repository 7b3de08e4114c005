/*
 * Clicks handed to this listener collapse the wrapped FeatureDiscoveryView with the ACCEPT animate
 * mode, whichever view was clicked.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.view.View;

public final class AcceptClickListener implements View.OnClickListener
{

    public final FeatureDiscoveryView view;

    public AcceptClickListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View view)
    {
        this.view.animateCollapse(FeatureDiscoveryView.AnimateMode.ACCEPT);
    }

}
