package maps

/** The maps app opened. */
data object MapSuccessResult : MapResult
