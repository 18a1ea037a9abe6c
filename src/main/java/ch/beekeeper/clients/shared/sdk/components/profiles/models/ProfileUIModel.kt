package ch.beekeeper.clients.shared.sdk.components.profiles.models

/**
 * A profile as a row shows it: the title goes beside the name.
 */
data class ProfileUIModel(val profile: Profile) {
    val guid get() = profile.guid
    val displayName get() = profile.displayName
    val displayNameExtension get() = profile.title
    val isSuspended get() = profile.isSuspended
    val isDeleted get() = profile.isDeleted
    val avatarUrl get() = profile.avatarUrl
}
