package state

/** The process-wide state a shared helper is created from. */
interface GlobalState
