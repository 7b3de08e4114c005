/*
 * Callback for a form that either completes with a result or is cancelled, with an optional
 * reason.
 */
package com.welrolix.convesationui.bold.ui;

import core.ConfigurationListener;

import org.jetbrains.annotations.Nullable;

public interface FormListener extends ConfigurationListener {

    @Override
    void onComplete(Object result);

    void onCancel(@Nullable String reason);
}
