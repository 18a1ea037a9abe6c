package ch.beekeeper.sdk.ui.viewmodels

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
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

    protected fun updatePartialViewState(partialState: PVS) = synchronized(viewStates) {
        viewStates.onNext(viewStateReducer.reduce(currentViewState, partialState))
    }

    protected fun emitEvent(event: BaseActivityEvent) = synchronized(eventSubject) { eventSubject.onNext(event) }

    protected fun showSnackbar(@StringRes message: Int) = emitEvent(BaseActivityEvent.ShowSnackbar(message))

    protected fun hideWindow() = emitEvent(BaseActivityEvent.HideWindow)

    override fun onCleared() = destroyer.destroy()
}
