/*
 * Injectable class that takes no constructor parameters and lives once per core scope.
 */
package ch.beekeeper.sdk.core.utils.encryption

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class TokenEncrypter @Inject constructor()
