/*
 * Drives one conversation from a shared ChatManager. onCreate registers the activity as the
 * transfer manager's listener and target. Every send or receive event then calls load, which
 * re-reads the whole session from the message repository and replaces the list. Repository and
 * network work runs in IO coroutines on lifecycleScope, and view updates happen on the main
 * thread. The mute flag persists in preferences under MUTE_KEY followed by the jid.
 */
package com.quarolor.chat

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.contacts.repo.model.ContactProfile
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.messages.MessagesList
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.quarolor.chat.databinding.ChatActivityChatBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * A conversation with a contact or in a group room: its messages, the message box (or the banner
 * when the user may no longer write here), the mute bell, the count of new messages below the
 * visible ones, @-mentions of room members, and the options sheet.
 */
class ChatActivity : AppCompatActivity(), DIAware, MessageTransferManagerListener {
    override val di by closestDI()
    /**
     * Resolved lazily through di, so its first read in onCreate happens after the DI container is
     * reachable.
     */
    private val preferences: SharedPreferences by instance()
    private lateinit var binding: ChatActivityChatBinding
    private lateinit var chat: ChatManager
    private lateinit var jid: String
    private var isGroup = false
    /**
     * Counts incoming messages that arrived while the list was away from its end; tapping the
     * counter resets it.
     */
    private var unreadCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a ChatManager the screen finishes at once, before binding is set, which is why
        // onDestroy checks whether binding is initialized.
        chat = ChatManager.instance ?: return finish()
        // A missing jid extra throws here; intent and open always put one.
        jid = intent.getStringExtra(EXTRA_JID)!!
        isGroup = intent.getBooleanExtra(EXTRA_GROUP, false)
        binding = ChatActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBarTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.actionBarSubtitle.text = jid
        binding.onBackClicked = android.view.View.OnClickListener { finish() }
        binding.onMenuClicked = android.view.View.OnClickListener { showOptions() }
        // Tapping the counter clears it and jumps to the newest message.
        binding.onUnreadCountClicked = android.view.View.OnClickListener { showUnread(0); binding.messagesList.scrollToLast() }
        // The stored flag defaults to false, so a conversation that was never muted shows as
        // unmuted.
        binding.isMute = preferences.getBoolean(MUTE_KEY + jid, false)
        binding.input.onSubmit = { text -> send(text.toString()); true }
        binding.input.inputEditText.doAfterTextChanged { text ->
            val members = if (isGroup && text?.endsWith("@") == true) {
                // Occupant resource names are the candidates; a name that the user's own jabberId
                // starts with is dropped, and an empty name is dropped too, since every string
                // starts with an empty one.
                chat.messageTransfer.getXMPPRoom(jid)?.occupants?.map { it.resourceOrEmpty.toString() }
                    ?.filter { !chat.loginManager.jabberId.startsWith(it) }.orEmpty()
            } else emptyList()
            // Picking a member appends the name and a space after the @ already typed.
            binding.chatMentionMemberList.setMembers(members) { binding.input.inputEditText.append("$it ") }
        }
        // Setting the target jid and the listener routes transfer events to this screen; onDestroy
        // clears both.
        chat.messageTransferManager.setTargetJidStr(jid)
        chat.messageTransferManager.setMessageTransferManagerListener(this)
        lifecycleScope.launch {
            // A group counts as blocked when it is no longer in the repository; a contact counts
            // as blocked when it has no record or its isContact is not true.
            binding.isBlocked = withContext(Dispatchers.IO) {
                if (isGroup) chat.groupRepo.getGroupByRoomId(jid) == null
                else chat.contactRepo.findContactBy(jid)?.isContact != true
            }
        }
        // With received false, the first load scrolls to the last message.
        load(false)
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            chat.messageTransferManager.setTargetJidStr(null)
            chat.messageTransferManager.setMessageTransferManagerListener(null)
        }
        super.onDestroy()
    }

    /**
     * A group's session id is the room jid, and a one-to-one session id is built from the peer jid
     * and the user's jabberId; it is recomputed on every read.
     */
    private val sessionId get() = if (isGroup) jid else ChatSessionIdUtils.buildChatSessionId(jid, chat.loginManager.jabberId)

    /** Shows the stored messages; a new one from others while scrolled up counts as unread. */
    private fun load(received: Boolean) {
        lifecycleScope.launch {
            val messages = withContext(Dispatchers.IO) {
                // Opening or refreshing the list marks the conversation read before the messages
                // are read back.
                chat.recentMessageRepo.markRead(jid)
                chat.messageRepo.messages(sessionId)
            }
            // Read before setItems, so the position reflects what the user saw before the new
            // items arrived.
            val atLast = binding.messagesList.isAtLast()
            binding.messagesList.setItems(messages.map {
                // Incoming items carry their sender and outgoing items carry none; an outgoing
                // item gets a label, the lowercased name of the MessageStatus at its stored
                // ordinal, unless it is already SENT.
                MessagesList.Item(if (it.outgoing) null else it.sender, it.text ?: "",
                    if (it.outgoing && it.status != MessageStatus.SENT.ordinal) MessageStatus.entries[it.status].name.lowercase() else null)
            })
            // If the user is scrolled up with unreadCount 2 and a message arrives, the count
            // becomes 3 and the list stays put; in every other case the list scrolls to its end.
            if (received && !atLast) showUnread(unreadCount + 1) else binding.messagesList.scrollToLast()
        }
    }

    private fun showUnread(count: Int) {
        unreadCount = count
        binding.unreadCount = count
    }

    private fun send(text: String) {
        // Builds the message from the user's jabberId to this jid, with the group flag.
        val message = ActiveMessage.outgoing(text, chat.loginManager.jabberId, jid, isGroup)
        lifecycleScope.launch(Dispatchers.IO) {
            chat.messageTransferManager.sendMessage(message, jid, isGroup)
            // load runs only after sendMessage returns, on the main dispatcher.
            withContext(Dispatchers.Main) { load(false) }
        }
    }

    private fun showOptions() {
        // isMute is a nullable binding value, so null counts as not muted.
        val muted = binding.isMute == true
        val dialog = OptionsDialog()
        dialog.setOptionsTitle(binding.actionBarTitle.text.toString())
        dialog.addAction(if (muted) R.string.chat_unmute else R.string.chat_mute, R.color.chat_option_text) {
            // Flips the stored flag and the bell together, so the next time the sheet opens its
            // label matches the state.
            preferences.edit().putBoolean(MUTE_KEY + jid, !muted).apply()
            binding.isMute = !muted
        }
        if (isGroup) {
            dialog.addAction(R.string.chat_leave_group, R.color.chat_option_danger) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Asks to leave the room only if the group is still in the repository;
                    // groupDismissed and finish run in either case.
                    chat.groupRepo.getGroupByRoomId(jid)?.let { chat.chatRoomManager.leaveRoomsAsync(listOf(it.group)) }
                    chat.groupDismissed(jid)
                    finish()
                }
            }
        } else {
            // One-to-one chats get the profile and delete actions instead of leave.
            dialog.addAction(R.string.chat_profile, R.color.chat_option_text) { showProfile() }
            dialog.addAction(R.string.chat_delete_contact, R.color.chat_option_danger) { deleteContact() }
        }
        dialog.show(supportFragmentManager, "options")
    }

    /** The contact's profile (name, email, gender) in a dialog. */
    private fun showProfile() {
        lifecycleScope.launch(Dispatchers.IO) {
            // With no contact record or no userId, nothing is shown.
            val userId = chat.contactRepo.findContactBy(jid)?.userId ?: return@launch
            chat.contactRepo.fetchContactProfile(userId, object : APIRespCallback<ContactProfile> {
                // runOnUiThread builds the dialog on the main thread, whatever thread the callback
                // arrives on.
                override fun onSuccess(result: ContactProfile) = runOnUiThread {
                    // The message lists whichever of email and gender are present, one per line;
                    // if both are null it is empty.
                    AlertDialog.Builder(this@ChatActivity).setTitle("${result.firstName} ${result.lastName}")
                        .setMessage(listOfNotNull(result.email, result.gender).joinToString("\n"))
                        .setPositiveButton(android.R.string.ok, null).show()
                }

                // Errors are dropped, and no dialog appears.
                override fun onError(error: String) = Unit
            })
        }
    }

    private fun deleteContact() {
        lifecycleScope.launch(Dispatchers.IO) {
            // With no contact record or no userId, nothing is deleted.
            val userId = chat.contactRepo.findContactBy(jid)?.userId ?: return@launch
            chat.contactRepo.deleteContact(userId, object : APIRespCallback<String> {
                // The local contact and its related data are removed only after deleteContact
                // reports success; then the screen closes.
                override fun onSuccess(result: String) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        chat.contactRepo.removeLocalContactAndAllRelativeData(jid, chat.loginManager.jabberId)
                        finish()
                    }
                }

                // On error the contact and the screen stay as they are.
                override fun onError(error: String) = Unit
            })
        }
    }

    /**
     * Every send stage reloads the whole list, so the status labels follow the repository.
     */
    override fun isSendingMessage(message: ActiveMessage) = runOnUiThread { load(false) }

    override fun didSendMessage(message: ActiveMessage) = runOnUiThread { load(false) }

    override fun didSendMessageError(message: ActiveMessage) = runOnUiThread { load(false) }

    /**
     * A one-to-one message counts toward unread only when it belongs to this session; a message
     * for another chat still reloads the list, but the list scrolls instead.
     */
    override fun didReceiveMessage(message: ActiveMessage) = runOnUiThread { load(message.chatSessionId == sessionId) }

    /**
     * Group messages count as received without any session check.
     */
    override fun didReceiveGroupMessage(message: ActiveMessage) = runOnUiThread { load(true) }

    companion object {
        private const val EXTRA_JID = "jid"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_GROUP = "group"
        private const val MUTE_KEY = "chat_mute_"

        /**
         * Builds the launch intent; a null title leaves the action bar title empty.
         */
        fun intent(context: Context, jid: String, title: String?, isGroup: Boolean): Intent =
            Intent(context, ChatActivity::class.java).putExtra(EXTRA_JID, jid).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_GROUP, isGroup)

        fun open(context: Context, jid: String, title: String?, isGroup: Boolean) = context.startActivity(intent(context, jid, title, isGroup))
    }
}
