/*
 * Builds a two-page pager whose pages are plain RecyclerViews, each backed by a Page adapter that
 * draws Row values as a text with optional buttons. The rows come from MessagesVM live data:
 * search candidates, conversations and contacts are merged into the Chats page, and pending
 * requests become the Notifications page. From onStart to onStop a receiver for room-update
 * broadcasts asks the view model to refresh. onStart also signs in to ChatManager when there is no
 * instance yet and a user is cached, and refreshes once that sign-in completes.
 */
package com.pelvivio.link.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.link.R
import com.pelvivio.link.databinding.AppFragmentMessagesBinding
import com.pelvivio.link.home.vm.MessagesVM
import com.pelvivio.link.user.repo.IUserCache
import com.quarolor.chat.ChatActivity
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The Messages tab of home: Chats (conversations, then contacts to start one with) and
 * Notifications (contact requests to approve or deny); the top-right icon marks all as read, the
 * search box lists people to add (on the Chats page, above the chats).
 */
class MessagesFragment : Fragment(), DIAware {
    override val di by closestDI()
    private val userCache: IUserCache by instance()
    private val viewModel: MessagesVM by viewModels()
    private lateinit var binding: AppFragmentMessagesBinding
    /**
     * Kept in a field because unregisterReceiver in onStop must receive the same object that
     * onStart registered.
     */
    private val roomUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppFragmentMessagesBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both adapters are created per view, so after the view is recreated the pager binds fresh
        // adapters that the observers below fill again.
        val chats = Page()
        val notifications = Page()
        binding.pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Position 0 is the Chats page; any other position is Notifications.
            override fun getItemCount() = 2
            // Each page is a full-size RecyclerView built in code; its adapter is attached only in
            // onBindViewHolder.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = LinearLayoutManager(parent.context)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = if (position == 0) chats else notifications
            }
        }
        // Any checked id other than btn_chats selects the second page.
        binding.topBar.setOnCheckedChangeListener { _, id -> binding.pager.currentItem = if (id == R.id.btn_chats) 0 else 1 }
        binding.readAll.setOnClickListener { viewModel.readAll() }
        // Every text change starts a search; the view model turns a blank text into an empty
        // candidate list.
        view.findViewById<android.widget.EditText>(R.id.chat_search).doAfterTextChanged { viewModel.search(it.toString()) }

        viewModel.loading.observe(viewLifecycleOwner) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        // Reads the current value of all three lists, so a change in any one rebuilds the whole
        // Chats page in this order: candidates with an add button, then conversations, then the
        // contacts whose jabber id matches no conversation's bare JID. For example, a conversation
        // titled Ann with last text hi and 2 unread becomes "Ann: hi (2)"; with 0 unread no count
        // is added.
        val showChats = {
            val conversations = viewModel.conversations.value.orEmpty()
            chats.rows = viewModel.candidates.value.orEmpty().map { candidate ->
                Row(candidate.contactInfo?.let { "${it.firstName} ${it.lastName}" }.orEmpty(),
                    listOf(getString(R.string.chat_add) to { viewModel.add(candidate) }))
            } + conversations.map { c ->
                Row(c.title + ": " + c.lastText + if (c.unreadCount > 0) " (${c.unreadCount})" else "") {
                    // Opens the chat with the conversation's JID, title and group flag; the
                    // contact rows below always open a one-to-one chat.
                    ChatActivity.open(requireContext(), c.bareJid, c.title, c.isGroup)
                }
            } + viewModel.contacts.value.orEmpty().filter { item -> conversations.none { it.bareJid == item.jabberId } }.map { item ->
                Row(item.displayName) { ChatActivity.open(requireContext(), item.jabberId, item.displayName, false) }
            }
        }
        // The three sources share one rebuild because each Chats row list combines all of them.
        viewModel.conversations.observe(viewLifecycleOwner) { showChats() }
        viewModel.contacts.observe(viewLifecycleOwner) { showChats() }
        viewModel.candidates.observe(viewLifecycleOwner) { showChats() }
        // A request without contact info shows the user id in place of a name.
        viewModel.requests.observe(viewLifecycleOwner) { requests ->
            notifications.rows = requests.map { request ->
                val name = request.contactInfo?.let { "${it.firstName} ${it.lastName}" } ?: request.userId.toString()
                // Each row has one button to approve and one to deny; both pass the same request
                // to the view model.
                Row(getString(R.string.chat_contact_request, name),
                    listOf(getString(R.string.chat_approve) to { viewModel.answer(request, true) },
                        getString(R.string.chat_deny) to { viewModel.answer(request, false) }))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(RoomUpdatedBroadcastSender.ACTION)
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps do not reach it; older versions do not take that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireContext().registerReceiver(roomUpdated, filter, Context.RECEIVER_NOT_EXPORTED)
        else requireContext().registerReceiver(roomUpdated, filter)
        val user = userCache.user()
        // MessagesVM.refresh returns early without a ChatManager instance, so on this path the
        // refresh waits for the sign-in callback; with no instance and no user, the refresh below
        // does nothing.
        if (ChatManager.instance == null && user != null) {
            ChatManager.signIn(requireContext(), user.id) { viewModel.refresh() }
        } else {
            viewModel.refresh()
        }
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so the receiver is registered only while the
        // fragment is started.
        requireContext().unregisterReceiver(roomUpdated)
        super.onStop()
    }

    /** A list row: its text, its buttons, and what a tap does. */
    private class Row(val text: String, val buttons: List<Pair<String, () -> Unit>> = emptyList(), val onClick: (() -> Unit)? = null)

    /**
     * Shows one Row per item; a row is rebuilt from scratch each time it is bound.
     */
    private class Page : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws the whole list; there is no per-item diff.
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The padding values are raw pixels, not density-scaled.
            setPadding(32, 24, 32, 24)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val layout = holder.itemView as LinearLayout
            // Recycled rows still hold the previous row's views, so they are cleared before the
            // new ones are added.
            layout.removeAllViews()
            // Zero width with weight 1 lets the text take the space the buttons leave over.
            layout.addView(TextView(layout.context).apply { text = row.text }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.buttons.forEach { (label, action) -> layout.addView(Button(layout.context).apply { text = label; setOnClickListener { action() } }) }
            // A row without onClick passes null, which also clears a listener left behind by the
            // row previously bound to this view.
            layout.setOnClickListener(row.onClick?.let { click -> View.OnClickListener { click() } })
        }
    }
}
