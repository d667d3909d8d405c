package com.pelvivio.lib.chat.group.xmpp

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import java.util.Date
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jivesoftware.smackx.muc.UserStatusListener

/** Smack's room status callbacks for the user's own occupant. */
class XMPPChatRoomUserStatusHandler(val listener: GroupUserStatusListener) : UserStatusListener

/** Smack's room status callbacks for the other occupants. */
class XMPPChatRoomParticipantStatusHandler(val listener: GroupMemberStatusListener) : ParticipantStatusListener

/** A room to join and the time of its last stored message. */
class RoomEnterItem(val timestamp: Date?, val group: GroupEntity)

/** The history to ask for when joining: what came after the last stored message. */
fun Date.toRequestHistorySince(): Date = Date(time + 1)
