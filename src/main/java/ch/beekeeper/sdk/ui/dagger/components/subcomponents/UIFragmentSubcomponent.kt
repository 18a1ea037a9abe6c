package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import dagger.Subcomponent

@Subcomponent
internal interface UIFragmentSubcomponent {
    fun inject(fragment: HomeScreenFragment)
}
