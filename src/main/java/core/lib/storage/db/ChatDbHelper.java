package core.lib.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvilin.palte.bean.Chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback chat's local store (database "feedback_chat.db"). A message saved with saveChat
 * belongs to no account yet (uid ""), and every account on the device sees it in loadChats.
 */
public class ChatDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "feedback_chat.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "chat";

    public ChatDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT NOT NULL,"
                + " chat_id REAL, role INTEGER, time TEXT, content TEXT, hasimg INTEGER, chat_fail INTEGER,"
                + " upload_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public synchronized void saveChat(Chat chat) {
        ContentValues values = new ContentValues();
        values.put("uid", "");
        values.put("chat_id", chat.getId());
        values.put("role", chat.getRole());
        values.put("time", chat.getTime());
        values.put("content", chat.getContent());
        values.put("hasimg", chat.getHasimg());
        values.put("chat_fail", chat.getChatFail() == null ? null : (chat.getChatFail() ? 1 : 0));
        values.put("upload_state", chat.getUploadState());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** The account's messages and the device's own, oldest first. */
    public synchronized List<Chat> loadChats(String uid) {
        List<Chat> chats = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE,
                new String[]{"chat_id", "role", "time", "content", "hasimg", "chat_fail", "upload_state"},
                "uid = ? OR uid = ''", new String[]{uid == null ? "" : uid}, null, null, "_id")) {
            while (c.moveToNext()) {
                Chat chat = new Chat();
                chat.setId(c.isNull(0) ? null : c.getFloat(0));
                chat.setRole(c.isNull(1) ? null : c.getInt(1));
                chat.setTime(c.getString(2));
                chat.setContent(c.getString(3));
                chat.setHasimg(c.isNull(4) ? null : c.getInt(4));
                chat.setChatFail(c.isNull(5) ? null : c.getInt(5) != 0);
                chat.setUploadState(c.isNull(6) ? null : c.getInt(6));
                chats.add(chat);
            }
        }
        return chats;
    }
}
