package com.pelvivio.lib.chat.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A group room (MUC) the user belongs to; joinedOn is when the app learnt of it (ms). */
@Entity(tableName = "groups")
public class GroupEntity {
    @PrimaryKey
    @NonNull
    private String groupJid;
    private long joinedOn;

    public GroupEntity(@NonNull String groupJid, long joinedOn) {
        this.groupJid = groupJid;
        this.joinedOn = joinedOn;
    }

    @NonNull public String getGroupJid() { return groupJid; }
    public long getJoinedOn() { return joinedOn; }
}
