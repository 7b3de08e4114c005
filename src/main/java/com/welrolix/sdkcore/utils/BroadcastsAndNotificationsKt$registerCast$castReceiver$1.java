package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BroadcastsAndNotificationsKt$registerCast$castReceiver$1 extends BroadcastReceiver {
   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      Intent matched = null;
      if (intent != null && context != null && ArraysKt.contains((Object[])null, intent.getAction())) {
         matched = intent;
      }

      if (matched != null) {
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         throw null;
      }
   }
}
