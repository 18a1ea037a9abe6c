/*
 * Builds an offline home shortcut's test tag by appending its title.
 */
package ch.beekeeper.sdk.ui.domains.home

object OfflineHomePlaceholderTestTags {
    fun moreItemTag(title: String) = "OfflineHomePlaceholderMoreItem_$title"
}
