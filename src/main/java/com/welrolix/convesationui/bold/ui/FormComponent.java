package com.welrolix.convesationui.bold.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One field view of a chat form: checks what was entered (showing its own error when it fails)
 * and gives the entered value.
 */
public interface FormComponent {

    /** Whether the entered value may be sent; a failing field shows its error. */
    boolean validate();

    /** The entered value, or null when there is none. */
    @Nullable
    String getData();

    /** Shows the field's error of the given kind (such as "requiredField"). */
    void onError(@NotNull String errorType);
}
