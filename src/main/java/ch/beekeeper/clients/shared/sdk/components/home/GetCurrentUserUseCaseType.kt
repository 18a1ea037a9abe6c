package ch.beekeeper.clients.shared.sdk.components.home

interface GetCurrentUserUseCaseType
