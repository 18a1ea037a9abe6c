/*
 * Member injector for four fragments and a dialog, created from UIComponent along with its UIScope
 * bindings.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog
import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment
import dagger.Subcomponent

@Subcomponent
internal interface UIFragmentSubcomponent {
    fun inject(fragment: HomeScreenFragment)

    fun inject(fragment: UrlPromptFragment)

    fun inject(dialog: PostActionListDialog)

    fun inject(fragment: HelpAndSupportFragment)

    fun inject(fragment: AccountFragment)
}
