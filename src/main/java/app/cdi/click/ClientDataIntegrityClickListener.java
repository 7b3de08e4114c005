/*
 * Forwards a click to the listener held by the given generator, picking the callback by the action
 * index fixed at construction: 0 calls onSkip, and every other value, negatives included, calls
 * onContinue.
 */
package app.cdi.click;

import android.view.View;

import com.norledex.cdi.tools.ClientDataIntegrityFlowGenerator;

public final class ClientDataIntegrityClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ClientDataIntegrityFlowGenerator generator;

    public ClientDataIntegrityClickListener(ClientDataIntegrityFlowGenerator generator, int actionIndex) {
        this.actionIndex = actionIndex;
        this.generator = generator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.actionIndex) {
            case 0:
                this.generator.listener.onSkip();
                return;
            default:
                this.generator.listener.onContinue();
                return;
        }
    }
}
