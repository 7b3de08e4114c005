/*
 * Reads chat elements from JSON in two layouts. A new-scheme element, whose nested chatStatement
 * carries a CLASSNAME, is parsed in one pass by a Gson built with statement, request and scope
 * adapters. An old-scheme item is either flat or has a chatStatement without CLASSNAME. It is
 * parsed twice: first as the element, then its statement part again as the statement class chosen
 * for the element type, with postback and scope fields moved into place. On a syntax error, an
 * object without chatStatement is retried wrapped as an element's chatStatement.
 */
package com.welrolix.convesationui.structure.elements;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.welrolix.convesationui.structure.factory.ChatElementFactoryKt;
import com.welrolix.nanoengine.model.deserializers.StatementRequestDeserializer;
import com.welrolix.sdkcore.model.ScopeSerializer;
import com.welrolix.sdkcore.model.StatementScope;

import ht.ArticleIds;
import statement.StatementRequest;
import model.StatementResponse;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Deserializer of {@link ChatElement}
 */
@SuppressWarnings("rawtypes")
public final class ChatElementDeserializer<T extends ChatElement> implements JsonDeserializer<T>{

    @NotNull
    public final static String StorableIdProperty = "storableId";
    public static final Companion Companion = new Companion(null);

    @NotNull
    @Override
    public T deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {

        JsonElement scopeElement = null;

        JsonObject jsonObj = json!=null ? json.getAsJsonObject() : null;

        // A fresh Gson is built on each call; its ChatMessage adapter makes statement-typed fields
        // go through ChatStatementAdapter.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ChatMessage.class, new ChatStatementAdapter<ChatMessage>());
        gsonBuilder.registerTypeAdapter(StatementRequest.class, new StatementRequestDeserializer());
        gsonBuilder.registerTypeAdapter(StatementScope.class, new ScopeSerializer());
        Gson gson = gsonBuilder.create();

        // Only an object value counts. A string chatStatement, or none at all, leaves this null
        // and the item is treated as flat.
        JsonObject statementJson = jsonObj!=null && jsonObj.get("chatStatement") instanceof JsonObject ? jsonObj.get("chatStatement").getAsJsonObject() : null;

        // A nested statement without a class name is read as an old scheme statement.
        if (statementJson!=null && !statementJson.has("CLASSNAME")){

            // The outer scope is saved before jsonObj is switched to the nested statement, because
            // that statement may lack a scope of its own.
            scopeElement = jsonObj!=null ? jsonObj.get("scope") : null;
            jsonObj = statementJson;
        }

        try {

            // The whole element is parsed before the postback rewrite below changes jsonObj, so
            // that rewrite affects only the statement parse.
            final T element = gson.fromJson(json, type);

            // Old scheme applies when there is no nested statement object, or when jsonObj was
            // switched to it above. A nested statement with CLASSNAME leaves jsonObj as the outer
            // object and takes the new-scheme branch.
            if (statementJson==null || statementJson.equals(jsonObj)) {

                Log.v("ChatElementDeserializer", ">> Deserializing an old scheme item");

                Class elementClass = type instanceof Class ? (Class) type : null;
                // Stays null when the requested type is not a plain Class, for example a
                // parameterized type.
                @SuppressWarnings(value={"unchecked", "deprecation"})
                Class<?> statementClass = elementClass != null ? ChatElementFactoryKt.statementType(elementClass) : null;

                // For response statements, a non-empty postback becomes a statementRequest object
                // holding the postback and its article id from ArticleIds.parse, or JSON null when
                // parse gives null. An empty postback adds nothing. The property is added to the
                // input tree itself.
                if (Intrinsics.areEqual(statementClass, StatementResponse.class) && jsonObj != null && jsonObj.has("postback")) {
                    String postback = getAsString(jsonObj, "postback");
                    if (postback.length() == 0) {
                        postback = null;
                    }
                    if (postback != null) {
                        JsonObject postbackObj = new JsonObject();
                        postbackObj.addProperty("postback", postback);
                        Long postbackId = ArticleIds.parse(postback);
                        postbackObj.add("postbackArticleId", postbackId == null ? JsonNull.INSTANCE : new JsonPrimitive(postbackId));
                        jsonObj.add("statementRequest", postbackObj);
                    }
                }

                ChatMessage chatStatement = gson.fromJson(jsonObj, (Type) statementClass);
                // The statement part of an old item may lack an id, so the id from the element
                // parse is reused.
                if (chatStatement.getSId() == null) {
                    chatStatement.setSId(element.getChatStatement().getSId());
                }

                // The statement's own scope wins, and the element statement's scope is used only
                // when it is null. If the result is null or UnknownScope, the saved outer scope is
                // parsed with ScopeSerializer, and UnknownScope is the last resort. A flat item
                // has no saved outer scope.
                StatementScope scope = chatStatement.getScope();
                if (scope == null) scope = element.getChatStatement().getScope();
                if (scope == StatementScope.UnknownScope) {
                    scope = null;
                }
                if (scope == null)
                    if (scopeElement != null) {
                        Object scopeValue = gson.fromJson(scopeElement, StatementScope.class);
                        scope = StatementScope.class.cast(scopeValue);
                    } else {
                        scope = null;
                    }

                if (scope == null) scope = StatementScope.UnknownScope;

                chatStatement.setScope(scope);
                // Replaces the statement from the first parse with the one read as the proper
                // class.
                element.setChatStatement(chatStatement);


            } else {
                Log.v("ChatElementDeserializer", ">> Deserializing new scheme item");

            }

            return element;
        }catch (JsonSyntaxException jsonErr){
            try {
                // An object that already has chatStatement, or a null input, rethrows the original
                // syntax error.
                if (jsonObj != null && !jsonObj.has("chatStatement")) {
                    String namedObj = "{chatStatement: " + jsonObj + '}';
                    return gson.fromJson(namedObj, type);
                }
                throw jsonErr;
            }catch(Exception e){
                Log.e("ChatElementDeserializer", "deserialize: Something went wrong while deserializing "+ json);
                e.printStackTrace();
                throw e;
            }

        }
    }

    /**
     * A missing value and JSON null both give an empty string, which the postback check above
     * treats as no postback.
     */
    private static String getAsString(final JsonObject jsonObject, final String name) {
        final JsonElement e = jsonObject.get(name);
        String result = null;
        if (e != null && !e.isJsonNull()) result = e.getAsString();
        if (result == null) result = "";
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
