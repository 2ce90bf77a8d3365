package core.lib.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvilin.palte.bean.Chat;
import com.jalvilin.palte.bean.ChatFiled;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback chat's local store (database "feedback_chat.db"). A message saved with saveChat
 * belongs to no account yet (uid ""), and every account on the device sees it in loadChats.
 * Photos waiting to be sent again are kept in "chat_file", by path, in the same way.
 */
public class ChatDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "feedback_chat.db";
    private static final int DB_VERSION = 2;
    private static final String TABLE = "chat";
    private static final String TABLE_FILE = "chat_file";

    public ChatDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT NOT NULL,"
                + " chat_id REAL, role INTEGER, time TEXT, content TEXT, hasimg INTEGER, chat_fail INTEGER,"
                + " upload_state INTEGER)");
        createFileTable(db);
    }

    private static void createFileTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FILE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " uid TEXT NOT NULL, account INTEGER NOT NULL, image_path TEXT NOT NULL, upload_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createFileTable(db);
    }

    public synchronized void saveChat(Chat chat) {
        getWritableDatabase().insert(TABLE, null, toValues(chat, ""));
    }

    /** Keeps the server's messages under the account: one row a message id, the newest copy wins. */
    public synchronized void saveChats(List<Chat> chats, String uid) {
        String owner = uid == null ? "" : uid;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Chat chat : chats) {
                if (chat == null) {
                    continue;
                }
                if (chat.getId() != null) {
                    db.delete(TABLE, "uid = ? AND chat_id = ?", new String[]{owner, String.valueOf(chat.getId())});
                }
                db.insert(TABLE, null, toValues(chat, owner));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ContentValues toValues(Chat chat, String uid) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("chat_id", chat.getId());
        values.put("role", chat.getRole());
        values.put("time", chat.getTime());
        values.put("content", chat.getContent());
        values.put("hasimg", chat.getHasimg());
        values.put("chat_fail", chat.getChatFail() == null ? null : (chat.getChatFail() ? 1 : 0));
        values.put("upload_state", chat.getUploadState());
        return values;
    }

    /**
     * Keeps a photo of the device (no account) that has still to be sent, once per path, as not
     * uploading (upload state 0).
     */
    public synchronized void saveImage(String path) {
        if (path == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor c = db.query(TABLE_FILE, new String[]{"_id"}, "uid = '' AND image_path = ?",
                new String[]{path}, null, null, null)) {
            if (c.moveToFirst()) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("uid", "");
        values.put("account", 0);
        values.put("image_path", path);
        values.put("upload_state", 0);
        db.insert(TABLE_FILE, null, values);
    }

    /**
     * The photos still to be sent: the device's own and those kept under uid, an account's uid
     * when account is set, else the device's user id. Oldest first.
     */
    public synchronized List<ChatFiled> loadPendingFiles(String uid, boolean account) {
        List<ChatFiled> files = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE_FILE, new String[]{"image_path", "upload_state"},
                "uid = '' OR (uid = ? AND account = ?)",
                new String[]{uid == null ? "" : uid, account ? "1" : "0"}, null, null, "_id")) {
            while (c.moveToNext()) {
                files.add(new ChatFiled(c.getString(0), c.isNull(1) ? null : c.getInt(1)));
            }
        }
        return files;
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
