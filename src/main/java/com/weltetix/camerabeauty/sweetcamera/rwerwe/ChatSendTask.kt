/*
 * Runs as a named task that stores a possibly null Chat through ChatRepository; FeedbackViewModel
 * hands it to ThreadExecutor after a successful send.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe

import com.jalvilin.palte.bean.Chat
import com.elrovio.util.thread.AbstractNamedRunnable
import app.core.base.AppContext
import core.common.message.db.ChatRepository

class ChatSendTask(private val chat: Chat?, name: String) : AbstractNamedRunnable(name) {
    override fun execute() {
        ChatRepository(AppContext.getContext()).save(chat)
    }

}
