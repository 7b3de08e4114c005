package ui.referral;

import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a fragment call to a Function0 so it can be passed where an action is expected.
 */
public final class ReferralActionInvoker implements Function0 {
    public final int selector;
    public final ReferAFriendFragment fragment;

    public ReferralActionInvoker(ReferAFriendFragment referAFriendFragment, int selector) {
        this.selector = selector;
        this.fragment = referAFriendFragment;
    }

    @Override
    public final Object invoke() {
        // Both branches call exitToLauncher, so the selector never changes the outcome.
        switch (this.selector) {
            case 0:
                this.fragment.exitToLauncher();
                return Unit.INSTANCE;
            default:
                this.fragment.exitToLauncher();
                return Unit.INSTANCE;
        }
    }
}
