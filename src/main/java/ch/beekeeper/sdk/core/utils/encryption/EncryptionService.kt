/*
 * The shared SDK's encryption service, built from an Android context that it does not keep as a
 * field.
 */
package ch.beekeeper.sdk.core.utils.encryption

import android.content.Context
import ch.beekeeper.clients.shared.sdk.components.encryption.EncryptionServiceType

class EncryptionService(
    context: Context,
) : EncryptionServiceType
