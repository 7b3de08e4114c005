/*
 * Routes a click to one of three cancel callbacks on the generator's listener, chosen by the
 * action index given at construction; as with the other listeners, the listener is fetched from
 * the generator on every click.
 */
package app.cdi.click;

import android.view.View;

import com.norledex.cdi.tools.MyProfileFlowGenerator;

public final class MyProfileCancelClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final MyProfileFlowGenerator generator;

    public MyProfileCancelClickListener(MyProfileFlowGenerator myProfileFlowGenerator, int actionIndex) {
        this.actionIndex = actionIndex;
        this.generator = myProfileFlowGenerator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                this.generator.listener.onCancelValidateCustomerAddress();
                return;
            case 1:
                this.generator.listener.onCancel();
                return;
            // Index 2 and any other unmatched value land here.
            default:
                this.generator.listener.onCancelAlternateAddress();
                return;
        }
    }
}
