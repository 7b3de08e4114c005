/*
 * The stand-in bank's support content (see StandInBank): the FAQ sets of a brand, under the
 * eBanking base path as the FAQ screens' service asks for them (faq/{brand}/{type}), from the
 * store's "faq" section (brand -> set key -> categories with their questions and answers).
 *
 * It also stands in for the bank's live chat service (which can't be had here): the live chat page
 * on the mobile web host, the agents' availability from the store's "liveChat" section, and an
 * echoing agent: each message the client sends is kept in the conversation and answered by the
 * first agent online with the client's own words; ending the conversation marks it ended. For the
 * chat bot it gives the signed-on client one-time codes (store section "chatBot") and serves the
 * chat bot page, which opens its conversation with the app's parameters and hands over to an agent.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChatRoutes {

    static final String LIVE_CHAT = "/ebm-resources/public/livechat/";

    static final String CHAT_BOT = "/ebm-resources/public/chatbot/";

    private ChatRoutes() {
    }

    static void register(StandInBank bank) {
        // One FAQ set of a brand: its categories that hold questions, each with its questions.
        bank.on("GET", Routes.EB + "faq/{brand}/{type}", (call, store) -> {
            JsonElement brand = store.section("faq").get(call.param("brand"));
            if (brand == null) {
                throw new Store.Refused(404, "BRAND_NOT_FOUND", "brand");
            }
            JsonElement set = brand.getAsJsonObject().get(call.param("type"));
            if (set == null) {
                throw new Store.Refused(404, "FAQ_NOT_FOUND", "type");
            }
            JsonArray categories = new JsonArray();
            for (JsonElement e : set.getAsJsonArray()) {
                JsonObject category = e.getAsJsonObject();
                if (category.has("questions") && category.getAsJsonArray("questions").size() > 0) {
                    categories.add(category);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            return StandInBank.Reply.json(answer);
        });

        // The live chat page: asks who is online, opens a conversation, sends and shows messages,
        // reports the conversation's state to the app (LiveChatBridge) and listens for the app's
        // messages (the masthead's close) on window.WebviewInterface.
        bank.on("GET", LIVE_CHAT + "index.html", (call, store) -> StandInBank.Reply.text(PAGE, "text/html"));

        // Who can take a chat: the agents online.
        bank.on("GET", LIVE_CHAT + "availability", (call, store) -> {
            JsonObject answer = new JsonObject();
            answer.add("agentsOnline", online(store));
            return StandInBank.Reply.json(answer);
        });

        // The conversation still running (the chat page opened again after it was minimized).
        bank.on("GET", LIVE_CHAT + "conversations/current", (call, store) -> {
            JsonObject current = null;
            for (JsonElement e : store.section("liveChat").getAsJsonArray("conversations")) {
                if ("ACTIVE".equals(e.getAsJsonObject().get("state").getAsString())) {
                    current = e.getAsJsonObject();
                }
            }
            if (current == null) {
                throw new Store.Refused(404, "NO_CONVERSATION", null);
            }
            return StandInBank.Reply.json(current);
        });

        // A new conversation with the first agent online; none online is refused.
        bank.on("POST", LIVE_CHAT + "conversations", (call, store) -> {
            JsonArray online = online(store);
            if (online.size() == 0) {
                throw new Store.Refused(409, "NO_AGENT_ONLINE", null);
            }
            JsonArray conversations = store.section("liveChat").getAsJsonArray("conversations");
            JsonObject conversation = new JsonObject();
            conversation.addProperty("id", "LC" + (conversations.size() + 1));
            conversation.addProperty("agent", online.get(0).getAsString());
            conversation.addProperty("state", "ACTIVE");
            conversation.add("messages", new JsonArray());
            conversations.add(conversation);
            return StandInBank.Reply.json(conversation);
        });

        // A message of the client: kept, and answered by the agent with the client's words.
        bank.on("POST", LIVE_CHAT + "conversations/{id}/messages", (call, store) -> {
            JsonObject conversation = conversation(store, call.param("id"));
            String text = call.json().getAsJsonObject().has("text")
                    ? call.json().getAsJsonObject().get("text").getAsString().trim() : "";
            if (text.isEmpty()) {
                throw new Store.Refused(400, "EMPTY_MESSAGE", "text");
            }
            if (!"ACTIVE".equals(conversation.get("state").getAsString())) {
                throw new Store.Refused(409, "CONVERSATION_ENDED", null);
            }
            JsonArray messages = conversation.getAsJsonArray("messages");
            messages.add(message("client", text));
            JsonObject answer = message(conversation.get("agent").getAsString(), "You wrote: " + text);
            messages.add(answer);
            return StandInBank.Reply.json(answer);
        });

        // The client ends the conversation.
        bank.on("POST", LIVE_CHAT + "conversations/{id}/end", (call, store) -> {
            JsonObject conversation = conversation(store, call.param("id"));
            conversation.addProperty("state", "ENDED");
            return StandInBank.Reply.json(conversation);
        });

        // A one-time code for the signed-on client, with which the chat pages open their own
        // session; each code is kept with the client it was given to (store section "chatBot").
        bank.on("POST", Routes.EB + "api/v1/json/sessions/otc", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray codes = store.section("chatBot").getAsJsonArray("otcs");
            String otc = "OTC" + (1000 + codes.size()) + Integer.toHexString(customer.hashCode() & 0xfff).toUpperCase();
            JsonObject given = new JsonObject();
            given.addProperty("otc", otc);
            given.addProperty("customerId", MoneyRoutes.id(customer));
            codes.add(given);
            JsonObject answer = new JsonObject();
            answer.addProperty("otc", otc);
            return StandInBank.Reply.json(answer);
        });

        // A session for a partner site (the native live chat: siteId OMNICHAT) opened for the
        // signed-on client: its token is kept with the client and the site (store section
        // "chatBot", "externalSessions"), for the site to check.
        bank.on("GET", Routes.EB + "api/v1/json/sessions/external", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String siteId = call.param("siteId");
            if (siteId == null || siteId.isEmpty()) {
                JsonObject problem = new JsonObject();
                problem.addProperty("error", "siteId is required");
                return StandInBank.Reply.json(400, problem);
            }
            JsonObject section = store.section("chatBot");
            if (!section.has("externalSessions")) {
                section.add("externalSessions", new JsonArray());
            }
            JsonArray sessions = section.getAsJsonArray("externalSessions");
            String token = siteId + "-" + MoneyRoutes.id(customer) + "-" + (sessions.size() + 1);
            JsonObject given = new JsonObject();
            given.addProperty("siteId", siteId);
            given.addProperty("customerId", MoneyRoutes.id(customer));
            given.addProperty("value", token);
            sessions.add(given);
            JsonObject answer = new JsonObject();
            answer.addProperty("siteId", siteId);
            answer.addProperty("value", token);
            return StandInBank.Reply.json(answer);
        });

        // The chat bot page: tells the app its broker is ready (CognitiveBroker), opens the
        // conversation with the parameters the app gives it (broker.showChat), shows the app's
        // errors (broker.showError) and hands the client over to an agent when asked.
        bank.on("GET", CHAT_BOT + "index.html", (call, store) -> StandInBank.Reply.text(BOT_PAGE, "text/html"));
    }

    private static JsonArray online(Store store) {
        JsonArray names = new JsonArray();
        for (JsonElement e : store.section("liveChat").getAsJsonArray("agents")) {
            JsonObject agent = e.getAsJsonObject();
            if (agent.get("online").getAsBoolean()) {
                names.add(agent.get("name").getAsString());
            }
        }
        return names;
    }

    private static JsonObject conversation(Store store, String id) {
        for (JsonElement e : store.section("liveChat").getAsJsonArray("conversations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Store.Refused(404, "CONVERSATION_NOT_FOUND", "id");
    }

    private static JsonObject message(String from, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("from", from);
        message.addProperty("text", text);
        return message;
    }

    private static final String PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>Live Chat</title></head>
            <body style="font-family:sans-serif;margin:0;padding:12px">
            <p id="status">Looking for an agent...</p>
            <div id="log"></div>
            <form id="form" style="display:none">
              <input id="text" aria-label="Message" style="width:70%">
              <button type="submit">Send</button>
            </form>
            <script>
            var base = location.pathname.replace(/index\\.html$/, "");
            var chatId = null;
            function report(state) { if (window.LiveChatBridge) LiveChatBridge.onChatStateChanged(state); }
            function show(from, text) {
              var p = document.createElement("p"); p.textContent = from + ": " + text;
              document.getElementById("log").appendChild(p);
            }
            function call(method, path, body) {
              return fetch(base + path, {method: method, headers: {"Content-Type": "application/json"},
                body: body ? JSON.stringify(body) : undefined}).then(function (r) { return r.json(); });
            }
            function open(c) {
              chatId = c.id;
              document.getElementById("status").textContent = c.agent + " joined the chat.";
              (c.messages || []).forEach(function (m) { show(m.from === "client" ? "You" : m.from, m.text); });
              document.getElementById("form").style.display = "block";
              report("ACTIVE");
            }
            function start() {
              return call("GET", "availability").then(function (a) {
                if (a.agentsOnline.length === 0) {
                  document.getElementById("status").textContent = "No agent is available right now.";
                  return;
                }
                report("WAITING");
                return call("POST", "conversations").then(open);
              });
            }
            call("GET", "conversations/current").then(function (c) { return c.id ? open(c) : start(); });
            document.getElementById("form").onsubmit = function (e) {
              e.preventDefault();
              var input = document.getElementById("text");
              var text = input.value; input.value = "";
              show("You", text);
              call("POST", "conversations/" + chatId + "/messages", {text: text})
                .then(function (m) { show(m.from, m.text); });
            };
            window.WebviewInterface = {postMessage: function (m) {
              if (m.key !== "onExitButtonClick") return;
              if (!m.chatActive || !chatId) { report("ENDED"); return; }
              if (confirm("End the chat?")) {
                call("POST", "conversations/" + chatId + "/end").then(function () { report("ENDED"); });
              }
            }};
            </script>
            </body></html>
            """;

    private static final String BOT_PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>Chat</title></head>
            <body style="font-family:sans-serif;margin:0;padding:12px">
            <div id="log"></div>
            <button id="agent" style="display:none">Talk to an agent</button>
            <script>
            function show(text) {
              var p = document.createElement("p"); p.textContent = text;
              document.getElementById("log").appendChild(p);
            }
            window.broker = {
              showChat: function (params) {
                show("Hello! Ask me a question, or talk to an agent.");
                document.getElementById("agent").style.display = "block";
              },
              reInitChat: function (params) { this.showChat(params); },
              resetChat: function () { document.getElementById("log").innerHTML = ""; },
              showError: function (e) { show((e.title ? e.title + " " : "") + e.message); }
            };
            document.getElementById("agent").onclick = function () { CognitiveBroker.openLiveAgent(); };
            if (window.CognitiveBroker) CognitiveBroker.initNativeBrokerLoadSuccess();
            </script>
            </body></html>
            """;
}
