package ch.beekeeper.features.chat.usecases.profiles

import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase

/**
 * The Android side of the shared SDK's profiles.
 */
internal class ObserveProfilesUseCaseImpl : ObserveProfilesUseCase
