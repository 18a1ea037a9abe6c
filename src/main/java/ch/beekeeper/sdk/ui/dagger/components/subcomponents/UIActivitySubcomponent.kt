package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.activities.MainActivity
import dagger.Subcomponent

@Subcomponent
internal interface UIActivitySubcomponent {
    fun inject(activity: MainActivity)
}
