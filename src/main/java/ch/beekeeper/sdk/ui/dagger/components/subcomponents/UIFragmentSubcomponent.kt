package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import dagger.Subcomponent

@Subcomponent
internal interface UIFragmentSubcomponent {
    fun inject(fragment: HomeScreenFragment)

    fun inject(fragment: HelpAndSupportFragment)

    fun inject(fragment: AccountFragment)
}
