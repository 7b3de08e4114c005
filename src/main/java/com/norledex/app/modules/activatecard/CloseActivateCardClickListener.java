/*
 * Each click calls the view provider's closeActivateCard with the boolean fixed at construction,
 * so one listener class can serve either flag value.
 */
package com.norledex.app.modules.activatecard;

import android.view.View;

public final class CloseActivateCardClickListener implements View.OnClickListener {
    public final ActivateCardViewProvider viewProvider;
    public final boolean shouldClose;

    public CloseActivateCardClickListener(ActivateCardViewProvider activateCardViewProvider, boolean z) {
        this.viewProvider = activateCardViewProvider;
        this.shouldClose = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewProvider.closeActivateCard(this.shouldClose);
    }
}
