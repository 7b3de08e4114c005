/*
 * Wraps a request centre fragment in a no-argument function that calls its exitToLauncher and
 * returns Unit when invoked.
 */
package app.requests;

import com.norledex.android.mobi.banking.modules.web.requestCentre.RequestCentreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestCentreRefreshAction implements Function0 {
    public final int kind;
    public final RequestCentreFragment fragment;

    public RequestCentreRefreshAction(RequestCentreFragment requestCentreFragment, int i) {
        this.kind = i;
        this.fragment = requestCentreFragment;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same, so every kind value, 1 or otherwise, ends in
        // exitToLauncher.
        switch (this.kind) {
            case 1:
                RequestCentreFragment.Companion companion = RequestCentreFragment.Companion;
                this.fragment.exitToLauncher();
                return Unit.INSTANCE;
            default:
                RequestCentreFragment.Companion companion2 = RequestCentreFragment.Companion;
                this.fragment.exitToLauncher();
                return Unit.INSTANCE;
        }
    }
}
