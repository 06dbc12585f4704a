/*
 * The state of a contacts list header (shrunk to W9.p0_2): [a] whether the header is shown, [o] the number of
 * contacts, [s] whether the list is searching (the header then stays out) and [u] the title's string resource.
 */
package W9

class p0_2(
    @JvmField val a: Boolean,
    @JvmField val o: Int,
    @JvmField val s: Boolean,
    @JvmField val u: Int,
)
