/*
 * Runs one of nine single-String composable calls, picked by kind, with the captured text and
 * change flags. The caller supplies kind directly, so one class covers a title bar, a section
 * header, two drop-down item views, pay-a-bill help, an info banner, login error analytics, a web
 * view and a brand title. Each branch ORs bit 1 into the flags to force the callee to run, then
 * returns Unit.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.android.mobi.banking.modules.micromobileinsights.ContextualInsightsWebViewKt;
import com.norledex.app.modules.accounts.cips.extensions.ComposeHelperExtensionKt;
import com.norledex.billpayment.ui.views.components.DropDownComponentToDialogKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormScreenKt;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.DropDownComponentKt;
import com.norledex.composeui.components.InfoBannerKt;
import com.norledex.composeui.components.showkase.ShowKasePreviewTemplateKt;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final String $text;

    /**
     * Argument order differs from field order: the text comes first, then the change flags, then
     * kind.
     */
    public ComponentLambda(String str, int i, int i2) {
        this.kind = i2;
        this.$text = str;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch uses the same text and flags, so they are read once, before the switch.
        String str = this.$text;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        // The second argument is cast to Integer for every kind, so a non-Integer value fails with
        // ClassCastException before any branch runs.
        Integer num = (Integer) obj2;
        // Kinds 0 to 7 each name one callee. Any other value, negatives included, falls through to
        // the BrandTitle branch.
        switch (this.kind) {
            case 0:
                num.intValue();
                LiveChatAppBarKt.TitleTopBar(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                num.intValue();
                ComposeHelperExtensionKt.SetSectionHeader(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                num.intValue();
                DropDownComponentToDialogKt.DefaultItemView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                // This branch only checks num for null via getClass, where the others call
                // intValue. The Integer cast above has already checked its type.
                num.getClass();
                PayABillFormScreenKt.PayABillHelp(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                num.intValue();
                DropDownComponentKt.DefaultItemView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                num.intValue();
                InfoBannerKt.InfoBanner(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 6:
                num.intValue();
                LoginScreenKt.registerLoginErrorAnalytics(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 7:
                num.intValue();
                ContextualInsightsWebViewKt.ContextualInsightsWebView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                num.intValue();
                Function2 function2 = ShowKasePreviewTemplateKt.defaultContent;
                ShowKasePreviewTemplateKt.BrandTitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
