package app.member

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What a screen holds while it is resumed: [current] is the live resource, which
 * app.flow4.DisposableStateObserver releases and clears on pause.
 */
class MemberAddedState {
    val current: MutableState<Releasable?> = mutableStateOf(null)

    /** A resource that is released when its screen pauses. */
    fun interface Releasable {
        fun release()
    }
}
