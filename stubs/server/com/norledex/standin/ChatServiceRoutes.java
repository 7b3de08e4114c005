/*
 * Stand-in for the live chat vendor's chat service, which can't be had: the async chat's
 * configuration fetch (getAsyncChatConfig, as AsyncSession's default fetcher sends it), the chat's
 * STOMP web socket (ChatServiceSocket: an agent takes the chat and answers each message of the
 * client with its words), the post-chat survey, and the availability check and departments list
 * (getChatAvailability, getDepartments, as the live chat SDK's ApiRequest sends them). Everything is computed from the store's
 * "chatService" section: the agents and whether they are online, the chat hours, how many chats an
 * agent takes at once; the chats with their messages, and the surveys sent, are kept there.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalTime;
import java.util.Map;
import java.util.WeakHashMap;

final class ChatServiceRoutes {

    static final String CONFIG = "/aid/{accountId}/rest/json/v1/getAsyncChatConfig";
    static final String SURVEY = "/aid/{accountId}/rest/json/v1/submitPostChat";
    static final String AVAILABILITY = "/aid/{accountId}/rest/json/v1/getChatAvailability";
    static final String DEPARTMENTS = "/aid/{accountId}/rest/json/v1/getDepartments";

    /** One chat socket per store, started on the first configuration fetch. */
    private static final Map<Store, ChatServiceSocket> SOCKETS = new WeakHashMap<>();

    private ChatServiceRoutes() {
    }

    static void register(StandInBank bank) {
        // The configuration of a new chat: refused with the reason no agent can take it (none
        // online, outside the chat hours, every online agent at their limit); otherwise a chat is
        // opened with the least busy agent online and the socket to talk on is given.
        bank.on("GET", CONFIG, (call, store) -> {
            JsonObject section = store.section("chatService");
            String reason = unavailableReason(section);
            JsonObject answer = new JsonObject();
            if (reason != null) {
                answer.addProperty("status", "failure");
                answer.addProperty("error", reason);
                return StandInBank.Reply.json(answer);
            }
            JsonObject agent = leastBusyAgent(section);
            JsonObject chat = new JsonObject();
            chat.addProperty("chatId", store.newId("AC"));
            chat.addProperty("accountId", call.param("accountId"));
            chat.addProperty("agent", agent.get("name").getAsString());
            chat.addProperty("state", "CREATED");
            chat.add("messages", new JsonArray());
            chats(section).add(chat);

            JsonObject branding = new JsonObject();
            branding.addProperty("api#chat#operator", agent.get("name").getAsString());
            answer.addProperty("status", "success");
            answer.addProperty("url", socket(store).url(chat.get("chatId").getAsString()));
            answer.addProperty("chatId", chat.get("chatId").getAsString());
            answer.add("brandingValues", branding);
            return StandInBank.Reply.json(answer);
        });

        // Whether an agent can take a chat now, and why not (the same reasons a new chat is
        // refused with).
        bank.on("GET", AVAILABILITY, (call, store) -> {
            String reason = unavailableReason(store.section("chatService"));
            JsonObject data = new JsonObject();
            data.addProperty("Available", reason == null);
            if (reason != null) {
                data.addProperty("UnavailableReason", reason);
            }
            return StandInBank.Reply.json(success(data));
        });

        // The chat's departments: the store's list, empty where it has none.
        bank.on("GET", DEPARTMENTS, (call, store) -> {
            JsonObject section = store.section("chatService");
            JsonArray departments = section.has("departments") ? section.getAsJsonArray("departments") : new JsonArray();
            return StandInBank.Reply.json(success(departments));
        });

        // The post-chat survey of an ended chat: its answers are kept with the chat's id.
        bank.on("POST", SURVEY, (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            String chatId = body.has("chatId") ? body.get("chatId").getAsString() : null;
            JsonObject chat = chat(store.section("chatService"), chatId);
            if (chat == null) {
                throw new Store.Refused(404, "CHAT_NOT_FOUND", "chatId");
            }
            if (!"ENDED".equals(chat.get("state").getAsString())) {
                throw new Store.Refused(409, "CHAT_NOT_ENDED", "chatId");
            }
            JsonObject survey = new JsonObject();
            survey.addProperty("chatId", chatId);
            survey.add("answers", body.has("answers") ? body.get("answers") : new JsonObject());
            store.section("chatService").getAsJsonArray("surveys").add(survey);
            return StandInBank.Reply.json(survey);
        });
    }

    /** Why no agent can take a chat now (the SDK's UnavailableReason names), or null. */
    /** The service's answer to a successful API call: its status and data. */
    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "success");
        answer.add("Data", data);
        return answer;
    }

    static String unavailableReason(JsonObject section) {
        if (section.has("hours")) {
            JsonObject hours = section.getAsJsonObject("hours");
            LocalTime now = LocalTime.now();
            if (now.isBefore(LocalTime.parse(hours.get("opens").getAsString()))
                    || !now.isBefore(LocalTime.parse(hours.get("closes").getAsString()))) {
                return "OutsideHours";
            }
        }
        boolean anyOnline = false;
        for (JsonElement e : section.getAsJsonArray("agents")) {
            anyOnline |= e.getAsJsonObject().get("online").getAsBoolean();
        }
        if (!anyOnline) {
            return "NoOperators";
        }
        return leastBusyAgent(section) == null ? "QueueFull" : null;
    }

    /** The online agent with the fewest running chats, below the limit of chats an agent takes. */
    static JsonObject leastBusyAgent(JsonObject section) {
        int limit = section.has("chatsPerAgent") ? section.get("chatsPerAgent").getAsInt() : 1;
        JsonObject best = null;
        int bestCount = Integer.MAX_VALUE;
        for (JsonElement e : section.getAsJsonArray("agents")) {
            JsonObject agent = e.getAsJsonObject();
            if (!agent.get("online").getAsBoolean()) {
                continue;
            }
            int running = 0;
            for (JsonElement c : chats(section)) {
                JsonObject chat = c.getAsJsonObject();
                if (chat.get("agent").getAsString().equals(agent.get("name").getAsString())
                        && !"ENDED".equals(chat.get("state").getAsString())) {
                    running++;
                }
            }
            if (running < limit && running < bestCount) {
                best = agent;
                bestCount = running;
            }
        }
        return best;
    }

    static JsonArray chats(JsonObject section) {
        if (!section.has("chats")) {
            section.add("chats", new JsonArray());
        }
        if (!section.has("surveys")) {
            section.add("surveys", new JsonArray());
        }
        return section.getAsJsonArray("chats");
    }

    static JsonObject chat(JsonObject section, String chatId) {
        for (JsonElement e : chats(section)) {
            if (e.getAsJsonObject().get("chatId").getAsString().equals(chatId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static synchronized ChatServiceSocket socket(Store store) {
        ChatServiceSocket socket = SOCKETS.get(store);
        if (socket == null) {
            try {
                socket = new ChatServiceSocket(store).start();
            } catch (IOException e) {
                throw new IllegalStateException("chat socket did not start", e);
            }
            SOCKETS.put(store, socket);
        }
        return socket;
    }
}
