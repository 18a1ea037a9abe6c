/*
 * Declares the platform's message-details use case, a type with no members.
 */
package ch.beekeeper.clients.shared.sdk.components.messages.platform

interface GetMessageDetailsUseCase
