/*
 * Joins the timestamp and element-status adapters into one status bar contract, adding switches
 * for the bar, its text style, its margins and its alignment. The DefaultImpls helpers give
 * implementers ready-made bodies. The shared status and timestamp calls forward to the parent
 * adapters' helpers, while the bar-specific ones do nothing beyond null checks. clear is the only
 * method with a default body here.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.convesationui.views.StatusIconConfig;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatusbarAdapter extends TimestampAdapter, ElementStatusAdapter {

    @Override
    default void clear() {
        // Hands off to DefaultImpls.clear, whose body is empty, so an implementer that keeps this
        // default clears nothing.
        DefaultImpls.clear(this);
    }
    void enableStatusbar(boolean enable);
    @Override
    void setDefaultTimestampStyle(@NotNull TimestampStyle timestampStyle);
    @Override
    void setTimestampStyle(@NotNull TimestampStyle timestampStyle);
    void setStatusTextStyle(@NotNull StyleConfig styleConfig);
    /**
     * The arguments run top, start, end, bottom, which is not the left, top, right, bottom order
     * of Android's setMargins.
     */
    void setStatusMargins(int top, int start, int end, int bottom);
    /**
     * Takes a gravity value, such as those in UiConfigurations.StatusbarAlignment.
     */
    void setStatusbarAlignment(int gravity);

    final class DefaultImpls {
        public static void enableStatus(StatusbarAdapter statusbarAdapter, boolean enable) {
            ElementStatusAdapter.DefaultImpls.enableStatus(statusbarAdapter, enable);
        }

        public static void enableTimestamp(StatusbarAdapter statusbarAdapter, boolean enable) {
            TimestampAdapter.DefaultImpls.enableTimestamp(statusbarAdapter, enable);
        }

        public static void setStatus(StatusbarAdapter statusbarAdapter, int i, @Nullable String str) {
            ElementStatusAdapter.DefaultImpls.setStatus(statusbarAdapter, i, str);
        }

        public static void setStatusIconConfig(StatusbarAdapter statusbarAdapter, @Nullable StatusIconConfig statusIconConfig) {
            ElementStatusAdapter.DefaultImpls.setStatusIconConfig(statusbarAdapter, statusIconConfig);
        }

        public static void setStatusIconConfig(StatusbarAdapter statusbarAdapter, int i) {
            ElementStatusAdapter.DefaultImpls.setStatusIconConfig(statusbarAdapter, i);
        }

        public static void enableStatusbar(StatusbarAdapter statusbarAdapter, boolean z) {
        }

        public static void clear(StatusbarAdapter statusbarAdapter) {
        }

        public static void setDefaultTimestampStyle(StatusbarAdapter statusbarAdapter, @NotNull TimestampStyle timestampStyle) {
            // This name, not the parameter's own, appears in the exception message when the
            // argument is null.
            Intrinsics.checkNotNullParameter(timestampStyle, "defaultTimestampStyle");
        }

        public static void setTimestampStyle(StatusbarAdapter statusbarAdapter, @NotNull TimestampStyle timestampStyle) {
            Intrinsics.checkNotNullParameter(timestampStyle, "timestampStyle");
        }

        public static void setStatusTextStyle(StatusbarAdapter statusbarAdapter, @NotNull StyleConfig styleConfig) {
            Intrinsics.checkNotNullParameter(styleConfig, "textStyle");
        }

        public static void setStatusMargins(StatusbarAdapter statusbarAdapter, int i, int i2, int i3, int i4) {
        }

        public static void setStatusbarAlignment(StatusbarAdapter statusbarAdapter, int i) {
        }
    }
}
