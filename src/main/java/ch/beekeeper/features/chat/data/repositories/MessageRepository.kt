package ch.beekeeper.features.chat.data.repositories

class MessageRepository
