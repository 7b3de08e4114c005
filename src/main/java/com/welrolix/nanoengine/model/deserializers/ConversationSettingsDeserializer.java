/*
 * Builds ConversationSettings from an object whose fields sit under a "data" key. It binds data
 * with a plain Gson, then overwrites the feedback settings from data's feedbackEnabled,
 * feedbackPerAnswer and feedbackTimeout. Voice support comes from a speechEnabled key on the outer
 * object. A null json or a missing data key yields a new ConversationSettings.
 */
package com.welrolix.nanoengine.model.deserializers;

import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class ConversationSettingsDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A fresh Gson has no adapters, so binding ConversationSettings here does not re-enter
        // this deserializer.
        Gson gson = new Gson();

        Object obj;
        ConversationSettings settings = null;

        if (json != null) {
            JsonElement data = json.getAsJsonObject().get("data");

            if (data != null) {
                obj = gson.fromJson(data, ConversationSettings.class);
                settings = (ConversationSettings) ConversationSettings.class.cast(obj);

                if (settings != null) {
                    // These defaults (false, false, 0) replace the bound values whenever the
                    // matching key is missing.
                    boolean feedbackEnabled = false;
                    boolean feedbackPerAnswer = false;
                    int timeout = 0;

                    JsonElement enabledElement = data.getAsJsonObject().get("feedbackEnabled");
                    if (enabledElement != null) {
                        feedbackEnabled = enabledElement.getAsBoolean();
                    }

                    JsonElement perAnswerElement = data.getAsJsonObject().get("feedbackPerAnswer");
                    if (perAnswerElement != null) {
                        feedbackPerAnswer = perAnswerElement.getAsBoolean();
                    }

                    settings.feedbackSettings.enabled = feedbackEnabled;
                    // Per-answer feedback needs feedback enabled. For example, feedbackEnabled
                    // false with feedbackPerAnswer true gives perAnswer false.
                    settings.feedbackSettings.perAnswer = feedbackEnabled && feedbackPerAnswer;

                    // Throws ClassCastException if feedbackTimeout is an object or array.
                    JsonPrimitive timeoutElement = (JsonPrimitive) data.getAsJsonObject().get("feedbackTimeout");
                    if (timeoutElement != null) {
                        timeout = timeoutElement.getAsInt();
                    }

                    settings.feedbackSettings.timeout = timeout;
                }
            }
        }

        if (json != null) {
            // speechEnabled is read from the outer object, as a sibling of data, not from inside
            // data.
            JsonPrimitive speechElement = (JsonPrimitive) json.getAsJsonObject().get("speechEnabled");

            if (speechElement != null) {
                boolean speechEnabled = speechElement.getAsBoolean();
                // When data was missing, speechEnabled is read but has no effect, because the
                // returned default is built afterwards.
                if (settings != null) {
                    settings.voiceSettings.voiceSupport = speechEnabled ? VoiceSupport.SpeechRecognition : VoiceSupport.None;
                }
            }
        }

        if (settings != null) {
            return settings;
        }

        return new ConversationSettings();
    }
}
