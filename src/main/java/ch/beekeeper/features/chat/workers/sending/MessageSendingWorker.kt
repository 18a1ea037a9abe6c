package ch.beekeeper.features.chat.workers.sending

import javax.inject.Inject

class MessageSendingWorker {
    class Starter @Inject constructor()
}
