/*
 * Checked exception carrying a ChatError, read back through getError; it sets no message or cause,
 * and construction rejects a null error.
 */
package com.welrolix.sdkcore.utils;

import core.ChatError;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorException extends Exception {
   @NotNull
   private final ChatError error;

   @NotNull
   public final ChatError getError() {
      return this.error;
   }

   public ErrorException(@NotNull ChatError error) {
      super();
      Intrinsics.checkParameterIsNotNull(error, "error");
      this.error = error;
   }
}
