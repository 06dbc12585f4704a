/*
 * A post with its translation and attached files (shrunk to rf.e_2), as the post rows read it: [e] the title and
 * [l] the body as written, [f] and [k] their translations, [j] whether the translation is shown, [t] the attachments;
 * as a classwork item (app/ui/support/ChipRowComposables.kt): [n] its due date, [q] the user's submission (empty while
 * none), [s] whether its attachments start shown.
 */
package rf

class e_2(
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val j: Boolean,
    @JvmField val k: String,
    @JvmField val l: String,
    @JvmField val t: List<Any?>,
    @JvmField val n: String? = null,
    @JvmField val q: String = "",
    @JvmField val s: Boolean = false,
)
