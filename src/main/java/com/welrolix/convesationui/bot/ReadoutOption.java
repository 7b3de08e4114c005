/*
 * Readout option with a prefix, body and kind; DefaultImpls supplies the shared toReadout text,
 * which gives the trimmed prefix and then the trimmed body.
 */
package com.welrolix.convesationui.bot;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public interface ReadoutOption {

    @Nullable
    String getPrefix();

    void setPrefix(@Nullable String prefix);

    @Nullable
    String getBody();

    void setBody(@Nullable String body);

    @Nullable
    String getKind();

    void setKind(@Nullable String kind);

    @NotNull
    String toReadout();

    public final class DefaultImpls {
        /**
         * Each part becomes its own line and a null part an empty line: a null prefix with body "
         * Yes " gives a newline, Yes, then a newline.
         */
        @NotNull
        public static String toReadout(ReadoutOption option) {
            StringBuilder builder = (new StringBuilder()).append(ElementParsersKt.orEmptyTrim(option.getPrefix()));
            builder.append('\n');
            builder.append(ElementParsersKt.orEmptyTrim(option.getBody()));
            builder.append('\n');
            String readout = builder.toString();
            Intrinsics.checkNotNullExpressionValue(readout, "StringBuilder().appendln\u2026orEmptyTrim()).toString()");
            return readout;
        }
    }
}
