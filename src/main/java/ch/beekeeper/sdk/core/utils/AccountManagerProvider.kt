/*
 * Injectable class built from an Android context that lives once per core scope.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class AccountManagerProvider @Inject constructor(
    context: Context,
)
