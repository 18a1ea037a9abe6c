/*
 * Built from a NavigationExtensionDAO and a NavigationExtensionServiceProvider; it has no body.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

class NavigationExtensionRepository(
    navigationExtensionDAO: NavigationExtensionDAO,
    navigationExtensionServiceProvider: NavigationExtensionServiceProvider,
)
