/*
 * Captures a callback, a flags value and an integer kind, so that one class can call any of ten
 * composables that each take a single Function0 and a Composer. On invoke it switches on kind,
 * derives changed flags from the stored value, and passes the same callback to the matching
 * composable. All fields are final, so a given instance repeats the same call on every invocation.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicInfoFragmentKt;
import com.norledex.app.simpliioffers.ui.views.SimpliiNoOffersScreenKt;
import com.norledex.billpayment.ui.views.components.AddPayeeLinkToPayComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfoComponentKt;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.SubHeaderWithListKt;
import com.norledex.composeui.components.TextFieldComponentKt;
import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButtonKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda: kind selects which composable is called again with the callback.
public final class ComposableDispatcher implements Function2 {
    /**
     * Flags captured when the instance is built, reused unchanged on each invoke.
     */
    public final int $flags;
    /**
     * Handed to whichever composable kind selects; the field is final, so every call receives the
     * same reference.
     */
    public final Function0 callback;
    /**
     * The values 0 through 8 each select one composable, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int kind;

    /**
     * The parameter order is flags, kind, callback, which differs from the field order, so callers
     * must pass kind second.
     */
    public ComposableDispatcher(int flags, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: kind 3 calls SimpliiNoOffersScreen, while kind 9 or -1 calls
        // TransferFundsNeedMoreInfo.
        switch (i) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so stored flags of 6 become 7; every
                // branch repeats this same step before its call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ClearTextIconButtonKt.ClearTextIconButton(this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                LiveChatAppBarKt.ActionLiveChatMinimize(this.callback, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                AccountDetailsGicInfoFragmentKt.ViewEStatementsEntryPoint(this.callback, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SimpliiNoOffersScreenKt.SimpliiNoOffersScreen(this.callback, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                AddPayeeLinkToPayComponentKt.AppPayeeLinkToPayComponent(this.callback, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                BillPaymentNeedMoreInfoComponentKt.BillPaymentNeedMoreInfo(this.callback, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                CenterTopAppBarKt.CloseButton(this.callback, composer, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SubHeaderWithListKt.OfferBannerCard(this.callback, composer, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                TextFieldComponentKt.DefaultTrailingIcon(this.callback, composer, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            // Any kind outside 0 through 8 ends up here instead of failing.
            default:
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                TransferFundsFormScreenKt.TransferFundsNeedMoreInfo(this.callback, composer, iUpdateChangedFlags10);
                return Unit.INSTANCE;
        }
    }
}
