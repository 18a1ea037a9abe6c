package ch.beekeeper.features.chat.usecases.profiles

import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository

/**
 * The Android side of the shared SDK's profiles, over the profile store.
 */
internal class ObserveProfilesUseCaseImpl(
    profileRepository: ProfileRepository,
) : ObserveProfilesUseCase
