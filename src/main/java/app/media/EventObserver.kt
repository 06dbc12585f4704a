package app.media

import androidx.lifecycle.Observer

/**
 * Observes LiveData of one-shot events: each event's value goes to onEvent once, so a screen that
 * starts observing again (a new view, a configuration change) does not act on it a second time.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<DataEvent<T>?> {
    override fun onChanged(value: DataEvent<T>?) {
        value?.take()?.let(onEvent)
    }
}
