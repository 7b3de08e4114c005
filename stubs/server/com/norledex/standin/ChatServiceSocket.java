/*
 * Stand-in for the live chat vendor's STOMP web socket (see ChatServiceRoutes): a loopback server
 * that takes the web socket upgrade at /chat/{chatId} and speaks STOMP over it as the async chat's
 * client (OkStompClient, AsyncSession) expects: CONNECT is answered CONNECTED, SUBSCRIBE names the
 * visitor's queue, and each SEND to the chat is acknowledged under its message id and answered:
 * start-chat by the agent's greeting, a message by the agent repeating the client's words,
 * finish-chat by the chat's end. The chat's state and messages are kept in the store.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Each accepted connection runs on its own daemon thread, reads the HTTP upgrade by hand, then
 * loops over web socket frames until a close frame or a read failure, either of which marks the
 * chat ended in the store. STOMP text frames go to a per-connection Session, which edits the chat
 * under the store's lock and writes through the class-wide synchronized frame writer. url works
 * only after start, which creates the server socket.
 */
final class ChatServiceSocket {

    private static final String WEB_SOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Store store;
    private ServerSocket server;

    ChatServiceSocket(Store store) {
        this.store = store;
    }

    ChatServiceSocket start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread connection = new Thread(() -> serve(socket), "chat-service-connection");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "chat-service-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    /** The socket address of one chat. */
    String url(String chatId) {
        return "ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/chat/" + chatId;
    }

    // ------------------------------------------------------------------ web socket

    private void serve(Socket socket) {
        String chatId = null;
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String path = requestLine.split(" ")[1];
            chatId = path.substring(path.lastIndexOf('/') + 1);
            String key = headers.get("sec-websocket-key");
            // The upgrade is taken without checking the method or Sec-WebSocket-Version, which RFC
            // 6455 servers check; only a missing key or an unknown chat gets 404.
            if (key == null || ChatServiceRoutes.chat(store.section("chatService"), chatId) == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();

            Session session = new Session(chatId, out);
            DataInputStream data = new DataInputStream(in);
            while (true) {
                int b0 = data.readUnsignedByte();
                int b1 = data.readUnsignedByte();
                int opcode = b0 & 0x0f;
                long length = b1 & 0x7f;
                if (length == 126) {
                    length = data.readUnsignedShort();
                } else if (length == 127) {
                    length = data.readLong();
                }
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted as they are, where RFC 6455 has the server
                // fail the connection.
                if ((b1 & 0x80) != 0) {
                    data.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                // Continuation, binary and pong frames fall through unhandled, so a fragmented
                // text message is not reassembled as RFC 6455 requires.
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload);
                    end(chatId);
                    return;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                } else if (opcode == 0x1) {
                    session.onStomp(new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            if (chatId != null) {
                end(chatId);
            }
        }
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1")
                    .digest((key + WEB_SOCKET_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private static synchronized void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) {
                out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
        }
        out.write(payload);
        out.flush();
    }

    private void end(String chatId) {
        synchronized (store) {
            JsonObject chat = ChatServiceRoutes.chat(store.section("chatService"), chatId);
            if (chat != null) {
                chat.addProperty("state", "ENDED");
            }
        }
    }

    // ------------------------------------------------------------------ STOMP

    private final class Session {
        final String chatId;
        final OutputStream out;
        String queue;

        Session(String chatId, OutputStream out) {
            this.chatId = chatId;
            this.out = out;
        }

        void onStomp(String text) throws IOException {
            if (text.trim().isEmpty()) {
                return; // a heart-beat
            }
            int headerEnd = text.indexOf("\n\n");
            String head = headerEnd < 0 ? text : text.substring(0, headerEnd);
            String body = headerEnd < 0 ? "" : text.substring(headerEnd + 2);
            int nul = body.indexOf('\0');
            if (nul >= 0) {
                body = body.substring(0, nul);
            }
            String[] lines = head.split("\n");
            String command = lines[0].trim();
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    // Values are kept raw, without STOMP 1.2's escape decoding, and a repeated
                    // header keeps its last value, where the spec says the first wins.
                    headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                }
            }
            switch (command) {
                case "CONNECT":
                case "STOMP":
                    // Heart-beats are turned off whatever the client's CONNECT asks for.
                    send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n");
                    break;
                case "SUBSCRIBE":
                    // Only the latest destination is kept, and MESSAGE frames give it as their
                    // subscription header, where STOMP 1.2 expects the subscription id the client
                    // sent.
                    queue = headers.get("destination");
                    break;
                case "SEND":
                    onSend(body, headers.get("message-id"));
                    break;
                case "DISCONNECT":
                    end(chatId);
                    break;
                default:
                    break;
            }
        }

        private void onSend(String body, String messageId) throws IOException {
            JsonObject message = Store.parse(body).getAsJsonObject();
            String type = message.has("type") && !message.get("type").isJsonNull() ? message.get("type").getAsString() : "";
            String id = message.has("id") ? message.get("id").getAsString() : messageId;
            JsonObject payload = message.has("payload") && message.get("payload").isJsonObject()
                    ? message.getAsJsonObject("payload") : new JsonObject();
            String text = payload.has("text") && !payload.get("text").isJsonNull() ? payload.get("text").getAsString() : "";

            String agent;
            String answer = null;
            String answerType = "chat";
            synchronized (store) {
                JsonObject chat = ChatServiceRoutes.chat(store.section("chatService"), chatId);
                agent = chat.get("agent").getAsString();
                String state = chat.get("state").getAsString();
                if ("ENDED".equals(state)) {
                    ack(type, id, "closed");
                    return;
                }
                switch (type) {
                    case "start-chat":
                        chat.addProperty("state", "ACTIVE");
                        answer = "Hello, this is " + agent + ". How can I help you today?";
                        break;
                    case "message":
                        record(chat, "client", text);
                        answer = "You wrote: " + text;
                        break;
                    case "finish-chat":
                        chat.addProperty("state", "ENDED");
                        answerType = "finish-chat";
                        break;
                    default:
                        break;
                }
                if (answer != null) {
                    record(chat, agent, answer);
                }
            }
            ack(type, id, "accepted");
            if (answer != null || "finish-chat".equals(answerType)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("type", answerType);
                reply.addProperty("id", UUID.randomUUID().toString());
                JsonObject replyPayload = new JsonObject();
                replyPayload.addProperty("author", agent);
                replyPayload.addProperty("timestamp", System.currentTimeMillis());
                replyPayload.addProperty("text", answer);
                reply.add("payload", replyPayload);
                deliver(reply);
            }
        }

        /** The answer to a sent message, under its id (the client matches it to the waiting job). */
        private void ack(String type, String id, String status) throws IOException {
            JsonObject ack = new JsonObject();
            ack.addProperty("type", type);
            ack.addProperty("id", id);
            ack.addProperty("dataFlag", id);
            JsonObject payload = new JsonObject();
            payload.addProperty("timestamp", System.currentTimeMillis());
            payload.addProperty("status", status);
            ack.add("payload", payload);
            deliver(ack);
        }

        private void deliver(JsonElement body) throws IOException {
            if (queue == null) {
                return;
            }
            send("MESSAGE\ndestination:" + queue + "\nsubscription:" + queue
                    + "\nmessage-id:" + UUID.randomUUID() + "\n\n" + Store.GSON.toJson(body));
        }

        private void send(String frame) throws IOException {
            writeFrame(out, 0x1, (frame + "\0").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void record(JsonObject chat, String author, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("author", author);
        entry.addProperty("text", text);
        chat.getAsJsonArray("messages").add(entry);
    }
}
