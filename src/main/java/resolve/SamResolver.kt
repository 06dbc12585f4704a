package resolve

/** Tags the shared helper objects that stand in for single-method interfaces. */
interface SamResolver
