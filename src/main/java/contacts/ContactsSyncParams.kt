package contacts

/** Tags the module objects that take part in syncing contacts; it declares no members. */
interface ContactsSyncParams
