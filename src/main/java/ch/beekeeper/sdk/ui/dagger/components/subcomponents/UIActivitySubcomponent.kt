/*
 * Member injector for three activities, created from UIComponent so UIScope bindings are shared.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.activities.MainActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity
import dagger.Subcomponent

@Subcomponent
internal interface UIActivitySubcomponent {
    /**
     * Call this before the activity reads any injected field.
     */
    fun inject(activity: MainActivity)

    fun inject(activity: VideoActivity)

    fun inject(activity: AuthenticatorActivity)
}
