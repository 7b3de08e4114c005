/*
 * Runs a stored callback and updates a single MutableState in one of five patterns: cases 0 to 9
 * and 14 set the state to true before calling onAction, 10 to 12 call it and then set false, 15 to
 * 18 call it and then set true, 13 calls it and then adds one to an integer, and 19, 20 and the
 * rest call it and then flip a boolean. Because the order differs, onAction sees the updated value
 * only in the set-first cases.
 */
package mirator.landing.components;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose behaviour is chosen by caseIndex. The pop-ups' shown/hidden flags
 * live in the MutableState given (the delegated state of each pop-up), so the flags are set on it
 * directly. Every branch calls onAction
 * exactly once, touches state once and returns Unit, so Kotlin callers can use it as () -> Unit.
 */
public final class ClosePopupAction implements Function0 {
    /**
     * Indices 19 and above, and negatives, all take the toggle branch.
     */
    public final int caseIndex;
    public final Function0 onAction;
    /**
     * Holds a Boolean for every case except 13, which casts it to Number; only case 13 and the
     * toggle cases read it, so only there would a value of the other type throw
     * ClassCastException.
     */
    public final MutableState state;

    public ClosePopupAction(Function0 onAction, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The state change lands first, so anything onAction reads from the same state
                // already sees true.
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 10:
                // onAction runs while the state still holds its old value; false is written only
                // after it returns, and not at all if it throws.
                this.onAction.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.onAction.invoke();
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 12:
                this.onAction.invoke();
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke();
                MutableState mutableState = this.state;
                // Increments the stored count, e.g. 4 becomes 5, written back as an Integer even
                // if the state held another Number type.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 14:
                // Same set-first order as cases 0 to 9.
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 15:
                // Cases 15 to 18 call onAction before setting true, the reverse of case 14.
                this.onAction.invoke();
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke();
                Boolean bool4 = Boolean.TRUE;
                this.state.setValue(bool4);
                return Unit.INSTANCE;
            case 17:
                this.onAction.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke();
                Boolean bool5 = Boolean.TRUE;
                this.state.setValue(bool5);
                return Unit.INSTANCE;
            case 19:
                this.onAction.invoke();
                MutableState mutableState2 = this.state;
                // Flips the current Boolean, true to false or false to true, after onAction has
                // run.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                this.onAction.invoke();
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Also the branch for any index not listed, so an out-of-range index toggles the state
            // rather than failing.
            default:
                this.onAction.invoke();
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
