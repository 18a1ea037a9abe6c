package ch.beekeeper.sdk.core.domains.config.models

data class User(
    val id: String,
    val name: String,
)
