/*
 * Contract for presenting a form, given its data and a listener for it.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.convesationui.bold.ui.FormListener;

import es.FormData;

import org.jetbrains.annotations.NotNull;

public interface FormProvider {
    void presentForm(@NotNull FormData form, @NotNull FormListener listener);
}
