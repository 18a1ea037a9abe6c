package ch.beekeeper.sdk.core.utils

/**
 * The app's links to its pages, which the screens open as the app's router resolves them.
 */
object UrlRepository {
    fun searchUrl(scope: SearchScope): String = "/search?scope=${scope.value}"

    enum class SearchScope(val value: String) {
        CONVERSATION("conversations"),
    }
}
