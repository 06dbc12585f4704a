package app.touch

import app.interop.DispatchState

/** The pointer filter of a touch-interop modifier; [state] is set from the answer to each down event. */
class TouchFilter {
    var state: DispatchState = DispatchState.Unknown
}
