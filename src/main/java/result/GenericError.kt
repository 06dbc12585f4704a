package result

/** A request that failed, was refused, or brought no body, with no more detail. */
data object GenericError
