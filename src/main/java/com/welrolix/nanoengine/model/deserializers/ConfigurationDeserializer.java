/*
 * Builds an SdkConfiguration from one configuration JSON object by binding that same object
 * several times: as SdkConfiguration, with ConversationSettingsDeserializer handling any
 * ConversationSettings field; as FeedbackConfiguration; and as CustomTextsConfig. It then patches
 * fields read by hand. A "controlGroup" key aborts with AccessControlException before any binding.
 * The languageDictionary value, either an object or a string that embeds one after "={", is
 * flattened into a single map of feedback and thumbs texts and passed to applyDefaultTexts.
 * Finally, voiceEnabled, faqData, onloadQuestionId and autocompleteEnabled are applied over the
 * bound values.
 */
package com.welrolix.nanoengine.model.deserializers;

import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import configs.SdkConfiguration;
import configs.CustomTextsConfig;

import kotlin.jvm.internal.Intrinsics;

import faq.FaqItem;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.security.AccessControlException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.stream.JsonReader;


import kotlin.jvm.JvmClassMappingKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.text.StringsKt;

public final class ConfigurationDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Stays false when json is null or has no autocompleteEnabled key. Because it is always
        // passed to setAutocompleteEnabled, it overrides whatever the SdkConfiguration binding
        // set.
        boolean getAutocompleteEnabled = false;
        // Only the presence of the key matters; its value is ignored. getAsJsonObject throws
        // IllegalStateException if json is not an object.
        if (json != null && json.getAsJsonObject().has("controlGroup")) {
            throw new AccessControlException("This client is on 'ControlGroup'. Configurations are not available.");
        }

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ConversationSettings.class, new ConversationSettingsDeserializer());

        Gson gson = builder.create();
        Object obj = gson.fromJson(json, SdkConfiguration.class);
        SdkConfiguration config = SdkConfiguration.class.cast(obj);

        // The same top-level object is bound again, so FeedbackConfiguration's fields are read
        // from the root keys, not from a nested object.
        obj = gson.fromJson(json, FeedbackConfiguration.class);
        FeedbackConfiguration feedbackConfig = FeedbackConfiguration.class.cast(obj);

        // A null json makes both bindings null, so this check fails before config is touched.
        Intrinsics.checkNotNullExpressionValue(feedbackConfig, "feedbackConfig");
        config.setFeedbackConfiguration(feedbackConfig);

        JsonElement dictionary;
        if (json != null) {
            dictionary = json.getAsJsonObject().get("languageDictionary");
        } else
            dictionary = null;

        // Starts empty and stays empty if there is no dictionary or parsing fails.
        // applyDefaultTexts is still called with it.
        Map<String, String> languageDictionary = new LinkedHashMap<>();

        if (dictionary != null) {
            try {
                JsonElement jsonElement = dictionary instanceof JsonObject ? dictionary : null;
                if (jsonElement != null) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();

                    if (jsonObject.has("feedback")) {
                        obj = gson.fromJson(jsonObject.get("feedback"), new TypeToken<Map<String, String>>() {}.getType());
                        Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson<MutableMap…ring, String>>() {}.type)");
                        // The feedback map replaces the starting map. Thumbs entries below are
                        // added on top of it and overwrite equal keys.
                        languageDictionary = (Map) obj;
                    }

                    if (jsonObject.has("thumbs")) {
                        // getAsJsonObject on a JsonObject returns the object itself, so this reads
                        // the "thumbs" key of the dictionary.
                        obj = gson.fromJson(jsonObject.getAsJsonObject().get("thumbs"), new TypeToken<Map<String, String>>() {}.getType());
                        Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson(this.asJso…ring, String>>() {}.type)");

                        languageDictionary.putAll((Map)obj);
                    }

                } else {

                    // String form: the value is read as text that must contain an object after
                    // "={".
                    String dictionaryStr = dictionary.getAsString();
                    if (dictionaryStr != null) {

                        int start = dictionaryStr.indexOf("={");
                        if (start > -1) {
                            // Keeps the text from the '{' after '=' and drops the final character.
                            // For example, {texts={"feedback":{"a":"b"}}} becomes
                            // {"feedback":{"a":"b"}}.
                            String nestedDictStr = dictionaryStr.substring(start + 1, dictionaryStr.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(nestedDictStr, "(this as java.lang.Strin…ing(startIndex, endIndex)");

                            StringReader reader = new StringReader(nestedDictStr);

                            JsonElement nestedDictJson;
                            try {

                                JsonReader jsonReader = new JsonReader(reader);

                                nestedDictJson = JsonParser.parseReader(jsonReader);

                                Objects.requireNonNull(nestedDictJson);

                                // Any text left after the first value raises JsonSyntaxException,
                                // which the outer catch logs.
                                if (!(nestedDictJson instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                    throw new JsonSyntaxException("Did not consume the entire document.");
                                }

                            } catch (MalformedJsonException malformedJsonException) {
                                throw new JsonSyntaxException(malformedJsonException);
                            } catch (IOException iOException) {
                                // JsonIOException is not a JsonSyntaxException, so it escapes the
                                // outer catch and propagates out of deserialize.
                                throw new JsonIOException(iOException);
                            } catch (NumberFormatException numberFormatException) {
                                throw new JsonSyntaxException(numberFormatException);
                            }

                            // Throws IllegalStateException, which the outer catch does not handle,
                            // if the parsed text is not an object (for example, JsonNull).
                            JsonElement feedback = nestedDictJson.getAsJsonObject().get("feedback");

                            if (feedback != null) {
                                obj = gson.fromJson(feedback, new TypeToken<Map<String, String>>() {}.getType());
                                Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson<MutableMap…ring, String>>() {}.type)");
                                // The feedback entries are merged into the map rather than
                                // replacing it. Since the map is still empty here, the result
                                // matches the object form.
                                languageDictionary.putAll((Map) obj);
                            } else {
                                new LinkedHashMap<>();
                            }

                            JsonElement thumbs = nestedDictJson.getAsJsonObject().get("thumbs");

                            if (thumbs != null) {
                                obj = gson.fromJson(thumbs, new TypeToken<Map<String, String>>() {}.getType());
                                Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson(it,\n      …ring, String>>() {}.type)");
                                languageDictionary.putAll((Map) obj);
                            }
                        }
                    }
                }

            } catch (JsonSyntaxException ignored) {
                Log.e("ConfigDeserializer", "failed to parse languageDictionary");
            }
        }

        // Uses the FeedbackConfiguration set above, so the texts apply to the separately bound
        // feedback object.
        config.getFeedbackConfiguration().applyDefaultTexts(languageDictionary);

        ConversationSettings conversationSettings = config.getConversationSettings();
        // CustomTextsConfig is also bound from the top-level object, not from the conversation
        // settings' own data.
        obj = gson.fromJson(json, CustomTextsConfig.class);
        CustomTextsConfig parsedTextsConfig = CustomTextsConfig.class.cast(obj);
        Intrinsics.checkNotNullExpressionValue(parsedTextsConfig, "gson.fromJson<CustomText…mTextsConfig::class.java)");
        CustomTextsConfig customTextsConfig = parsedTextsConfig;
        conversationSettings.setCustomTextsConfig(customTextsConfig);

        JsonElement voiceEnabled;
        if (json != null) {
            voiceEnabled = json.getAsJsonObject().get("voiceEnabled");

            if (voiceEnabled != null) {
                boolean speechRecognition = voiceEnabled.getAsBoolean();
                // Overrides any level set from speechEnabled by ConversationSettingsDeserializer.
                // True maps only to SpeechRecognition, never to a higher level.
                config.getConversationSettings().voiceSettings.voiceSupport = speechRecognition ? VoiceSupport.SpeechRecognition : VoiceSupport.None;
            }
        }

        JsonElement faqData = null;
        if (json != null) {
            faqData = json.getAsJsonObject().get("faqData");
        }

        // faqData is applied only when it is an array; any other value leaves whatever the
        // SdkConfiguration binding produced.
        if (faqData != null && faqData instanceof JsonArray) {
            obj = gson.fromJson(faqData, FaqItem[].class);
            FaqItem[] faqItems = FaqItem[].class.cast(obj);
            config.setFaqData(faqItems);
        }

        JsonElement onloadQuestion = null;
        if (json != null) {
            onloadQuestion = json.getAsJsonObject().get("onloadQuestionId");
        }

        String onloadQuestionId;
        if (onloadQuestion != null) {
            onloadQuestionId = onloadQuestion.getAsString();
        } else {
            onloadQuestionId = null;
        }

        // The string "-1" becomes null, so a missing key and "-1" both mean no onload question.
        config.setOnloadQuestionId(!Intrinsics.areEqual(onloadQuestionId, "-1") ? onloadQuestionId : null);

        if (json != null) {
            JsonElement autocompleteEnabled = json.getAsJsonObject().get("autocompleteEnabled");
            
            if (autocompleteEnabled != null) {
                getAutocompleteEnabled = autocompleteEnabled.getAsBoolean();
            }
        }

        config.setAutocompleteEnabled(getAutocompleteEnabled);
        
        return config;

    }
}
