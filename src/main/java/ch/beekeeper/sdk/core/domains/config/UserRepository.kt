package ch.beekeeper.sdk.core.domains.config

import javax.inject.Inject

class UserRepository @Inject constructor(
    userServiceProvider: UserServiceProvider,
    configDAO: ConfigDAO,
)
