package recycler

/** A vertical list's divider decoration, built from a context, under the name the thread info screen uses. */
typealias DividerItemDecoration = Z3.r_2
