/*
 * Draws a preview of a text button with a leading icon, using the back drawable, a back label and
 * a separate accessibility string. INSTANCE is the composable lambda. A pass that runs loads the
 * painter and both strings, takes a remembered click callback and calls TextButtonWithStartIcon. A
 * pass where nothing changed and skipping is allowed jumps to the group end.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.TextButtonWithStartIconKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonWithStartIconPreview implements Function2 {
    public static final TextButtonWithStartIconPreview INSTANCE = new TextButtonWithStartIconPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped only when the changed mask's low two bits are 2 and the composer
        // reports it may skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1892567639, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$TextButtonWithStartIconKt.lambda$-1892567639.<anonymous> (TextButtonWithStartIcon.kt:62)");
            }

            // Unlike the other previews, which pass null, this one passes the empty Modifier
            // explicitly, so the button gets no extra layout or styling.
            Modifier modifier = Modifier.Companion;
            // The painter and both strings are loaded on each pass that runs. They come from
            // separate resources, so the visible text and the accessibility text can differ.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.edes_text_back, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.edes_accessibility_text_back, composer, 0);

            // Both resource lookups happen before this group starts. Only the callback lookup is
            // inside the replace group.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();
            // The callback is created once, when the slot holds the empty marker, and stored.
            // Every later pass returns that stored object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(26);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The visible text is passed before the accessibility text. Both are Strings, so
            // swapping them would compile but show the wrong label. The two flag constants are
            // passed unchanged.
            TextButtonWithStartIconKt.TextButtonWithStartIcon(modifier, painter, stringResource, stringResource2, function0, composer, 24582, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
