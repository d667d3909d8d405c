package com.pelvivio.lib.chat.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The last message of one conversation (a contact's or a room's bare JID) and its unread count. */
@Entity(tableName = "recent_messages")
public class RecentMessageEntity {
    @PrimaryKey
    @NonNull
    public String bareJid = "";
    public String title;
    public String lastText;
    public long timestamp;
    public int unreadCount;
    public boolean isGroup;
}
