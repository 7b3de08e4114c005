/*
 * Extension helpers for chat components: addView places a component into a view group, and forAll
 * runs an action on every component held in a map.
 */
package com.welrolix.convesationui.structure.components;

import android.view.View;
import android.view.ViewGroup;

import com.welrolix.convesationui.views.ChatLinearLayout;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ComponentKt {
    /**
     * A null component is ignored. A ChatLinearLayout takes the component itself through
     * addCmpView; any other group gets only the component's view, and nothing is added when that
     * view is null.
     */
    public static final void addView(@NotNull ViewGroup $this$addView, @Nullable ChatComponent<?> component) {
        if (component != null) {
            ChatLinearLayout linear = $this$addView instanceof ChatLinearLayout ? (ChatLinearLayout) $this$addView : null;
            if (linear != null) {
                linear.addCmpView(component);
            } else {
                View view = component.getView();
                if (view != null) {
                    $this$addView.addView(view);
                }
            }
        }
    }

    /**
     * Visits the map's values in the map's own iteration order; keys are not passed to the action.
     */
    public static final void forAll(@NotNull Map<String, ? extends ChatComponent<?>> $this$forAll, @NotNull Function1<? super ChatComponent<?>, Unit> action) {
        Iterator<? extends ChatComponent<?>> iterator = $this$forAll.values().iterator();

        while (iterator.hasNext()) {
            ChatComponent<?> component = iterator.next();
            action.invoke(component);
        }

    }
}
