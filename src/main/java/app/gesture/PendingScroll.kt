package app.gesture

/** Scroll amount gathered since the last dispatch (MultiActionLambda kind 10 hands it on and resets it). */
class PendingScroll {
    var pendingDelta: Float = 0f
}
