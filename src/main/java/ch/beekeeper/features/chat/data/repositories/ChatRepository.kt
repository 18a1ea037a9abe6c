package ch.beekeeper.features.chat.data.repositories

import javax.inject.Inject

class ChatRepository @Inject constructor()
