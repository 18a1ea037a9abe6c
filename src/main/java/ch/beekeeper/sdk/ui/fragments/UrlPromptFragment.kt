package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * Shows a prompt's web page, at the URL given in its arguments under [EXTRA_URL].
 */
class UrlPromptFragment : WebViewFragment() {
    @Inject
    lateinit var addPromptEventUseCase: AddPromptEventUseCase

    override val url: String
        get() = requireArguments().getString(EXTRA_URL).orEmpty()

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    companion object {
        const val EXTRA_URL = "ch.beekeeper.sdk.ui.fragments.UrlPromptFragment.url"
    }
}
