/*
 * Declares the platform's profiles observer use case, a type with no members.
 */
package ch.beekeeper.clients.shared.sdk.components.profiles.platform

interface ObserveProfilesUseCase
