/*
 * Turns a JSON object into a Channel, picking the subclass from its integer "channel" field and
 * then binding the whole object with a plain Gson. ChannelListDeserializer calls
 * deserializeChannel once per array element.
 */
package com.welrolix.nanoengine.model.deserializers;

import entities.Channel;
import entities.ChatChannel;
import entities.VoiceChannel;

import java.lang.reflect.Type;


import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelDeserializer implements JsonDeserializer {
    @NotNull
    public final Channel deserializeChannel(@Nullable JsonElement json) {
        // A null json or a missing "channel" field leaves 0, which falls to the default Channel
        // class.
        int channelType = 0;

        if (json != null) {
            // Throws IllegalStateException if json is not an object, and ClassCastException if
            // "channel" is an object or array rather than a primitive.
            JsonPrimitive channelField = (JsonPrimitive)json.getAsJsonObject().get("channel");
            if (channelField != null) {
                channelType = channelField.getAsInt();
            }
        }

        // channel types 3 and 5 map to their own channel classes
        Class<?> type;
        switch(channelType) {
            case 3:
                type = ChatChannel.class;
                break;
            case 5:
                type = VoiceChannel.class;
                break;
            default:
                type = Channel.class;
        }

        // A fresh Gson has no adapters registered, so fields inside the channel are bound by plain
        // reflection.
        Gson gson = new Gson();
        Object obj = gson.fromJson(json, type);
        Channel channel = (Channel) type.cast(obj);

        // Gson returns null for a null element, so a null json ends here as an empty Channel and
        // the caller never receives null.
        if (channel == null) {
            channel = new Channel();
        }

        return channel;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.deserializeChannel(json);
    }
}
