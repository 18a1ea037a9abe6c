package ch.beekeeper.features.chat.ui.mentions.viewmodels

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import ch.beekeeper.features.chat.ui.mentions.events.TypingMentionEvent
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.html.utils.asRichText
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Follows a message as it is typed, and the mention being typed in it: an "@" at the start of a
 * word, up to the cursor. A picked suggestion replaces it with the mention, a link to the user's
 * profile over "@" and their name.
 */
class TypingMentionChildViewModel @Inject constructor() : Destroyable {
    private val states = BehaviorSubject.create<TypingMentionViewState>()
    private val eventSubject = PublishSubject.create<TypingMentionEvent>()
    private var cursor = 0

    val viewState: Observable<TypingMentionViewState> get() = states.hide()

    val events: Observable<TypingMentionEvent> get() = eventSubject.hide()

    /** Starts with an empty message. */
    fun initialize() = update("".asRichText(), 0)

    /** The cursor goes to the end of the text, until the selection says where it is. */
    fun onMessageTextChanged(text: Spanned) = update(text, text.length)

    fun onSelectionRangeChanged(range: IntRange) = update(states.value?.messageText ?: "".asRichText(), range.last)

    fun onMentionSuggestionSelected(profileId: String, displayName: String) {
        val mention = states.value?.typingMention ?: return
        val name = "@$displayName"
        val text = SpannableStringBuilder(states.value!!.messageText).replace(mention.start, mention.start + mention.query.length + 1, "$name ")
        text.setSpan(URLSpan(PROFILE_URL + profileId), mention.start, mention.start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        update(text, mention.start + name.length + 1)
        eventSubject.onNext(TypingMentionEvent.SetText(text, cursor))
    }

    private fun update(text: Spanned, cursor: Int) {
        this.cursor = cursor.coerceIn(0, text.length)
        states.onNext(TypingMentionViewState(text, findTypingMention(text)))
    }

    private fun findTypingMention(text: Spanned): TypingMention? {
        val start = text.lastIndexOf('@', cursor - 1)
        if (start < 0 || start > 0 && !text[start - 1].isWhitespace()) return null
        val query = text.substring(start + 1, cursor)
        return if (query.any(Char::isWhitespace) || text.getSpans(start, start + 1, URLSpan::class.java).isNotEmpty()) null else TypingMention(query, start)
    }

    override fun destroy() {
        states.onComplete()
        eventSubject.onComplete()
    }

    data class TypingMentionViewState(val messageText: Spanned, val typingMention: TypingMention?)

    data class TypingMention(val query: String, val start: Int)

    class Provider @Inject constructor(
        provider: javax.inject.Provider<TypingMentionChildViewModel>,
    ) : DestroyableProvider<TypingMentionChildViewModel>(provider)

    private companion object {
        const val PROFILE_URL = "/profiles/"
    }
}
