package ch.beekeeper.sdk.core.domains.profiles

class ProfileRepository(
    profileDAO: ProfileDAO,
    profileServiceProvider: ProfileServiceProvider,
)
