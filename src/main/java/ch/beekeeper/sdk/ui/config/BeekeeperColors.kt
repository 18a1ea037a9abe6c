package ch.beekeeper.sdk.ui.config

import android.content.Context
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import javax.inject.Inject

/**
 * The tenant's colors.
 */
@UIScope
class BeekeeperColors @Inject constructor(context: Context)
