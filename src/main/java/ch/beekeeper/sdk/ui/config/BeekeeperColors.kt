package ch.beekeeper.sdk.ui.config

import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import javax.inject.Inject

/**
 * The tenant's colors.
 */
@UIScope
class BeekeeperColors @Inject constructor()
