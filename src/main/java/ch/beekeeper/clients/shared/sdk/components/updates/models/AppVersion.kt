/*
 * A major.minor.patch version; AppVersion(2, 3, 1) stands for 2.3.1.
 */
package ch.beekeeper.clients.shared.sdk.components.updates.models

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
)
