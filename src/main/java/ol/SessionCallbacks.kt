package ol

/** Tags the objects a crash-reporting session notifies; it declares no members. */
interface SessionCallbacks
