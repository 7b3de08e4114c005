/*
 * Compose content lambda that builds the top-level UI for ManageMyCardMenuActivity. On each
 * composition it reads the window size class and collects the activity ViewModel's UI state flow
 * as Compose State. It then renders ThemedContentLambda inside BankingTheme, passing that size,
 * the stored string argument and the state down. The theme flags come from a boolean resource and
 * from the ScreenHelpers tablet and landscape checks.
 */
package com.norledex.app.modules.managedebitcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.app.R;
import com.norledex.faq.ui.utils.WindowSize;
import com.norledex.faq.ui.utils.WindowSizeClassKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    /**
     * Activity whose ViewModel, resources and window metrics feed every composition of this
     * lambda.
     */
    public final ManageMyCardMenuActivity activity;
    /**
     * Passed unchanged into ThemedContentLambda on each composition.
     */
    public final String argument;

    public MainContentLambda(ManageMyCardMenuActivity manageMyCardMenuActivity, String str) {
        this.activity = manageMyCardMenuActivity;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits equal 2 when no input changed; if the composer also allows skipping,
        // the group is reused. Example: mask 6 gives 6 & 3 = 2 and skips, while mask 3 recomposes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while composition tracing is active, and the end call
            // below mirrors this check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1143953369, intValue, -1, "com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity.onCreate.<anonymous> (ManageMyCardMenuActivity.kt:153)");
            }
            ManageMyCardMenuActivity manageMyCardMenuActivity = this.activity;
            WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(manageMyCardMenuActivity, composer, 0);
            // Collecting the flow as State means each new UI state emission recomposes this
            // content.
            State uiState = SnapshotStateKt.collectAsState(ManageMyCardMenuActivity._access$getViewModel(manageMyCardMenuActivity).getUiState(), null, composer, 0, 1);
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // it with the new ThemedContentLambda, so the theme's content slot stays stable.
            ThemeKt.BankingTheme(manageMyCardMenuActivity.getResources().getBoolean(R.bool.build_variant_cibc), false, ScreenHelpers.isTablet(), ScreenHelpers.isLandscape(), (Function2) ComposableLambdaKt.rememberComposableLambda(-990908755, true, new ThemedContentLambda(manageMyCardMenuActivity, windowSize, this.argument, uiState), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
