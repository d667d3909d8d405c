package com.pelvivio.lib.chat

import com.pelvivio.link.testing.AppDriver
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Test helpers of the chat area: the local chat server, chat sign-in, database reads off the main thread. */
object ChatTesting {
    private var started = false

    /** Starts prosody through stubs/chat/prosody.sh (once per test JVM). */
    @Synchronized
    fun startServer() {
        if (started) return
        val process = ProcessBuilder("bash", "stubs/chat/prosody.sh").directory(File(".")).inheritIO().start()
        check(process.waitFor(300, TimeUnit.SECONDS) && process.exitValue() == 0) { "chat server did not start" }
        started = true
    }

    /** Signs the seeded user into chat as the app does; fails when chat does not start. */
    fun signIn(userId: Long): ChatManager {
        val done = CompletableFuture<ChatManager?>()
        ChatManager.signIn(AppDriver.app, userId) { done.complete(it) }
        return checkNotNull(done.get(60, TimeUnit.SECONDS)) { "chat sign-in of $userId failed" }
    }

    /** Room may not be read on the main thread (the test's). */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun jid(userId: Long) = "u$userId@chat.localhost"
}
