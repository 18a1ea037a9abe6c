/*
 * Declares an encryption service type that has no members of its own.
 */
package ch.beekeeper.clients.shared.sdk.components.encryption

interface EncryptionServiceType
