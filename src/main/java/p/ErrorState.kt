package p

/** The error state of a background sync, as its lifecycle callbacks see it. */
interface ErrorState
