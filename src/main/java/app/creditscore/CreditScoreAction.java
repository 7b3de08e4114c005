/*
 * Adapts a call on CheckCreditScoreFragment into a Kotlin function that takes no arguments and
 * returns Unit.
 */
package app.creditscore;

import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditScoreAction implements Function0 {
    public final int mode;
    public final CheckCreditScoreFragment fragment;

    public CreditScoreAction(CheckCreditScoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both arms make the same call, so the stored mode never changes the outcome.
        switch (mode) {
            case 0:
                this.fragment.onCreditScoreAction();
                return Unit.INSTANCE;
            default:
                this.fragment.onCreditScoreAction();
                return Unit.INSTANCE;
        }
    }
}
