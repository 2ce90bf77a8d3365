package core.common.message.db;

import android.content.Context;

import com.jalvilin.palte.bean.Chat;

import core.lib.storage.db.ChatDbHelper;

/** Keeps feedback chat messages in the chat store; a null chat is not kept. */
public class ChatRepository {

    private final ChatDbHelper dbHelper;

    public ChatRepository(Context context) {
        dbHelper = new ChatDbHelper(context);
    }

    public void save(Chat chat) {
        if (chat != null) {
            dbHelper.saveChat(chat);
        }
    }
}
