/*
 * Holds one recorded app version as major, minor and patch, with createdAt.
 */
package ch.beekeeper.clients.shared.database

public data class VersionUpgradeActionModel(
    public val major: Int,
    public val minor: Int,
    public val patch: Int,
    public val createdAt: String,
)
