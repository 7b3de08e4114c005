/*
 * Wraps another BroadcastReceiver and forwards only broadcasts whose action is listed in filters,
 * passing the original Intent through unchanged.
 */
package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BroadcastsAndNotificationsKt$registerCast$castReceiver$1 extends BroadcastReceiver {
   public final BroadcastReceiver receiver;
   public final String[] filters;

   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      Intent matched = null;
      // A null context or intent drops the call; an intent with no action passes only if filters
      // holds a null entry.
      if (intent != null && context != null && ArraysKt.contains(this.filters, intent.getAction())) {
         matched = intent;
      }

      if (matched != null) {
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // The same Intent object is handed on, so all its extras and flags reach the wrapped
         // receiver.
         this.receiver.onReceive(context, matched);
      }
   }

   public BroadcastsAndNotificationsKt$registerCast$castReceiver$1(String[] filters, BroadcastReceiver receiver) {
      this.filters = filters;
      this.receiver = receiver;
   }
}
