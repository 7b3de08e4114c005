/*
 * Chooses PostbackStatementRequest when the JSON object has a "postback" key, and otherwise the
 * requested type. It binds the object with a new Gson that has no adapters, so binding to typeOfT
 * does not re-enter this deserializer.
 */
package com.welrolix.nanoengine.model.deserializers;

import kotlin.jvm.internal.Intrinsics;

import statement.PostbackStatementRequest;
import statement.StatementRequest;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class StatementRequestDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(context, "context");
        Type reqType;

        // Only the presence of the key matters. getAsJsonObject throws IllegalStateException for
        // non-object input.
        if (json.getAsJsonObject().has("postback")) {
            reqType = PostbackStatementRequest.class;
        } else {
            reqType = typeOfT;
        }

        Gson gson = new Gson();
        Object request = gson.fromJson(json, reqType);
        Intrinsics.checkNotNullExpressionValue(request, "Gson().fromJson(json, reqType)");
        return (StatementRequest)request;
    }
}
