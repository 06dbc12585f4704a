package lazylist

/** The list's layout parameter that the merged list only compares for changes (it is not read). */
typealias ListLayout = Any
