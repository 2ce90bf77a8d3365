package core.lib.feedback.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.jalvilin.palte.bean.Chat;

import java.util.ArrayList;
import java.util.List;

/** Reads the chat messages of a server page; an entry that is not a message is skipped, no page gives null. */
public final class ChatParser {

    private static final Gson GSON = new Gson();

    private ChatParser() {
    }

    public static List<Chat> parse(JsonArray data) {
        if (data == null) {
            return null;
        }
        List<Chat> chats = new ArrayList<>();
        for (JsonElement element : data) {
            if (element == null || !element.isJsonObject()) {
                continue;
            }
            try {
                chats.add(GSON.fromJson(element, Chat.class));
            } catch (JsonParseException e) {
                // skipped
            }
        }
        return chats;
    }
}
