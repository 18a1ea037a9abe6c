/*
 * Shows the account screen in Compose, driven by AccountViewModel. Each AccountViewState from the
 * view model's state flow goes into a Compose-observed field, so AccountPage recomposes with the
 * active account, items and accounts. The event flow only shows or hides a blocking loading
 * indicator. Click handlers are remembered and passed straight to the view model. Both flows are
 * collected from onViewCreated, and onStart forwards to the view model's onStart.
 */
package ch.beekeeper.sdk.ui.domains.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.sdk.ui.domains.account.views.AccountPage
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewState
import ch.beekeeper.sdk.ui.domains.account.viewstate.PartialAccountViewState
import ch.beekeeper.sdk.ui.fragments.BaseComposeFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.fragments.setBlockingLoading
import ch.beekeeper.sdk.ui.utils.LazyWithTarget
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

internal class AccountFragment : BaseComposeFragment() {

    override val useModernStyle = false

    /**
     * Backed by mutableStateOf, so each assignment in collectState triggers recomposition of
     * content.
     */
    private var viewState: AccountViewState by mutableStateOf(AccountViewState())
    /**
     * Obtained through ViewModelProvider with this fragment as owner, so the same instance
     * survives configuration changes.
     */
    private val viewModel: AccountViewModel by LazyWithTarget { _: Fragment, _: KProperty<*> ->
        ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    /**
     * remember keeps each callback instance stable across recompositions, so AccountPage is not
     * handed new lambdas on every state change.
     */
    override val content: @Composable () -> Unit = {
        val onActiveAccountClicked = remember<() -> Unit> { { viewModel.onActiveAccountClicked() } }
        val onAddNewAccountClicked = remember<() -> Unit> { { viewModel.onAddNewAccountClicked() } }
        val onAccountIconButtonClicked = remember { viewModel::onAccountIconButtonClicked }
        val onLoggedInAccountClicked = remember { viewModel::onLoggedInAccountClicked }
        AccountPage(
            viewState.activeAccount.data,
            viewState.items.data,
            viewState.accounts.data,
            onAccountIconButtonClicked = onAccountIconButtonClicked,
            onActiveAccountClicked = onActiveAccountClicked,
            onLoggedInAccountClicked = onLoggedInAccountClicked,
            onAddNewAccountClicked = onAddNewAccountClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectState()
        collectEvents()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun collectState() {
        // Collection runs in the view lifecycle's scope: it is cancelled when the view is
        // destroyed and restarted by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                viewState = it
            }
        }
    }

    private fun collectEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                // Only BlockingLoading events have an effect; every other event type is ignored.
                when (it) {
                    is PartialAccountViewState.BlockingLoading -> updateBlockingLoadingState(it)
                    else -> Unit
                }
            }
        }
    }

    private fun updateBlockingLoadingState(blockingLoading: PartialAccountViewState.BlockingLoading) {
        setBlockingLoading(blockingLoading.visible)
    }

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    /**
     * Creates a fresh AccountFragment for callers that take a FragmentBuilder.
     */
    class Builder : FragmentBuilder<AccountFragment> {
        override fun build() = AccountFragment()
    }
}
