/*
 * Room database with four tables: contacts, groups, messages and recent conversations. Room's
 * generated subclass implements each DAO accessor. create gives each user JID its own database
 * file, so data of different signed-in users lives in separate files. The schema is version 1,
 * with no exported schema and no migrations.
 */
package com.pelvivio.lib.chat.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvivio.lib.chat.database.daos.ContactEntityDao;
import com.pelvivio.lib.chat.database.daos.GroupEntityDao;
import com.pelvivio.lib.chat.database.daos.MessageEntityDao;
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao;
import com.pelvivio.lib.chat.database.entities.ContactEntity;
import com.pelvivio.lib.chat.database.entities.GroupEntity;
import com.pelvivio.lib.chat.database.entities.MessageEntity;
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity;

/** The chat's local store: contacts, groups, messages and the recent-conversation list. */
@Database(entities = {ContactEntity.class, GroupEntity.class, MessageEntity.class, RecentMessageEntity.class},
        version = 1, exportSchema = false)
public abstract class ChatDatabase extends RoomDatabase {
    public abstract ContactEntityDao contactEntityDao();

    public abstract GroupEntityDao groupEntityDao();

    public abstract MessageEntityDao messageEntityDao();

    public abstract RecentMessageEntityDao recentMessageEntityDao();

    /** One database file per signed-in chat user. */
    public static ChatDatabase create(Context context, String userJid) {
        return Room.databaseBuilder(context, ChatDatabase.class, "chat_" + userJid + ".db").build();
    }
}
