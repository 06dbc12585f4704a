package maps

/** Opening the maps app failed otherwise; [message] says so to the user. */
data class MapErrorResult(val message: String) : MapResult, app.maps.MapFailure {
    override val error: String get() = message
}
