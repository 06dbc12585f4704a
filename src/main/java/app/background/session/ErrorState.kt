package app.background.session

/**
 * The More screen's event that its load failed, handed to the screen's current event callback
 * (StateValueCollectLambda).
 */
object ErrorState : ErrorEvent
