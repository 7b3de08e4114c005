/*
 * Enumerates the statement scopes, each carrying a fixed isLive flag; ScopeSerializer converts
 * them to and from JSON by name.
 */
package com.welrolix.sdkcore.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StatementScope {
   NanoBotScope(false),
   BoldScope(true),
   AsyncScope(true),
   HandoverScope(true),
   UnknownScope(false);

   /**
    * True only for BoldScope, AsyncScope and HandoverScope; set once per constant and never
    * changed.
    */
   private final boolean isLive;

   public static final StatementScope.CompanionHolder Companion = new StatementScope.CompanionHolder((DefaultConstructorMarker)null);

   private StatementScope(boolean isLive) {
      this.isLive = isLive;
   }

   public final boolean isLive() {
      return this.isLive;
   }

   public static final class CompanionHolder {
      public CompanionHolder(DefaultConstructorMarker marker) {
      }
   }
}
