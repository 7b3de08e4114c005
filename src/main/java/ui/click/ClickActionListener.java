package ui.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a no-argument action as a click listener. Which branch runs depends on the selector fixed
 * at construction. The clicked view is ignored.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int selector;
    public final Function0 action;

    @Override
    public final void onClick(android.view.View view) {
        Function0 function0 = this.action;
        // The selector tells which call site created this listener; every branch runs the wrapped action.
        switch (this.selector) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                // Only selector 2 accepts a null action. Every other branch calls invoke directly,
                // so a null action throws there.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            // Any selector outside 0–6, negatives included, ends up here and still runs the
            // action.
            default:
                function0.invoke();
                return;
        }
    }

    /**
     * The action comes first and the selector second, the reverse of how the fields are declared.
     */
    public ClickActionListener(Function0 function0, int selector) {
        this.selector = selector;
        this.action = function0;
    }
}
