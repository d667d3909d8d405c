package com.pelvivio.lib.chat.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored chat message of a chat session (1:1: see ChatSessionIdUtils; group: the room JID). */
@Entity(tableName = "messages")
public class MessageEntity {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String chatSessionId;
    /** Sender: a bare JID, or the occupant nickname in a group. */
    public String sender;
    public String receiver;
    public String text;
    public String threadId;
    public String extJson;
    public long timestamp;
    /** MessageStatus ordinal. */
    public int status;
    public boolean outgoing;
}
