/*
 * Deserializes a JSON array into a List of Channel. Each element goes through ChannelDeserializer,
 * so each one gets the subclass chosen by its own "channel" field. A null input yields an empty
 * ArrayList.
 */
package com.welrolix.nanoengine.model.deserializers;

import entities.Channel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;


public final class ChannelListDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List result;
        ChannelDeserializer deserializer = new ChannelDeserializer();

        if (json != null) {
            // Throws IllegalStateException if the element is not an array.
            JsonArray jsonArray = json.getAsJsonArray();

            List<Channel> list = new ArrayList<>(jsonArray.size());

            Iterator<JsonElement> iterator = jsonArray.iterator();

            while (iterator.hasNext()) {
                JsonElement element = iterator.next();
                Channel channel = deserializer.deserializeChannel(element);
                list.add(channel);
            }

            // Copies the filled list into a Kotlin List. Element order follows the array.
            result = CollectionsKt.toList(list);

            if (result != null) {
                return result;
            }
        }
        // Reached only for a null json. It returns a new mutable empty list.
        result = new ArrayList();
        return result;
    }
}
