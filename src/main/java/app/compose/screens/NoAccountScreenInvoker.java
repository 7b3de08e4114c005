/*
 * Renders either the no-account message screen or the account information tab content, chosen by
 * kind, from one captured argument and two captured integers. The two integers swap roles between
 * the branches, so callers must supply them in the order the chosen branch reads them.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.screens.NoAccountMessageScreenKt;
import com.norledex.composeui.components.AccountInformationTabKt;
import com.norledex.composeui.utils.WindowSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoAccountScreenInvoker implements Function2 {
    public final int kind;

    public final Object argument;

    /**
     * For kind 0 this is the changed mask; for any other kind it is passed as the tab content's
     * integer argument.
     */
    public final int firstNumber;

    /**
     * For kind 0 this is passed as the last integer to the message screen; for any other kind it
     * is the changed mask.
     */
    public final int secondNumber;

    public NoAccountScreenInvoker(int firstNumber, int secondNumber, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                NoAccountMessageScreenKt.NoAccountMessageScreen((WindowSize) this.argument, composer, updateChangedFlags, this.secondNumber);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the mask comes from secondNumber, not from firstNumber as in the branch
                // above.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1);
                AccountInformationTabKt.AccountInformationTabContent((List) this.argument, this.firstNumber, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
