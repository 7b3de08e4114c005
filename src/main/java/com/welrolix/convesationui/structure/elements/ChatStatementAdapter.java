/*
 * Writes chat statements as an object holding the runtime class name under CLASSNAME and the
 * statement's own JSON under INSTANCE, and reads them back by the reverse path. Reading also
 * accepts a bare string, which becomes a plain ChatMessage with that text. It also accepts an
 * object without CLASSNAME, whose class is guessed from its type field. Class names that cannot be
 * loaded, or that are not ChatMessage types, fall back to ChatMessage.
 */
package com.welrolix.convesationui.structure.elements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter;

import java.lang.reflect.Type;

import model.StatementResponse;

import kotlin.jvm.internal.Intrinsics;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatStatementAdapter<T extends ChatMessage> implements JsonSerializer<T>, JsonDeserializer<T> {

    // Statements of types "normal", "carousel", "2" and "3" are read as statement responses.
    private final String getClassByJson(JsonObject jsonObj) {

        // A missing or non-primitive type field, or any other value, gives plain ChatMessage.
        JsonElement typeJson = jsonObj.get("type");

        String type = null;
        JsonPrimitive typePrimitive = typeJson instanceof JsonPrimitive ? (JsonPrimitive) typeJson : null;
        if (typePrimitive != null) {
            type = typePrimitive.getAsString();
        }

        String classname;
        if (type != null) {
            // Each hashCode case is checked with equals, so only the four exact strings match; any
            // other string falls through to ChatMessage.
            switch(type.hashCode()) {
                case 50:
                    if (type.equals("2")) {
                        classname = StatementResponse.class.getName();
                        return classname;
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        classname = StatementResponse.class.getName();
                        return classname;
                    }
                    break;
                case 2908512:
                    if (type.equals("carousel")) {
                        classname = StatementResponse.class.getName();
                        return classname;
                    }
                    break;
                case -1039745817:
                    if (type.equals("normal")) {
                        classname = StatementResponse.class.getName();
                        return classname;
                    }
            }
        }

        classname = ChatMessage.class.getName();
        return classname;

    }

    @NotNull
    @Override public T deserialize(@NotNull JsonElement json, @Nullable Type typeOf, @NotNull JsonDeserializationContext context) {

        if (json instanceof JsonPrimitive && json.getAsJsonPrimitive().isString()) {

            // A bare JSON string is taken as the statement text, with timestamp 0.
            String text = json.getAsString();
            return (T) new ChatMessage(text, 0L, null, 6, null);

        } else {
            // Any other input that is not an object, such as a number or an array, makes
            // getAsJsonObject throw.
            JsonObject jsonObj = json.getAsJsonObject();

            JsonElement obj = jsonObj;

            JsonElement classname = jsonObj.get("CLASSNAME");
            JsonPrimitive classnamePrimitive = classname instanceof JsonPrimitive? (JsonPrimitive)classname : null;
            String type;

            if (classnamePrimitive == null || (type = classnamePrimitive.getAsString()) == null) {
                type = this.getClassByJson(jsonObj);
                // A request for a ChatMessage subclass keeps that subclass.
                if (ChatMessage.class.getName().equals(type) && typeOf instanceof Class
                        && ChatMessage.class.isAssignableFrom((Class<?>) typeOf)) {
                    type = ((Class<?>) typeOf).getName();
                }
            }

            Class statementClass;

            try {
                // Loads the class without running its static initializers. A class outside the
                // ChatMessage hierarchy is replaced below, so the result is always some
                // ChatMessage type.
                statementClass = Class.forName(type, false, ChatStatementAdapter.class.getClassLoader());
                if (!ChatMessage.class.isAssignableFrom(statementClass)) {
                    statementClass = ChatMessage.class;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                statementClass = ChatMessage.class;
            }

            // The serialized form nests the fields under INSTANCE; an object without it, such as a
            // type-guessed one, is read from its top level.
            JsonElement instance = jsonObj.get("INSTANCE");
            if (instance != null) {
                obj = instance;
            }

            Object result;
            // A different class goes through the context's Gson so the adapters registered for it
            // apply. If that routes back here, typeOf then equals statementClass and the plain
            // Gson branch ends the recursion.
            if(!Intrinsics.areEqual(statementClass, typeOf)) {
                result = context.deserialize(obj, statementClass);

            } else {
                // A plain Gson with no adapters reads the fields by reflection.
                result = new Gson().fromJson(obj, statementClass);
            }

            // The result has the class chosen above, which may be more specific than typeOf.
            return (T) result;
        }
    }

    @NotNull
    @Override public JsonElement serialize(@NotNull T src, @Nullable Type typeOf, @NotNull JsonSerializationContext context) {

        JsonObject result = new JsonObject();
        // Records the runtime class, so a subclass written under its parent type is read back as
        // the subclass.
        result.addProperty("CLASSNAME", src.getClass().getName());

        GsonBuilder gsonBuilder = new GsonBuilder();
        // A src whose class is StatementResponse is written by StatementResponseAdapter; other
        // statements are written by reflection.
        gsonBuilder.registerTypeAdapter(StatementResponse.class, new StatementResponseAdapter());
        JsonElement jsonElement = gsonBuilder.create().toJsonTree(src);

        JsonElement instance = jsonElement != null ? jsonElement : JsonNull.INSTANCE;

        result.add("INSTANCE", instance);
        return result;
    }
}
