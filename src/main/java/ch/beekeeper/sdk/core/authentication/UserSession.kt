package ch.beekeeper.sdk.core.authentication

class UserSession
