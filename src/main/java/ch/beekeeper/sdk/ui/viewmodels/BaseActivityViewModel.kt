package ch.beekeeper.sdk.ui.viewmodels

import android.app.Application
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Base of the view models of the app's screens: a view state changed part by part, and events for
 * the screen. What the view model subscribes to ends with it.
 */
abstract class BaseActivityViewModel<VS : Any, PVS : Any>(application: Application) : AndroidViewModel(application) {
    internal abstract val viewStateReducer: ViewStateReducer<VS, PVS>

    internal abstract fun initNewViewState(): VS

    protected val destroyer = Destroyer()

    private val viewStates by lazy { BehaviorSubject.createDefault(initNewViewState()) }

    private val eventSubject = PublishSubject.create<BaseActivityEvent>()

    /**
     * The screen's state: the current one, then each change.
     */
    val viewState: Observable<VS> get() = viewStates.hide()

    val events: Observable<BaseActivityEvent> get() = eventSubject.hide()

    protected val currentViewState: VS get() = viewStates.value!!

    protected fun updatePartialViewState(vararg partialStates: PVS) = synchronized(viewStates) {
        viewStates.onNext(partialStates.fold(currentViewState, viewStateReducer::reduce))
    }

    protected fun emitEvent(event: BaseActivityEvent) = synchronized(eventSubject) { eventSubject.onNext(event) }

    protected fun showSnackbar(@StringRes message: Int) = emitEvent(BaseActivityEvent.ShowSnackbar(message))

    protected fun showSnackbar(message: Localizable) = emitEvent(BaseActivityEvent.ShowLocalizableSnackbar(message))

    protected fun hideWindow() = emitEvent(BaseActivityEvent.HideWindow)

    protected fun openLink(url: String) = emitEvent(BaseActivityEvent.HandleLink(Uri.parse(url)))

    /**
     * Logs the error and tells the user that what they did failed.
     */
    protected fun handleError(error: Throwable) {
        logException(error)
        showSnackbar(R.string.error_action_failed)
    }

    override fun onCleared() = destroyer.destroy()
}
