/*
 * Sends the customer address captured at construction to the generator's listener on click: index
 * 0 calls onSaveCustomerAddress, and any other index calls onSaveValidateCustomerAddress. The
 * listener is read from the generator at click time rather than stored here, so a listener swapped
 * on the generator later is the one called.
 */
package app.cdi.click;

import android.view.View;

import com.norledex.cdi.tools.MyProfileFlowGenerator;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;

public final class MyProfileAddressClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final MyProfileFlowGenerator generator;
    public final CustomerAddressType address;

    public MyProfileAddressClickListener(MyProfileFlowGenerator myProfileFlowGenerator, CustomerAddressType customerAddressType, int actionIndex) {
        this.actionIndex = actionIndex;
        this.generator = myProfileFlowGenerator;
        this.address = customerAddressType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                this.generator.listener.onSaveCustomerAddress(this.address);
                return;
            default:
                this.generator.listener.onSaveValidateCustomerAddress(this.address);
                return;
        }
    }
}
