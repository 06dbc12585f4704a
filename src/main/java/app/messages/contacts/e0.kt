/*
 * The runtime's shrunk empty-slot names as ContactsContentComposable reads them (e0.W empty = e0.j_2.a): Java finds
 * this package's e0 before the package e0, whose j_2.a is Compose's own Composer.Empty, a plain Object that Java can't
 * hold as a W. This W marks an empty slot as this package's ComposerImpl.L() reads one.
 */
package app.messages.contacts

@Suppress("ClassName")
class e0 private constructor() {
    class W internal constructor() {
        override fun toString() = "Empty"
    }

    object j_2 {
        @JvmField
        val a: W = W()
    }
}
