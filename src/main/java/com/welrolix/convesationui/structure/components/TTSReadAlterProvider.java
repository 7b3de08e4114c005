/*
 * Contract for altering a ReadRequest, with a callback that accepts a ReadRequest.
 */
package com.welrolix.convesationui.structure.components;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface TTSReadAlterProvider {
    void alter(@NotNull ReadRequest request, @NotNull Function1<? super ReadRequest, Unit> callback);
}
