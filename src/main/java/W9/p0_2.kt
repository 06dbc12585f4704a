/*
 * The state of a contacts list header (shrunk to W9.p0_2): [a] whether the header is shown, [o] the number of
 * contacts, [s] whether the list is searching (the header then stays out) and [u] the title's string resource; [c] the
 * search text and [h] the contacts picked for the group being built (app.actions.MessagesComposeLambda case 2).
 */
package W9

class p0_2(
    @JvmField val a: Boolean,
    @JvmField val o: Int,
    @JvmField val s: Boolean,
    @JvmField val u: Int,
    @JvmField val c: String = "",
    @JvmField val h: List<Any?> = emptyList(),
)
