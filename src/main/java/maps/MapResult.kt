package maps

/** How opening directions in the maps app went. */
sealed interface MapResult
