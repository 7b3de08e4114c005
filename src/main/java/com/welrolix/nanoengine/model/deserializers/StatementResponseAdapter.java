/*
 * Serializes and deserializes StatementResponse. Deserializing binds the same JSON twice, once as
 * StatementResponse and once as OptionsHandler, and attaches the second result as the response's
 * options. Serializing uses a Gson with ResponseOptionsExclusionStrategy, which leaves out the
 * fields it selects.
 */
package com.welrolix.nanoengine.model.deserializers;

import kotlin.jvm.internal.Intrinsics;

import model.OptionsHandler;
import model.StatementResponse;

import java.lang.reflect.Type;

import serialization.ResponseOptionsExclusionStrategy;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class StatementResponseAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The new Gson does not have this adapter registered, so binding StatementResponse does
        // not recurse.
        Gson gson = new Gson();
        Object obj = gson.fromJson(json, StatementResponse.class);
        StatementResponse response = (StatementResponse) StatementResponse.class.cast(obj);

        obj = gson.fromJson(json, OptionsHandler.class);
        OptionsHandler responseOptions = (OptionsHandler) OptionsHandler.class.cast(obj);
        // A null json makes both bindings null, so this check fails before setOptions is called.
        Intrinsics.checkNotNullExpressionValue(responseOptions, "responseOptions");
        response.setOptions(responseOptions);
        return response;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Throws ClassCastException if src is not a StatementResponse.
        StatementResponse response = (StatementResponse) src;
        GsonBuilder builder = new GsonBuilder();
        ResponseOptionsExclusionStrategy strategy = new ResponseOptionsExclusionStrategy();
        // the strategy applies to serialization only
        builder.addSerializationExclusionStrategy(strategy);
        Gson gson = builder.create();
        // toJsonTree runs on a Gson without this adapter, so serializing the response does not
        // call serialize again.
        JsonElement jsonElement = gson.toJsonTree(response);
        Intrinsics.checkNotNullExpressionValue(jsonElement, "gson.toJsonTree(src)");
        return jsonElement;
    }
}
