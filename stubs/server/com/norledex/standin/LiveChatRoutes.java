/*
 * Stand-in for the live chat vendor's visitor API, which can't be had: the calls the live chat
 * SDK's stand-in (boldchat.BoldChatSession and its chat, stubs/boldchat) sends as GET requests with
 * their parameters (po.ApiRequest): createChat, startChat, sendMessage, getMessages, finishChat,
 * pingChat, and the forms (submitPreChat, submitPostChat, submitUnavailableEmail). Computed from
 * the store's "chatService" section, as ChatServiceRoutes: a chat is refused for the reason no agent
 * can take it (with the store's unavailability form), else opened with the least busy agent online;
 * the agent greets the client when the chat starts and answers each message by repeating its words;
 * the forms' fields come from the section's "forms", and their answers are kept with the chat.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LiveChatRoutes {

    private static final String API = "/aid/{accountId}/rest/json/v1/";

    private LiveChatRoutes() {
    }

    static void register(StandInBank bank) {
        // A new chat for the visitor: refused with the reason (and the unavailability form), else
        // opened with an agent; the pre-chat form, where the store has one, comes with it.
        bank.on("GET", API + "createChat", (call, store) -> {
            JsonObject section = store.section("chatService");
            String reason = ChatServiceRoutes.unavailableReason(section);
            JsonObject data = new JsonObject();
            if (reason != null) {
                data.addProperty("UnavailableReason", reason);
                data.add("UnavailableForm", form(section, "unavailable"));
                return success(data);
            }
            JsonObject agent = ChatServiceRoutes.leastBusyAgent(section);
            JsonObject chat = new JsonObject();
            String chatId = store.newId("LC");
            chat.addProperty("chatId", chatId);
            chat.addProperty("accountId", call.param("accountId"));
            chat.addProperty("agent", agent.get("name").getAsString());
            chat.addProperty("visitorName", call.param("VisitorName") != null ? call.param("VisitorName") : "");
            chat.addProperty("state", "CREATED");
            chat.add("messages", new JsonArray());
            ChatServiceRoutes.chats(section).add(chat);

            data.addProperty("ChatID", chatId);
            data.addProperty("VisitorID", Math.abs(chatId.hashCode()));
            data.addProperty("ClientID", "client-" + chatId);
            JsonObject brandings = new JsonObject();
            brandings.addProperty("api#chat#operator", agent.get("name").getAsString());
            data.add("Brandings", brandings);
            data.add("PreChat", form(section, "preChat"));
            return success(data);
        });

        // The chat starts: the agent takes it and greets the client.
        bank.on("GET", API + "startChat", (call, store) -> {
            JsonObject chat = openChat(store, call.param("ChatID"));
            chat.addProperty("state", "ACTIVE");
            String agent = chat.get("agent").getAsString();
            record(chat, agent, "Hello, this is " + agent + ". How can I help you today?", null);
            JsonObject data = new JsonObject();
            data.addProperty("Operator", agent);
            data.addProperty("Answered", System.currentTimeMillis());
            return success(data);
        });

        // The client's message, kept under the id it was sent with; the agent answers it.
        bank.on("GET", API + "sendMessage", (call, store) -> {
            JsonObject chat = openChat(store, call.param("ChatID"));
            String text = call.param("Message") != null ? call.param("Message") : "";
            record(chat, "client", text, call.param("ChatMessageID"));
            record(chat, chat.get("agent").getAsString(), "You wrote: " + text, null);
            JsonObject data = new JsonObject();
            data.addProperty("ChatMessageID", call.param("ChatMessageID"));
            return success(data);
        });

        // The chat's messages after the given count, and whether the chat has ended.
        bank.on("GET", API + "getMessages", (call, store) -> {
            JsonObject chat = chat(store, call.param("ChatID"));
            int after = call.param("After") != null ? Integer.parseInt(call.param("After")) : 0;
            JsonArray all = chat.getAsJsonArray("messages");
            JsonArray messages = new JsonArray();
            for (int i = Math.max(after, 0); i < all.size(); i++) {
                messages.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("Messages", messages);
            data.addProperty("Count", all.size());
            data.addProperty("Ended", "ENDED".equals(chat.get("state").getAsString()));
            return success(data);
        });

        // The client ends the chat; the post-chat form, where the store has one, comes back.
        bank.on("GET", API + "finishChat", (call, store) -> {
            JsonObject chat = chat(store, call.param("ChatID"));
            chat.addProperty("state", "ENDED");
            JsonObject data = new JsonObject();
            data.add("PostChat", form(store.section("chatService"), "postChat"));
            return success(data);
        });

        // The chat is still there (an ended one says so).
        bank.on("GET", API + "pingChat", (call, store) -> {
            JsonObject chat = chat(store, call.param("ChatID"));
            JsonObject data = new JsonObject();
            data.addProperty("Ended", "ENDED".equals(chat.get("state").getAsString()));
            return success(data);
        });

        // The answers of the pre-chat form, kept with the chat.
        bank.on("GET", API + "submitPreChat", (call, store) -> {
            JsonObject chat = chat(store, call.param("ChatID"));
            chat.add("preChat", answers(call.param("Data")));
            return success(new JsonObject());
        });

        // The answers of the post-chat form of an ended chat, kept among the surveys.
        bank.on("GET", API + "submitPostChat", (call, store) -> {
            JsonObject chat = chat(store, call.param("ChatID"));
            if (!"ENDED".equals(chat.get("state").getAsString())) {
                throw new Store.Refused(409, "CHAT_NOT_ENDED", "ChatID");
            }
            JsonObject survey = new JsonObject();
            survey.addProperty("chatId", chat.get("chatId").getAsString());
            survey.add("answers", answers(call.param("Data")));
            store.section("chatService").getAsJsonArray("surveys").add(survey);
            return success(survey);
        });

        // The message a client leaves when no agent can take the chat.
        bank.on("GET", API + "submitUnavailableEmail", (call, store) -> {
            JsonObject section = store.section("chatService");
            if (!section.has("emails")) {
                section.add("emails", new JsonArray());
            }
            JsonObject email = new JsonObject();
            email.addProperty("from", call.param("From"));
            email.addProperty("subject", call.param("Subject"));
            email.addProperty("body", call.param("Body"));
            section.getAsJsonArray("emails").add(email);
            return success(email);
        });
    }

    private static StandInBank.Reply success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "success");
        answer.add("Data", data);
        return StandInBank.Reply.json(answer);
    }

    /** The store's form of the given kind (its fields), or an empty list. */
    private static JsonArray form(JsonObject section, String kind) {
        if (section.has("forms") && section.getAsJsonObject("forms").has(kind)) {
            return section.getAsJsonObject("forms").getAsJsonArray(kind).deepCopy();
        }
        return new JsonArray();
    }

    private static JsonElement answers(String data) {
        return data == null || data.isEmpty() ? new JsonObject() : Store.parse(data);
    }

    private static JsonObject chat(Store store, String chatId) {
        JsonObject chat = ChatServiceRoutes.chat(store.section("chatService"), chatId);
        if (chat == null) {
            throw new Store.Refused(404, "CHAT_NOT_FOUND", "ChatID");
        }
        return chat;
    }

    private static JsonObject openChat(Store store, String chatId) {
        JsonObject chat = chat(store, chatId);
        if ("ENDED".equals(chat.get("state").getAsString())) {
            throw new Store.Refused(409, "CHAT_ENDED", "ChatID");
        }
        return chat;
    }

    private static void record(JsonObject chat, String author, String text, String id) {
        JsonArray messages = chat.getAsJsonArray("messages");
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id != null ? id : chat.get("chatId").getAsString() + "-" + messages.size());
        entry.addProperty("author", author);
        entry.addProperty("text", text);
        entry.addProperty("created", System.currentTimeMillis());
        messages.add(entry);
    }
}
