package school2

/** The subscriptions were read: [enabled] says whether the mobile school app (the school list) is on. */
data class ClassesMapper(val enabled: Boolean) : Action
