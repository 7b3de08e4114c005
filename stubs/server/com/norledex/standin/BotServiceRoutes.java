/*
 * Stand-in for the chat vendor's bot service (the knowledge-base chat bot that the SDK's BotChat
 * and BotController talk to), which can't be had: conversations are opened and answered, what the
 * client types is completed, articles read, answers rated, channels offered, escalations reported
 * and events tracked, each computed from the store's "botService" section (its articles with
 * their keywords, the fallback answer, the channels, the feedback question) and kept there
 * (conversations with their exchanges, ratings, reports, events). Paths are those the SDK's code
 * sends, under the configured chat service address.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class BotServiceRoutes {

    static final String START = "/api/conversation/v1/start";
    static final String STATEMENT = "/api/conversation/v1/statement";
    static final String ANSWER = "/api/faq/v1/answer.js";
    static final String AUTOCOMPLETE = "/api/conversation/v1/autoComplete";
    static final String FEEDBACK = "/api/feedback/v1/feedback";
    static final String FEEDBACK_QUESTION = "/api/feedback/v1/request";
    static final String CHANNELS = "/api/channels/v1/channels";
    static final String ARTICLE_CHANNELS = "/api/channeling/v1/channels";
    static final String REPORT = "/api/channeling/v1/report";
    static final String TRACK = "/api/analytics/v1/track/event";

    private BotServiceRoutes() {
    }

    static void register(StandInBank bank) {
        // A new conversation in the knowledge base the account names (the store's when none).
        bank.on("POST", START, (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject section = store.section("botService");
            JsonObject conversation = new JsonObject();
            conversation.addProperty("conversationId", store.newId("BOT"));
            conversation.addProperty("kbName", text(body, "kbName", text(section, "kbName", "")));
            conversation.add("entities", body.has("entities") ? body.get("entities") : new JsonObject());
            conversation.add("exchanges", new JsonArray());
            list(section, "conversations").add(conversation);
            JsonObject answer = new JsonObject();
            answer.addProperty("conversationId", conversation.get("conversationId").getAsString());
            return StandInBank.Reply.json(answer);
        });

        // The bot's answer to a statement of an open conversation: the article the statement asks
        // for ("NEW_MESSAGE:<id>" or an article id), else the article whose keywords it matches
        // most, else the fallback answer with the channels.
        bank.on("POST", STATEMENT, (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject section = store.section("botService");
            JsonObject conversation = conversation(section, text(body, "conversationId", null));
            if (conversation == null) {
                return StandInBank.Reply.json(404, error("statement_error", "Conversation_not_found"));
            }
            String statement = text(body, "statement", "");
            JsonObject article = null;
            if (statement.startsWith("NEW_MESSAGE:")) {
                article = article(section, statement.substring("NEW_MESSAGE:".length()).trim());
            } else if (body.has("articleId") && !body.get("articleId").isJsonNull()) {
                article = article(section, body.get("articleId").getAsString());
            }
            if (article == null) {
                article = bestMatch(section, statement);
            }
            JsonObject answer = new JsonObject();
            long id = list(conversation, "exchanges").size() + 1L;
            answer.addProperty("id", id);
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.addProperty("type", "text");
            if (article != null) {
                answer.addProperty("articleId", article.get("id").getAsLong());
                answer.addProperty("statement", article.get("body").getAsString());
                answer.addProperty("kind", "answer");
            } else {
                answer.addProperty("articleId", 0);
                answer.addProperty("statement", text(section, "fallback", ""));
                answer.addProperty("kind", "fallback");
            }
            answer.addProperty("text", answer.get("statement").getAsString());
            JsonObject exchange = new JsonObject();
            exchange.addProperty("statement", statement);
            exchange.add("answer", answer);
            list(conversation, "exchanges").add(exchange);
            return StandInBank.Reply.json(answer);
        });

        // Suggestions for what the client is typing: the titles of the articles that have a word
        // starting with the phrase's last word, at most maxResults; each title's words end in "*",
        // so the words the client did not type show bold.
        bank.on("GET", AUTOCOMPLETE, (call, store) -> {
            JsonObject section = store.section("botService");
            if (conversation(section, call.param("id")) == null) {
                return StandInBank.Reply.json(404, error("autocomplete_error", "Conversation_not_found"));
            }
            String phrase = call.param("text") == null ? "" : call.param("text").trim();
            String[] typed = phrase.toLowerCase(Locale.ROOT).split("\\s+");
            String last = typed[typed.length - 1];
            int max = call.param("maxResults") == null ? 3 : Integer.parseInt(call.param("maxResults"));
            JsonArray suggestions = new JsonArray();
            for (JsonElement e : list(section, "articles")) {
                JsonObject article = e.getAsJsonObject();
                String title = article.get("title").getAsString();
                boolean matches = false;
                StringBuilder text = new StringBuilder();
                for (String word : title.split("\\s+")) {
                    matches |= !last.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(last);
                    text.append(text.length() == 0 ? "" : "|").append(word.toLowerCase(Locale.ROOT)).append('*');
                }
                if (matches && suggestions.size() < max) {
                    JsonObject suggestion = new JsonObject();
                    suggestion.addProperty("text", text.toString());
                    suggestion.addProperty("articleId", article.get("id").getAsString());
                    suggestions.add(suggestion);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("phrase", phrase);
            answer.add("suggestions", suggestions);
            return StandInBank.Reply.json(answer);
        });

        // An article of the knowledge base, by its id.
        bank.on("GET", ANSWER, (call, store) -> {
            JsonObject article = article(store.section("botService"), call.param("id"));
            if (article == null) {
                return StandInBank.Reply.json(404, error("article_error", "Article_not_found"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", article.get("id").getAsLong());
            answer.addProperty("title", article.get("title").getAsString());
            answer.addProperty("body", article.get("body").getAsString());
            return StandInBank.Reply.json(answer);
        });

        // A rating of an answer (or a later step of the same rating): kept, and its id given back
        // for the next step to refer to.
        bank.on("POST", FEEDBACK, (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject section = store.section("botService");
            if (conversation(section, text(body, "conversationId", null)) == null) {
                return StandInBank.Reply.json(404, error("feedback_error", "Conversation_not_found"));
            }
            String type = text(body, "feedbackType", "");
            if (!type.equals("positive") && !type.equals("negative")) {
                return StandInBank.Reply.json(422, error("feedback_error", "Unknown_feedback_type"));
            }
            JsonObject feedback = body.deepCopy();
            feedback.addProperty("eventId", store.newId("FB"));
            list(section, "feedback").add(feedback);
            JsonObject answer = new JsonObject();
            answer.addProperty("prevEventId", feedback.get("eventId").getAsString());
            return StandInBank.Reply.json(answer);
        });

        // The bot's question whether its last answer helped, asked when the client left it unrated.
        bank.on("POST", FEEDBACK_QUESTION, (call, store) -> {
            JsonObject section = store.section("botService");
            JsonObject conversation = conversation(section, text(call.json().getAsJsonObject(), "conversationId", null));
            if (conversation == null) {
                return StandInBank.Reply.json(404, error("feedback_error", "Conversation_not_found"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", list(conversation, "exchanges").size() + 1L);
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.addProperty("statement", text(section, "feedbackQuestion", ""));
            answer.addProperty("text", text(section, "feedbackQuestion", ""));
            answer.addProperty("type", "text");
            answer.addProperty("kind", "feedback");
            return StandInBank.Reply.json(answer);
        });

        // The channels offered after an answer, and those of an article.
        bank.on("POST", CHANNELS, (call, store) -> StandInBank.Reply.json(channels(store.section("botService"), null)));
        bank.on("POST", ARTICLE_CHANNELS, (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject section = store.section("botService");
            JsonObject article = article(section, text(body, "articleId", null));
            if (article == null) {
                return StandInBank.Reply.json(404, error("article_error", "Article_not_found"));
            }
            return StandInBank.Reply.json(channels(section, article));
        });

        // An escalation report and a tracked event: kept.
        bank.on("POST", REPORT, (call, store) -> keep(store, "reports", call));
        bank.on("POST", TRACK, (call, store) -> keep(store, "events", call));
    }

    private static StandInBank.Reply keep(Store store, String name, StandInBank.Call call) {
        JsonObject body = call.json().getAsJsonObject();
        list(store.section("botService"), name).add(body);
        return StandInBank.Reply.json(new JsonObject());
    }

    /** The channels an article offers (its own, else all the store's), with the article's id. */
    private static JsonObject channels(JsonObject section, JsonObject article) {
        JsonObject answer = new JsonObject();
        if (article != null) {
            answer.addProperty("articleId", article.get("id").getAsLong());
        }
        answer.add("channels", article != null && article.has("channels")
                ? article.get("channels") : list(section, "channels"));
        return answer;
    }

    /** The article whose keywords the statement holds most, or null when it holds none. */
    private static JsonObject bestMatch(JsonObject section, String statement) {
        String words = " " + statement.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ") + " ";
        JsonObject best = null;
        int bestHits = 0;
        for (JsonElement e : list(section, "articles")) {
            JsonObject article = e.getAsJsonObject();
            int hits = 0;
            for (JsonElement k : list(article, "keywords")) {
                if (words.contains(" " + k.getAsString().toLowerCase(Locale.ROOT) + " ")) {
                    hits++;
                }
            }
            if (hits > bestHits) {
                best = article;
                bestHits = hits;
            }
        }
        return best;
    }

    private static JsonObject article(JsonObject section, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : list(section, "articles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject conversation(JsonObject section, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : list(section, "conversations")) {
            if (e.getAsJsonObject().get("conversationId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject owner, String name) {
        if (!owner.has(name) || !owner.get(name).isJsonArray()) {
            owner.add(name, new JsonArray());
        }
        return owner.getAsJsonArray(name);
    }

    private static String text(JsonObject owner, String name, String fallback) {
        return owner.has(name) && !owner.get(name).isJsonNull() ? owner.get(name).getAsString() : fallback;
    }

    /** An error as the SDK reads one from a body (ChatError's fields). */
    private static JsonObject error(String type, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("errorType", type);
        error.addProperty("reason", reason);
        return error;
    }
}
