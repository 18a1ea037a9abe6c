package ch.beekeeper.sdk.core.utils

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel

object MediumUtil {
    /**
     * The narrowest version at least as wide as [width], else the widest one.
     */
    fun getBestVersionForWidth(medium: MediumRealmModel, width: Int): MediumVersionRealmModel? {
        val versions = medium.versions.sortedBy { it.width }
        return versions.firstOrNull { it.width >= width } ?: versions.lastOrNull()
    }
}
