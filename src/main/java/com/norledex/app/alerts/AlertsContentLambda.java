/*
 * Renders one of four Compose bodies from a single Function2 that the runtime calls with a
 * Composer and a change bitmask, picking the body by variant. Variant 0 wraps an
 * AlertsNavHostContent in BankingTheme using the activity's window size, variant 1 draws a title
 * bar with a remembered click callback, and variant 2 shows linked card notes. Any other variant
 * shows the profile screen. The fields subject, second, third and flag hold a different type for
 * each variant and are cast on use, so a constructor call must supply the types its variant
 * expects.
 */
package com.norledex.app.alerts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.composeui.components.ClickCallbackLambda;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;
import com.norledex.edesauthmobile.ui.views.components.TitleBarKt;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordionKt;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertsContentLambda implements Function2 {

    // Selects which composable content this lambda renders
    public final int variant;
    /**
     * Holds the activity, navigation-click callback, link account content or profile view model
     * for variants 0, 1, 2 and the default branch in turn. A value of another type throws
     * ClassCastException when invoked, and the same holds for second and third.
     */
    public final Object subject;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Takes flag last although it is stored before second and third, so callers must pass each
     * value in the order its branch casts it.
     */
    public AlertsContentLambda(int variant, Object subject, Object second, Object third, boolean flag) {
        this.variant = variant;
        this.subject = subject;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 0 and stores the activity, deeplink route, deeplink argument and preferences
     * flag for the themed alerts content.
     */
    public AlertsContentLambda(AlertsActivity alertsActivity, String deeplinkRoute, String deeplinkArgument, boolean showPreferences) {
        this.variant = 0;
        this.subject = alertsActivity;
        this.second = deeplinkRoute;
        this.third = deeplinkArgument;
        this.flag = showPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of $changed equal 2 and the composer
                // allows skipping. For example, $changed = 6 gives 6 & 3 = 2 and skips when
                // getSkipping() is true, while $changed = 1 always renders.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // Trace events are recorded only while a trace is active, and each start is
                    // paired with the traceEventEnd after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(808106782, $changed, -1, "com.norledex.app.alerts.AlertsActivity.onCreate.<anonymous> (AlertsActivity.kt:50)");
                    }
                    AlertsActivity activity = (AlertsActivity) this.subject;
                    // The window size is computed here from the activity and handed to the nested
                    // content.
                    WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(activity, $composer, 0);
                    // rememberComposableLambda keeps a stable composable lambda across
                    // recompositions and updates it with the newest AlertsNavHostContent, so the
                    // theme does not see a new lambda on every pass.
                    ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1387143222, true, new AlertsNavHostContent(activity, (String) this.second, (String) this.third, windowSize, this.flag), $composer, 54), $composer, 24582, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1130539875, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer.<anonymous> (EdesAuthContainer.kt:34)");
                    }
                    // The replace group brackets the remembered callback so it is read and written
                    // at the same slot on every composition.
                    $composer.startReplaceGroup(5004770);
                    Function0 onNavigationClick = (Function0) this.subject;
                    boolean invalid = $composer.changed(onNavigationClick);
                    Object remembered = $composer.rememberedValue();
                    // The wrapper is rebuilt only when the navigation callback changed or nothing
                    // is stored yet; otherwise TitleBar receives the same instance as before.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallbackLambda(onNavigationClick, 16);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // flag, second and third become the bar's flag, title string and navigation
                    // icon type.
                    TitleBarKt.TitleBar(null, clickAction, this.flag, (String) this.second, (NavigationIconType) this.third, $composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1217569391, $changed, -1, "com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordion.<anonymous> (DropDownLinkedCardNotesAccordion.kt:55)");
                    }
                    DropDownLinkedCardNotesAccordionKt.LinkedCardNotesContent((LinkAccountContent) this.subject, this.flag, (Function0) this.second, (Function1) this.third, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0, 1 and 2, so any unexpected value still renders
            // the profile screen.
            default: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2073737787, $changed, -1, "com.norledex.profile.ui.navigation.MyProfileNavigation.<anonymous>.<anonymous> (MyProfileNavigation.kt:37)");
                    }
                    // Here second must be a WindowSize and third a Function1.
                    ProfileScreenKt.ProfileScreen((MyProfileViewModel) this.subject, this.flag, (WindowSize) this.second, (Function1) this.third, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
