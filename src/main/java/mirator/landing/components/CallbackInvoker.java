/*
 * Wraps a one-argument callback and a stored int as a no-argument function. Its invoke passes the
 * int, or a string built from it, to the callback, depending on a case number fixed at
 * construction. No field changes after construction, so each call to invoke repeats the same
 * effect.
 */
package mirator.landing.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final int intValue;

    /**
     * Fixes the case number at 5, so invoke calls the callback only when intValue is 0.
     */
    public CallbackInvoker(int intValue, Function1 callback) {
        this.caseIndex = 5;
        this.intValue = intValue;
        this.callback = callback;
    }

    public CallbackInvoker(Function1 callback, int intValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 5:
                int value = this.intValue;
                // Any other value, say 3, skips the callback entirely, and invoke still returns
                // Unit.
                if (value == 0) {
                    this.callback.invoke(Integer.valueOf(value));
                }
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            case 7:
                // Passes a one-based decimal string: intValue 2 gives "3". At Integer.MAX_VALUE
                // the addition wraps, giving "-2147483648".
                this.callback.invoke(String.valueOf(this.intValue + 1));
                return Unit.INSTANCE;
            default:
                int index = this.intValue;
                this.callback.invoke(String.valueOf(index + 1));
                return Unit.INSTANCE;
        }
    }
}
