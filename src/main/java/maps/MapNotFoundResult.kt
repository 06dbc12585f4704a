package maps

/** The maps app is not installed; [message] says so to the user. */
data class MapNotFoundResult(val message: String) : MapResult, app.maps.MapFailure {
    override val error: String get() = message
}
