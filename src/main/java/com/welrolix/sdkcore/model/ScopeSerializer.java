/*
 * Converts StatementScope to and from a Gson JSON object holding one "scope" string: serialize
 * writes the constant's name and deserialize matches it back, so every constant round-trips, while
 * a null, missing or unmatched name yields UnknownScope.
 */
package com.welrolix.sdkcore.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeSerializer implements JsonDeserializer, JsonSerializer {
   @Override
   public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // A non-object element makes getAsJsonObject throw, so input must look like
      // {"scope":"AsyncScope"}; a missing member, as in {}, ends at the final return.
      JsonElement scopeElement = json != null ? json.getAsJsonObject().get("scope") : null;
      String scopeName = scopeElement != null ? scopeElement.getAsString() : null;
      if (scopeName != null) {
         // Names without a matching scope fall back to UnknownScope
         StatementScope scope = StatementScope.UnknownScope;
         // Matching is case-sensitive; "UnknownScope" itself takes the default branch and keeps
         // the fallback.
         switch (scopeName) {
            case "NanoBotScope":
               scope = StatementScope.NanoBotScope;
               break;
            case "AsyncScope":
               scope = StatementScope.AsyncScope;
               break;
            case "HandoverScope":
               scope = StatementScope.HandoverScope;
               break;
            case "BoldScope":
               scope = StatementScope.BoldScope;
               break;
            default:
               break;
         }
         if (scope != null) {
            return scope;
         }
      }
      return StatementScope.UnknownScope;
   }

   @Override
   public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
      // The cast throws if src is not a StatementScope, and each check below throws on a null
      // argument.
      StatementScope scope = (StatementScope) src;
      Intrinsics.checkParameterIsNotNull(scope, "scope");
      Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
      Intrinsics.checkParameterIsNotNull(context, "context");
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("scope", scope.name());
      return jsonObject;
   }
}
