/*
 * Relays broadcasts to a wrapped BroadcastReceiver when their action is one of filters, sending a
 * new Intent built from that action and the extras converted to strings. Non-String extras arrive
 * as their key name, and anything on the original Intent beyond action and extras is dropped.
 * filters and receiver are stored once by the constructor and used on every broadcast.
 */
package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class NotificationBus$register$$inlined$synchronized$lambda$2 extends BroadcastReceiver {
   public final BroadcastReceiver receiver;
   public final String[] filters;

   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null) {
         // Nothing is forwarded when context is null or the action is absent from filters; a null
         // action needs a null filter entry.
         if (!(context != null && ArraysKt.contains(this.filters, intent.getAction()))) {
            intent = null;
         }

         if (intent != null) {
            if (context == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            // String extras are kept as-is; other values are replaced by their key
            Bundle extras = intent.getExtras();
            Set<String> keys;
            Map<String, String> values;
            if (extras != null && (keys = extras.keySet()) != null) {
               Collection<Pair<String, String>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
               for (String key : keys) {
                  // Each value is fetched again from the intent's extras; the set of keys
                  // guarantees the pairs have no duplicate key.
                  Bundle currentExtras = intent.getExtras();
                  Object value;
                  if (currentExtras != null) {
                     value = currentExtras.get(key);
                  } else {
                     value = null;
                  }

                  if (!(value instanceof String)) {
                     value = null;
                  }

                  String text = (String)value;
                  if (text == null) {
                     // Example: extras text="Hello" and size=7L become text="Hello" and
                     // size="size"; a null value is replaced by its key too.
                     text = key;
                  }

                  pairs.add(new Pair<>(key, text));
               }
               values = MapsKt.toMap(pairs);
            } else {
               values = MapsKt.emptyMap();
            }

            String action = intent.getAction();
            // Falls back to the literal "Intent action" when the action is null, which only a null
            // entry in filters allows.
            String forwardedAction = action == null ? "Intent action" : action;
            Intent forwarded = new Intent(forwardedAction);
            for (Map.Entry<String, String> entry : values.entrySet()) {
               forwarded.putExtra(entry.getKey(), entry.getValue());
            }

            this.receiver.onReceive(context, forwarded);
         }
      }
   }

   public NotificationBus$register$$inlined$synchronized$lambda$2(String[] filters, BroadcastReceiver receiver) {
      this.filters = filters;
      this.receiver = receiver;
   }
}
