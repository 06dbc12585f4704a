// A paged list's state under its shrunk name (X9.n0_2): the items picked in it.
package X9

data class n0_2(val selected: Set<Any?> = emptySet())
