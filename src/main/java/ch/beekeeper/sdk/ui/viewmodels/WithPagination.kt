package ch.beekeeper.sdk.ui.viewmodels

/**
 * What loads a list page by page as the user scrolls it.
 */
interface WithPagination {
    fun onScrolledCloseToBottom()

    /**
     * The user pulled past the end of the list.
     */
    fun onOverScrolledBottom()
}
