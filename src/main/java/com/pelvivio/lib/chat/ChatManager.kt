package com.pelvivio.lib.chat

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.room.InvalidationTracker
import com.google.gson.reflect.TypeToken
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.common.repo.BaseAPIRepo
import com.pelvivio.lib.chat.common.repo.JFNetworkCookie
import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.contacts.ContactApi
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.contacts.repo.model.ContactInfo
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupInvitationListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.transfer.MessageTransferManager
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import com.pelvivio.networkmodule.network.NetworkConfig
import java.net.URL
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.StreamError

/**
 * The chat session of the signed-in user: XMPP connection, local store, contacts, rooms and
 * message delivery. Made at sign-in ([signIn]), closed by [logout].
 */
class ChatManager(private val context: Context, val loginManager: LoginManager, host: String, password: String) :
    GroupInvitationListener, GroupDestructionListener, GroupUserStatusListener, GroupMemberStatusListener {

    val database: ChatDatabase = ChatDatabase.create(context, loginManager.jabberId)
    val smackConnection = XMPPSmackConnection(host, XMPP_PORT, loginManager.jabberId, password)
    val messageRepo = MessageRepo(database)
    val recentMessageRepo = RecentMessageRepo(database)
    val groupRepo = GroupRepo(database)
    val contactRepo = ContactRepo(database, ContactApi(context), recentMessageRepo, messageRepo, loginManager)
    val messageTransfer = XMPPMessageTransfer(smackConnection)
    val messageTransferManager = MessageTransferManager(messageTransfer, ConnectionManager(smackConnection),
        MessageHistoryRepo(messageRepo, recentMessageRepo), contactRepo, groupRepo, loginManager, messageRepo)
    val chatRoomManager = XMPPChatRoomManager(context, smackConnection, messageTransfer)

    init {
        smackConnection.connection?.addConnectionListener(object : ConnectionListener {
            override fun connectionClosedOnError(e: Exception) {
                // The server closes the stream with "conflict" when the account signs in elsewhere.
                if ((e as? XMPPException.StreamErrorException)?.streamError?.condition == StreamError.Condition.conflict) {
                    context.startService(Intent(context, AccountSignedOutAlertService::class.java))
                }
            }
        })
        // a stored message changes the conversation list: the screens showing it reload it
        database.invalidationTracker.addObserver(object : InvalidationTracker.Observer("recent_messages") {
            override fun onInvalidated(tables: Set<String>) = RoomUpdatedBroadcastSender.send(context)
        })
    }

    /** Connects, then loads the contacts and joins the user's rooms. */
    suspend fun start() {
        smackConnection.connect()
        chatRoomManager.setupXMPPChatRoomManager(this, this, this, this)
        contactRepo.setup()
        enterRooms(false)
    }

    /** Joins the stored rooms, each with the history after its last stored message. */
    suspend fun enterRooms(forceJoin: Boolean) {
        val groups = groupRepo.allGroups()
        val recent = recentMessageRepo.recentMessages().associateBy { it.bareJid }
        val timestamps = groups.associate { it.groupJid to Date(recent[it.groupJid]?.timestamp ?: it.joinedOn) }
        chatRoomManager.enterRoomsAsync(loginManager.jabberId, groups, timestamps, forceJoin)
    }

    override fun didReceivedInvitation(roomLocalpart: String) {
        GlobalScope.launch {
            groupRepo.addGroup(roomLocalpart + "@conference." + loginManager.jabberId.substringAfter('@'))
            enterRooms(false)
        }
    }

    override suspend fun groupDismissed(roomJid: String) {
        groupRepo.removeGroup(roomJid)
        recentMessageRepo.deleteRecentMessage(roomJid)
    }

    fun logout() {
        messageTransferManager.setMessageTransferManagerListener(null)
        // the database stays open: callbacks already under way may still write to it
        smackConnection.disconnect()
    }

    companion object {
        private const val TAG = "ActiveChat: ChatManager"
        /** XMPP's client port; the host is the API server's (a setting of the server config). */
        private const val XMPP_PORT = 5222

        @JvmStatic
        var instance: ChatManager? = null

        /** The callers waiting for the sign-in under way (null when none is): one session at a time. */
        private var waiting: MutableList<(ChatManager?) -> Unit>? = null

        private fun finish(manager: ChatManager?) = synchronized(this) { waiting.also { waiting = null } }?.forEach { it(manager) }

        /**
         * Signs [userId] into chat: reads the chat account (JID and chat token) from the chat API of
         * the current server config, connects and sets [instance]; [done] gets it, or null on failure.
         * A call while a sign-in is under way waits for that one.
         */
        fun signIn(context: Context, userId: Long, done: ((ChatManager?) -> Unit)? = null) {
            synchronized(this) {
                waiting?.let { done?.let(it::add); return }
                waiting = listOfNotNull(done).toMutableList()
            }
            JFNetworkCookie.baseUrl = NetworkConfig.server.apiBaseUrl()
            JFNetworkCookie.sessionHashKey = NetworkConfig.getChatAuthToken()
            object : BaseAPIRepo(context.applicationContext) {}.httpGet("api/users/$userId", null,
                object : TypeToken<ContactInfo>() {}, object : APIRespCallback<ContactInfo> {
                    override fun onSuccess(result: ContactInfo) {
                        val jid = result.jabberId
                        val token = result.token
                        if (jid == null || token == null) return onError("no chat account")
                        val manager = ChatManager(context.applicationContext, LoginManager(userId, jid), URL(JFNetworkCookie.baseUrl).host, token)
                        instance = manager
                        GlobalScope.launch {
                            val started = runCatching { manager.start() }
                            started.exceptionOrNull()?.let { Log.d(TAG, "chat start failed: $it") }
                            finish(manager.takeIf { started.isSuccess })
                        }
                    }

                    override fun onError(error: String) {
                        Log.d(TAG, "chat account: $error")
                        finish(null)
                    }
                })
        }
    }
}
