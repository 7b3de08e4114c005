/*
 * Composable content that lays out a LazyColumn whose content lambda is built from the captured
 * list and map. The lambda is remembered and rebuilt only when either collection is a different
 * instance from the last composition, so recompositions with the same collections reuse it.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.SwitchLambda;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoSelectorDialogContent implements Function2 {
    public final List items;
    public final Map itemMap;

    public PhotoSelectorDialogContent(List list, Map map) {
        this.items = list;
        this.itemMap = map;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int intValue = ((Number)obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1879687470, intValue, -1, "com.norledex.profile.ui.profilescreen.PhotoSelectorDialog.<anonymous> (ProfileScreen.kt:799)");
            }
            composer.startReplaceGroup(-1633490746);
            List items = this.items;
            boolean changedInstance = composer.changedInstance(items);
            Map itemMap = this.itemMap;
            // The non-short-circuit OR makes both changedInstance calls run every time, so the
            // composer records both current instances; the test is by identity, so a collection
            // mutated in place does not count as changed.
            boolean changed = changedInstance | composer.changedInstance(itemMap);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchLambda(15, items, itemMap);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 content = (Function1)rememberedValue;
            composer.endReplaceGroup();
            // Only the content lambda is supplied; every other parameter is passed as null or
            // false and left to LazyColumn's own defaults.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, content, composer, 0, 511);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
