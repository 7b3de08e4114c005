/*
 * Wraps a one-argument listener and an AlertContactType into a no-argument action. Each call
 * forwards the stored contact type to the listener.
 */
package alerts.ui.compose;

import com.norledex.network.model.AlertContactType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactTypeClickAction implements Function0<Unit> {
    public final int variant;
    public final Function1 contactTypeClickListener;
    public final AlertContactType contactTypeId;

    public ContactTypeClickAction(Function1 listener, AlertContactType contactType, int variant) {
        this.variant = variant;
        this.contactTypeClickListener = listener;
        this.contactTypeId = contactType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // The listener's return value is dropped; both branches pass contactTypeId and
                // return Unit.INSTANCE.
                this.contactTypeClickListener.invoke(this.contactTypeId);
                return Unit.INSTANCE;
            default:
                this.contactTypeClickListener.invoke(this.contactTypeId);
                return Unit.INSTANCE;
        }
    }
}
