package com.pelvivio.lib.chat.transfer

import java.util.LinkedList

/** The messages waiting to be sent, oldest first; shared by several coroutines. */
class MessageSendingQueue {
    private val items = LinkedList<MessageSendingItem>()

    @Synchronized
    fun addMessage(item: MessageSendingItem) {
        items.addLast(item)
    }

    /** An item already waiting keeps its place (a failed send can be reported twice). */
    @Synchronized
    fun addMessageToHead(item: MessageSendingItem) {
        if (!items.contains(item)) items.addFirst(item)
    }

    @Synchronized
    fun getNextMessage(): MessageSendingItem? = items.pollFirst()
}
