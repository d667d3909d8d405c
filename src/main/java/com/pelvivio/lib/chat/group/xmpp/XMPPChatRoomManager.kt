/*
 * Manages XMPP multi-user chat rooms over a Smack connection: it joins and leaves rooms in
 * background coroutines, forwards invitations and detects when a joined room has been dismissed.
 * setupXMPPChatRoomManager must run first with a live connection. Until then the manager field is
 * null, so leaveRoomsAsync returns early, enterRoomsAsync filters out every group, and
 * performEnterRoom would throw and retry. Each join or leave runs in its own GlobalScope
 * coroutine, and all of them share one Mutex, so only one runs at a time. Joined rooms register
 * this class as a participant listener, which routes their presences into the dismissal check.
 */
package com.pelvivio.lib.chat.group.xmpp

import android.content.Context
import android.util.Log
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupInvitationListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jivesoftware.smack.PresenceListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.muc.InvitationListener
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.packet.MUCUser
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart

class XMPPChatRoomManager(
    private val context: Context,
    private val smackConnection: XMPPSmackConnection,
    private val xmppMessageTransfer: XMPPMessageTransfer,
) : InvitationListener, PresenceListener {

    /**
     * MultiUserChatManager is a manager for MultiUserChat
     */
    private var multiUserChatManager: MultiUserChatManager? = null
    /**
     * Each handler wraps the matching listener given to setupXMPPChatRoomManager and stays null
     * when no listener was given.
     */
    private var userEventHandler: XMPPChatRoomUserStatusHandler? = null
    private var participantEventHandler: XMPPChatRoomParticipantStatusHandler? = null
    private var groupInvitationListener: GroupInvitationListener? = null
    private var groupDestructionListener: GroupDestructionListener? = null

    /**
     * Mutex is used to synchronize the enterRoom and leaveRoom methods
     */
    private val mutex = Mutex()

    private val TAG = "ActiveChat: ${this::class.java.simpleName}"

    companion object {
        /**
         * 1000 * 60 * 5 = 300000 ms, so each join waits up to five minutes.
         */
        private const val DEFAULT_TIMEOUT: Long = 1000 * 60 * 5
        /**
         * The element name and namespace identify the MUCUser extension read in
         * isGroupDismissedPresence, and TYPE_NONE is the affiliation value it compares against.
         */
        private const val ELEMENT_NAME_X = "x"
        private const val NAMESPACE_USER = "http://jabber.org/protocol/muc#user"
        private const val TYPE_NONE = "none"

        private const val ROOM_CONFIG_MEMBERS_ONLY = "muc#roomconfig_membersonly"
        private const val ROOM_CONFIG_PUBLIC = "muc#roomconfig_publicroom"
        private const val ROOM_CONFIG_PERSISTENT = "muc#roomconfig_persistentroom"
    }

    fun setupXMPPChatRoomManager(
        groupInvitationListener: GroupInvitationListener?,
        groupUserEventListener: GroupUserStatusListener?,
        groupMemberEventListener: GroupMemberStatusListener?,
        groupDestructionListener: GroupDestructionListener?,
    ) {
        // With no connection, nothing is set up: the manager and every listener stay null.
        if (smackConnection.connection == null) return
        multiUserChatManager = MultiUserChatManager.getInstanceFor(smackConnection.connection).apply {
            // The MultiUserChatManager is per connection, and auto-join lets Smack rejoin joined
            // rooms after a reconnect.
            setAutoJoinOnReconnect(true)
            addInvitationListener(this@XMPPChatRoomManager)
        }
        this.groupInvitationListener = groupInvitationListener
        this.groupDestructionListener = groupDestructionListener
        groupUserEventListener?.let { userEventHandler = XMPPChatRoomUserStatusHandler(it) }
        groupMemberEventListener?.let { participantEventHandler = XMPPChatRoomParticipantStatusHandler(it) }
    }

    fun leaveRoomsAsync(groupItems: List<GroupEntity>) {
        val manager = multiUserChatManager ?: return
        manager.run {
            // Each group JID maps to the manager's MultiUserChat for that room, and only rooms
            // currently joined are left.
            val mucs = groupItems.map { getMultiUserChat(JidCreate.entityBareFrom(it.groupJid)) }
            val joinedMucs = mucs.filter { it.isJoined }

            joinedMucs.forEach {
                Log.d(TAG, "leaveRoomsAsync 1 ${it.room.asBareJid()}")
                // Each room leaves in its own coroutine under the shared mutex, so one failed
                // leave is logged and does not stop the others.
                GlobalScope.launch {
                    mutex.withLock {
                        try {
                            it.leave()
                            Log.d(TAG, "performLeaveRoom success ✅")
                        } catch (e: Exception) {
                            Log.d(TAG, "performLeaveRoom error: $e")
                        }
                    }
                }
            }
        }
    }

    fun enterRoomsAsync(
        userJidStr: String,
        groupItems: List<GroupEntity>,
        timestamps: Map<String, Date?>,
        forceJoin: Boolean
    ) {
        Log.d(TAG, "enterRoomsAsync 1 get needEnterItems")
        // The filter is false when the manager is null. For example, a joined room with forceJoin
        // false makes takeIf return null, so that room is skipped.
        val needEnterFilter: (GroupEntity) -> Boolean = { item ->
            val jid = JidCreate.entityBareFrom(item.groupJid)
            multiUserChatManager?.getMultiUserChat(jid)?.takeIf {
                // if isJoin == false & will needEnterItems add this item
                // if isJoin == true & forceJoin == false & will skip this item
                // if isJoin == true & forceJoin == true & will needEnterItems add this item

                !it.isJoined || it.isJoined && forceJoin
            } != null
        }
        // Timestamps are looked up by groupJid, and a missing key gives null. The descending sort
        // launches the newest rooms first and puts null timestamps last.
        val needEnterItems = groupItems.filter { needEnterFilter(it) }
            .map { RoomEnterItem(timestamps[it.groupJid], it) }
            .sortedByDescending { it.timestamp }

        if (needEnterItems.isNotEmpty()) {
            Log.d(TAG, "enterRoomsAsync 2 needEnterItems is not mepy")
            needEnterItems.forEach {
                GlobalScope.launch {
                    mutex.withLock {
                        Log.d(TAG, "enterRoomsAsync 3 tryEnterRoom ${it.group.groupJid}")
                        tryEnterRoom(it.timestamp, it.group, forceJoin, userJidStr)
                    }
                }
            }
        } else {
            Log.d(TAG, "enterRoomsAsync no room need enter")
        }
    }

    private suspend fun tryEnterRoom(
        timestamp: Date?,
        group: GroupEntity,
        forceJoin: Boolean,
        userJidStr: String,
    ) {
        // Rooms with no timestamp are never joined, so they also get no listeners and no history
        // request.
        if (timestamp != null) {
            Log.d(TAG, "tryEnterRoom 1")
            performEnterRoom(
                roomJidStr = group.groupJid,
                forceJoin = forceJoin,
                userJidStr = userJidStr,
                timestamp = timestamp,
                retryTimes = 0
            )
        } else {
            Log.d(TAG, "tryEnterRoom ❌1")
            Log.d(TAG, "skip enter room: ${group.groupJid} because date is null")
        }
    }

    /**
     * This returns true only when the room is already joined and the join is not forced. Every
     * other path, a successful join included, reaches return false, and tryEnterRoom ignores the
     * result.
     */
    private fun performEnterRoom(
        roomJidStr: String,
        forceJoin: Boolean,
        userJidStr: String,
        timestamp: Date?,
        retryTimes: Int
    ): Boolean {
        try {
            Log.d(TAG, "performEnterRoom 1")
            val jid = JidCreate.entityBareFrom(roomJidStr)
            val manager = multiUserChatManager!!
            val muc = manager.getMultiUserChat(jid)

            // This check is repeated here because the room's state may have changed between the
            // filter in enterRoomsAsync and the moment this coroutine acquired the mutex.
            if (muc.isJoined && !forceJoin) {
                Log.d(TAG, "performEnterRoom 2 ✅")
                Log.d(TAG, "✅skip enterRoomSync: roomJidStr: $roomJidStr muc.isJoined : ${muc.isJoined}, forceJoin:$forceJoin")
                return true
            }

            val userJid = JidCreate.entityBareFrom(userJidStr)

            // The listeners are registered before the join, so presences and messages that arrive
            // while joining are already handled. The participant listener routes presences to
            // processPresence.
            muc.addUserStatusListener(userEventHandler)
            muc.addParticipantStatusListener(participantEventHandler)
            muc.addParticipantListener(this)
            xmppMessageTransfer.listenToXMPPRoom(roomJidStr, muc)

            // The nickname is the user JID's localpart, the part before '@'.
            // isGroupDismissedPresence relies on this when it matches the presence resource.
            val nickname = Resourcepart.from(userJid.localpart.toString())
            Log.d(TAG, "✅Start enterRoomSync: roomJidStr: $roomJidStr timestamp: $timestamp nickname: $nickname")
            val builder = muc.getEnterConfigurationBuilder(nickname)
            // The server is asked to replay the room history sent since the stored timestamp.
            builder.requestHistorySince(timestamp?.toRequestHistorySince())
            builder.timeoutAfter(DEFAULT_TIMEOUT)
            muc.join(builder.build())
            // The room is saved only after join returns without throwing, and handleGroupDismissed
            // ignores any room that was not saved.
            xmppMessageTransfer.saveXMPPRoom(roomJidStr, muc)
            Log.d(TAG, "✅Did enterRoomSync: roomJidStr: $roomJidStr timestamp: $timestamp nickname: $nickname")
            Log.d(TAG, "performEnterRoom 3 ✅")
        } catch (e: Exception) {
            Log.d(TAG, "performEnterRoom ❌1")
            Log.d(TAG, "❌1 Did enterRoomSync error: ${e.message}")
            // retryTimes runs from 0 to 3, so a room gets at most four attempts, each made
            // recursively while still holding the mutex.
            if (retryTimes < 3) {
                performEnterRoom(roomJidStr, forceJoin, userJidStr, timestamp, retryTimes + 1)
            }
        }
        return false
    }

    override fun invitationReceived(
        conn: XMPPConnection,
        room: MultiUserChat,
        inviter: EntityJid,
        reason: String?,
        password: String?,
        message: Message,
        invitation: MUCUser.Invite
    ) {
        Log.d(TAG, "invitationReceived")
        // The listener receives only the room JID's localpart, not the full JID.
        groupInvitationListener!!.didReceivedInvitation(room.room.localpart.toString())
    }

    /**
     * Called for participant presences of joined rooms; checks whether the room was dismissed.
     */
    override fun processPresence(presence: Presence) {
        // Only rooms joined through performEnterRoom deliver presences here, because that is where
        // this listener is added.
        handleGroupDismissed(presence)
    }

    /**
     * Handles the group dismissed event: notifies the destruction listener for a known room
     * and then sends the room updated broadcast via RoomUpdatedBroadcastSender.send(context).
     *
     * @param presence was received from server
     */
    private fun handleGroupDismissed(presence: Presence) {
        if (!isGroupDismissedPresence(presence)) return
        val roomJid = presence.from.asBareJid()
        val roomJidStr = roomJid.toString()

        // Presences from rooms that were never saved by saveXMPPRoom are dropped.
        xmppMessageTransfer.getXMPPRoom(roomJidStr) ?: return

        // The destruction listener runs in a separate coroutine, so the broadcast below may be
        // sent before the listener finishes.
        GlobalScope.launch {
            groupDestructionListener?.groupDismissed(roomJidStr)
        }

        RoomUpdatedBroadcastSender.send(context)
    }

    /**
     * The presence counts as a dismissal when it is unavailable, its nickname
     * ([presence.from.resourceOrEmpty]) equals the recipient's localpart and its MUC affiliation is "none".
     */
    private fun isGroupDismissedPresence(presence: Presence): Boolean {
        if (presence.type != Presence.Type.unavailable) return false
        // Because the nickname used in performEnterRoom is the user's localpart, this match
        // selects the user's own presence in the room.
        if (presence.to.localpartOrNull.toString() != presence.from.resourceOrEmpty.toString()) return false
        val mucUser = presence.getExtension(ELEMENT_NAME_X, NAMESPACE_USER) as MUCUser
        return mucUser.item.affiliation.toString() == TYPE_NONE
    }
}
